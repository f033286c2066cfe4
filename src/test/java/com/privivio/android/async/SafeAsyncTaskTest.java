/*
 * Checks that a SafeAsyncTask runs compute off the main thread and then delivers its outcome on
 * the main thread. A returned value goes to onSuccess, an exception of the class given to the
 * constructor goes to onTypedFailure, and any other exception goes to onFailure, with onComplete
 * after each. Every callback appends its event and thread to one log, which is compared as a whole
 * string.
 */
package com.privivio.android.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privivio.android.ical.core.exception.ICalException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeAsyncTaskTest
{
	@Test
	public void resultsAndFailuresReachTheirCallbacksOnTheMainThread() throws Exception
	{
		assertEquals("compute off main, success 42 on main, complete on main", run(null));
		assertEquals("compute off main, typed broken on main, complete on main", run(new ICalException("broken")));
		assertEquals("compute off main, failure oops on main, complete on main", run(new IllegalStateException("oops")));
	}

	/**
	 * Executes a task whose compute returns 42, or throws the given exception, and returns what
	 * happened on which thread.
	 */
	private static String run(final Exception thrown) throws Exception
	{
		final StringBuilder log = new StringBuilder();
		// Passing ICalException.class decides which thrown exceptions reach onTypedFailure; the
		// IllegalStateException case shows that other exceptions reach onFailure instead.
		final SafeAsyncTask task = new SafeAsyncTask(ICalException.class)
		{
			@Override
			protected Object compute(final Object... params) throws ICalException
			{
				record(log, "compute", "");
				if (thrown instanceof ICalException)
				{
					throw (ICalException) thrown;
				}
				if (thrown != null)
				{
					throw (RuntimeException) thrown;
				}
				// execute(42) hands 42 in as params[0], so the success entry reads "success 42".
				return params[0];
			}

			@Override
			protected void onSuccess(final Object result)
			{
				record(log, ", success", " " + result);
			}

			@Override
			protected void onTypedFailure(final Exception error)
			{
				record(log, ", typed", " " + error.getMessage());
			}

			@Override
			protected void onFailure(final Exception e)
			{
				record(log, ", failure", " " + e.getMessage());
			}

			@Override
			protected void onComplete()
			{
				record(log, ", complete", "");
			}
		};
		task.execute(42);
		// get waits for compute to end, and idle then runs the callbacks queued on the main
		// looper, so they are in the log before it is read.
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
		return log.toString();
	}

	private static void record(final StringBuilder log, final String event, final String detail)
	{
		// Synchronized because compute appends from a worker thread while the callbacks append
		// from the main thread.
		synchronized (log)
		{
			log.append(event).append(detail).append(Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main");
		}
	}
}
