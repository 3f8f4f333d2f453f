/*
 * Serves one blank 40 by 20 PNG over HTTP on the loopback address and waits for an image view to
 * receive it. Port 0 lets the system choose a free port, which url() reads back. Every path
 * returns the same picture, and close() stops the server, which suits try-with-resources.
 */
package com.dalnozo.goodnight.messages;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/** Serves one small PNG on 127.0.0.1 for the picture tests. */
public final class PictureServer implements AutoCloseable {
    private final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);

    public PictureServer() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        server.createContext("/", exchange -> {
            // The body length is known in advance, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, png.size());
            png.writeTo(exchange.getResponseBody());
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png";
    }

    /** Runs the main looper until Glide has set the picture, for ten seconds at most. */
    public static void waitForPicture(ImageView view) throws InterruptedException {
        // 200 rounds with a 50 ms sleep make the ten-second limit. Idling the main looper each
        // round lets callbacks posted there run, including the one that sets the drawable.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(view.getDrawable());
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
