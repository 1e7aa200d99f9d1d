import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for Airtable's list-records API, which the Spreadsheet components read. Run it as
 * `java stubs/airtable/AirtableStandIn.java PORT DIR` (PORT 0 takes a free one): it answers
 * GET /v0/BASE/TABLE on the loopback address with DIR/TABLE.json, a table in Airtable's
 * list-records form ({"records":[{"id":…,"createdTime":…,"fields":{…}}]}), read at each request,
 * and 404 when there is no such table. It prints its address first.
 */
public class AirtableStandIn {
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/v0/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            Path table = dir.resolve((path.length == 4 ? path[3] : "") + ".json");
            // The Authorization header is never checked here, unlike Airtable, which answers 401
            // without a valid key.
            boolean found = path.length == 4 && "GET".equals(exchange.getRequestMethod()) && Files.isRegularFile(table);
            byte[] body = found ? Files.readAllBytes(table) : "{\"error\":\"NOT_FOUND\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Airtable stand-in at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
