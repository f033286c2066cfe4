package com.privivio.android.async;

/**
 * Returned from the background tasks to signal the result - either operation result or
 * error.
 */
public class TaskResult
{
	final SafeAsyncTask task;
	/**
	 * If failed is true, value is null and error holds the exception; otherwise error is null.
	 */
	Object value;
	Exception error;
	boolean failed;

	protected TaskResult(SafeAsyncTask task)
	{
		this.task = task;
	}
}
