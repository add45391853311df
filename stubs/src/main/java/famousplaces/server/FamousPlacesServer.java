/*
 * Stand-in for the famous-places web API (its server cannot be had here): a small local HTTP
 * server. GET /index.php/Api_V1/getAllFamousPlaces answers the JSON file of places
 * (famousplaces/places.json, or the file given as the second argument), and /images/... answers a
 * plain placeholder picture. The app's setting famous_places_api_url points at it.
 *
 *   java -cp stubs/target/classes famousplaces.server.FamousPlacesServer [port] [places.json]
 */
package famousplaces.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public final class FamousPlacesServer {
    private final HttpServer server;
    private final AtomicInteger placeRequests = new AtomicInteger();

    public FamousPlacesServer(int port, byte[] places) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/index.php/Api_V1/getAllFamousPlaces", exchange -> {
            placeRequests.incrementAndGet();
            answer(exchange, "application/json", places);
        });
        server.createContext("/images/", exchange -> answer(exchange, "image/png", resource("place.png")));
        server.start();
    }

    /** How many times the places were asked for. */
    public int placeRequests() {
        return placeRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON file of places that the server answers by default. */
    public static byte[] resource(String name) throws IOException {
        try (InputStream in = FamousPlacesServer.class.getResourceAsStream("/famousplaces/" + name)) {
            return in.readAllBytes();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        byte[] places = args.length > 1 ? Files.readAllBytes(Paths.get(args[1])) : resource("places.json");
        new FamousPlacesServer(port, places);
        System.out.println("Famous places on http://localhost:" + port + "/");
    }
}
