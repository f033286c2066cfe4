/*
 * Runs a local HTTP server that answers every path with the same 4503-byte body, with status 200
 * only for /calendar.ics and 404 otherwise. It checks that Downloader.download returns the whole
 * body for the 200 and throws DownloadException for the 404.
 */
package com.privivio.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class DownloaderTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The trailing "end" after 4500 bytes checks that the last bytes of a longer body
            // arrive as well.
            byte[] body = "x".repeat(4500).concat("end").getBytes(StandardCharsets.UTF_8);
            int code = exchange.getRequestURI().getPath().equals("/calendar.ics") ? 200 : 404;
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A zero delay closes the server at once, before the next test starts its own.
        server.stop(0);
    }

    @Test
    public void downloadReturnsTheWholeBodyOf200AndThrowsOnOtherCodes() throws DownloadException {
        assertEquals("x".repeat(4500) + "end", Downloader.download(base + "/calendar.ics"));
        assertThrows(DownloadException.class, () -> Downloader.download(base + "/missing.ics"));
    }
}
