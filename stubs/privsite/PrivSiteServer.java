package privsite;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the privacy text server that PrivUtil fetches from, which can't be reached here:
 * a small HTTP server on 127.0.0.1 that serves the files of one folder at the paths requested,
 * and answers 404 for any other path. Point PrivUtil.priv_domains at url().
 */
public class PrivSiteServer {
    /** The folder that holds the stand-in's privacy texts. */
    public static final File FILES = new File("stubs/privsite-files");

    private final HttpServer server;

    public PrivSiteServer(final File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath())
                    : "not found".getBytes(StandardCharsets.UTF_8);
            System.out.println("[privsite] GET " + exchange.getRequestURI() + " -> " + (found ? 200 : 404));
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
