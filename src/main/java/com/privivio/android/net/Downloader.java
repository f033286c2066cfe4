/*
 * Fetches a URL with an HTTP GET and returns the whole body as one String. openHttpStream connects
 * and hands back the stream only for status 200. download then reads that stream in chunks of up
 * to 2000 chars and wraps open or read failures in DownloadException.
 */
package com.privivio.android.net;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Helper class to download files from the web
 *
 */
public final class Downloader {
	public static String download(final String urlString) throws DownloadException {
		InputStreamReader reader = null;
		try {
			final InputStream inputStream = openHttpStream(urlString);
			reader = new InputStreamReader(inputStream);
		} catch (IOException e) {
			Log.e("Downloader", "IOException", e);
			throw new DownloadException("IOException while opening HttpConnection", e);
		}
		int charRead = 0;
        char[] buffer = new char[2000];
        String content = "";
        
        try {
           // Reading stops once read returns -1 at end of stream. A 4500-char body may arrive, for
           // example, as chunks of 2000, 2000 and 500.
           while ((charRead = reader.read(buffer)) > 0){
                content += String.copyValueOf(buffer, 0, charRead);
                buffer = new char[2000];
           }
           reader.close();
        } catch (IOException e1) {
           try {
               reader.close();
           } catch (IOException e2) {
               // the read failure is the one reported
           }
           throw new DownloadException("IOException while reading from HttpConnection", e1);
        }
        return content;
	}
	
	private static InputStream openHttpStream(final String urlString) throws DownloadException, IOException {
		final InputStream in;
		int response = -1;

		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();

		// A file: or ftp: URL yields a non-HTTP connection and ends here. An https URL passes,
		// because its connection subclasses HttpURLConnection.
		if (!(conn instanceof HttpURLConnection)) {
			throw new IOException("Not an HTTP connection");
		}

		HttpURLConnection httpConn = (HttpURLConnection) conn;
		httpConn.setAllowUserInteraction(false);
		httpConn.setInstanceFollowRedirects(true);
		httpConn.setRequestMethod("GET");
		httpConn.connect();
		response = httpConn.getResponseCode();

		if (response == HttpURLConnection.HTTP_OK) {
			in = httpConn.getInputStream();
		} else {
			throw new DownloadException("Response code was " + response);
		}
		return in;
	}

}
