// Stand-in for the cross-promotion list server that ExitAdsDisplayActivity fetches from
// (http://appserver.example/appsserv/chg_cutcutting.php): serves the JSON list of a data file
// (stubs/ads/apps.json) on loopback with the JDK's HttpServer, and sets the system property
// "ads.url" that the activity reads to this address.
package ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class AppsServer {
    /**
     * Serves the file at every path on the given loopback port (0 picks a free one).
     */
    public static HttpServer start(String file, int port) throws IOException {
        final byte[] body = Files.readAllBytes(Paths.get(file));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        System.setProperty("ads.url", "http://" + server.getAddress().getHostString() + ":"
                + server.getAddress().getPort() + "/appsserv/chg_cutcutting.php");
        return server;
    }

    /**
     * java -cp target/classes ads.AppsServer stubs/ads/apps.json 8089
     */
    public static void main(String[] args) throws IOException {
        start(args[0], Integer.parseInt(args[1]));
        System.out.println(System.getProperty("ads.url"));
    }
}
