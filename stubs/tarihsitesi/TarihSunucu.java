/*
 * Stand-in for the date site Splash POSTs to (R.string.sitetarihadres): a small HTTP server on
 * localhost that answers every request with today's date, yyyy-MM-dd, as text/plain.
 * Run: java -cp target/classes tarihsitesi.TarihSunucu [port]   (default 8787)
 */
package tarihsitesi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TarihSunucu {

    public static final int PORT = 8787;
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                byte[] body = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).getBytes("UTF-8");
                ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
                OutputStream out = ex.getResponseBody();
                out.write(body);
                ex.close();
            }
        });
        server.start();
    }

    /** Stops the server, as when the site can't be reached; a later start runs it again. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }
}
