package com.privivio.android.net;

/**
 * Used to wrap exception in Downloader.
 * 
 * @see Downloader
 * 
 */
public class DownloadException extends Exception {

    public DownloadException(final String msg) {
        super(msg);
    }

    public DownloadException(final String msg, final Throwable t) {
        super(msg, t);
    }
}
