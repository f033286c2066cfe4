package com.privivio.android.async;

import android.os.AsyncTask;

import com.privivio.android.ical.core.exception.ICalException;

/**
 * Abstract AsyncTask class which is obsessed with handling operations in the background
 * and ensures that corresponding callbacks are called in the foreground. Allows to separate
 * handling of arbitrary exceptions versus expected checked exceptions which may occur. Be aware
 * that AsyncTasks are not good for very long-running tasks, consider Services/ServiceIntents
 * instead in those cases.
 */
public abstract class SafeAsyncTask extends AsyncTask
{
	/**
	 * Failures whose exception is of this class or a subclass go to onTypedFailure; all others go
	 * to onFailure.
	 */
	private Class exceptionType;

	public SafeAsyncTask(Class exceptionType)
	{
		this.exceptionType = exceptionType;
	}

	protected abstract Object compute(Object... params) throws ICalException;

	/**
	 * Called after the result of the background operation has been handled.
	 */
	protected void onComplete()
	{
	}

	protected final void deliverResult(TaskResult taskResult)
	{
		if (taskResult != null)
		{
			if (taskResult.failed)
			{
				final Exception error = taskResult.error;
				// error is never null here, because runInBackground sets it whenever failed is
				// true.
				if (exceptionType.isAssignableFrom(error.getClass()))
				{
					onTypedFailure(error);
				}
				else
				{
					onFailure(error);
				}
			}
			else
			{
				onSuccess(taskResult.value);
			}
		}
		// Runs even for a null result, and always after the success or failure callback.
		onComplete();
	}

	protected abstract void onFailure(Exception e);

	protected abstract void onSuccess(Object result);

	/**
	 * Any Exception from compute, checked or unchecked, is captured in the result rather than
	 * thrown.
	 */
	protected final TaskResult runInBackground(Object... params)
	{
		final TaskResult taskResult = new TaskResult(this);
		try
		{
			taskResult.value = compute(params);
			taskResult.error = null;
			taskResult.failed = false;
		}
		catch (final Exception e)
		{
			taskResult.value = null;
			taskResult.error = e;
			taskResult.failed = true;
		}
		return taskResult;
	}

	protected abstract void onTypedFailure(Exception error);

	@Override
	protected Object doInBackground(Object... params)
	{
		return runInBackground(params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		// The cast holds because doInBackground always returns a TaskResult.
		deliverResult((TaskResult) result);
	}
}
