/*
 * Stand-in for the book store's server, which is not part of this project. It runs on the JDK's
 * HTTP server and answers the app's three list requests from the book file books.json beside it
 * (read from the project's root, where the tests and the start command run),
 * in pages of 10, as {"data":{"booklist":[{"id":..,"name":..,"author":..}]}}:
 *   /booklist?name=&type=&page=                the ranking list (1-4) of one type
 *   /classify?number=&category=&type=&page=    a category, word-count band (0 all, 1 under
 *                                              500,000, 2 from 500,000 to 2,000,000, 3 over) and type
 *   /limited?page=                             the books free for now
 * A page past the end has an empty booklist; a missing or bad value answers 400.
 */
package bookserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BookServer {
    static final class Book {
        String id;
        String name;
        String author;
        int words;
        int category;
        int type;
        List<Integer> lists;
        boolean free;
    }

    private final Gson gson = new Gson();
    private final List<Book> books;
    private final HttpServer server;

    private BookServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Path.of("stubs/server/books.json"))) {
            books = gson.fromJson(in, new TypeToken<List<Book>>() { }.getType());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BookServer start(int port) throws IOException {
        return new BookServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        int status = 200;
        String body = "{}";
        try {
            Predicate<Book> filter = filter(exchange.getRequestURI().getPath(), query);
            List<Map<String, String>> rows = books.stream().filter(filter)
                    .skip((Integer.parseInt(query.get("page")) - 1) * 10L).limit(10)
                    .map(b -> Map.of("id", b.id, "name", b.name, "author", b.author))
                    .collect(Collectors.toList());
            body = gson.toJson(Map.of("data", Map.of("booklist", rows)));
        } catch (IllegalArgumentException e) {
            status = 400;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Integer.parseInt throws NumberFormatException, an IllegalArgumentException, on a missing value.
    private static Predicate<Book> filter(String path, Map<String, String> query) {
        switch (path) {
            case "/booklist": {
                int name = Integer.parseInt(query.get("name"));
                int type = Integer.parseInt(query.get("type"));
                return b -> b.lists.contains(name) && b.type == type;
            }
            case "/classify": {
                int number = Integer.parseInt(query.get("number"));
                int category = Integer.parseInt(query.get("category"));
                int type = Integer.parseInt(query.get("type"));
                if (number < 0 || number > 3) {
                    throw new IllegalArgumentException("band " + number);
                }
                return b -> b.category == category && b.type == type && (number == 0
                        || number == 1 && b.words < 500000
                        || number == 2 && b.words >= 500000 && b.words <= 2000000
                        || number == 3 && b.words > 2000000);
            }
            case "/limited":
                return b -> b.free;
            default:
                throw new IllegalArgumentException(path);
        }
    }
}
