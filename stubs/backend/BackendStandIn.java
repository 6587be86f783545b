package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST gateway and its sign-in service (the real ones cannot be had): a small
 * HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers the app's Retrofit interfaces
 * (app.network.api) with the shapes of the project's own models. It keeps what it is sent in
 * {@link Store} (memory only) and answers from it.
 * <p>
 * Start: {@code BackendStandIn.start(0)} (0 = a free port) in a test, or
 * {@code java -cp <classes:deps> backend.BackendStandIn [port]} from the command line; point the app
 * at {@link #baseUrl()} (network.RetrofitClient.setBaseUrl / system property citynexus.baseUrl).
 * <p>
 * Endpoints: one {@link #on} call per endpoint, grouped in one class per part
 * (StartEndpoints, SignInStandIn ...) listed in {@link #registerAll}.
 */
public final class BackendStandIn {

    /** Answers one request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** What a handler is given: method, path, path parameters ({name} in the template), query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            return pathParams.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The body as JSON (an empty object when there is none). */
        public JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** The fields of a form-encoded body. */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7) : null;
        }
    }

    /** A handler's answer. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final String body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value));
        }

        public static Reply empty(int status) {
            return new Reply(status, null, null);
        }

        /** An error body in the shape of com.zenneto.citynexus.util.result.ErrorResponse. */
        public static Reply error(int status, String code, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            error.addProperty("detail", message);
            error.addProperty("status", String.valueOf(status));
            return json(status, error);
        }

        public static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page);
        }

        public static Reply redirect(String location) {
            Reply reply = new Reply(302, null, null);
            reply.headers.put("Location", location);
            return reply;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    /** Every request seen, "METHOD /path", in order (for tests that check what the app sent). */
    private final List<String> requestLog = new ArrayList<>();

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port), with every part's endpoints and the seed data. */
    public static BackendStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn backend = new BackendStandIn(server);
        Seed.create(backend.store);
        registerAll(backend);
        server.createContext("/", backend::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return backend;
    }

    /** Each part adds its endpoint class here. */
    private static void registerAll(BackendStandIn backend) {
        SignInStandIn.register(backend);
        StartEndpoints.register(backend);
        HomeEndpoints.register(backend);
        BookingEndpoints.register(backend);
        VisitorEndpoints.register(backend);
        AccountEndpoints.register(backend);
        CareEndpoints.register(backend);
        PropertyEndpoints.register(backend);
        OwnerInfoEndpoints.register(backend);
        TemplateEndpoints.register(backend);
        OnboardingEndpoints.register(backend);
        HappeningEndpoints.register(backend);
        CompanyEndpoints.register(backend);
        CompanyUserEndpoints.register(backend);
        FinanceEndpoints.register(backend);
        VoucherEndpoints.register(backend);
        AccessEndpoints.register(backend);
        InboxEndpoints.register(backend);
        AppointmentEndpoints.register(backend);
    }

    /** Registers one endpoint; the template is the Retrofit path ("api-management/.../info/{oktaId}"). */
    public void on(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        String plain = template.startsWith("/") ? template.substring(1) : template;
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(plain);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(plain.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(plain.substring(last)));
        synchronized (routes) {
            routes.add(new Route(method, Pattern.compile("/" + regex), names, handler));
        }
    }

    public Store store() {
        return store;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The root the app's Retrofit base URL is set to, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            synchronized (requestLog) {
                requestLog.add(method + " " + path);
            }
            Route found = null;
            Matcher matcher = null;
            synchronized (routes) {
                for (Route route : routes) {
                    Matcher candidate = route.pattern.matcher(path);
                    if (route.method.equals(method) && candidate.matches()) {
                        found = route;
                        matcher = candidate;
                        break;
                    }
                }
            }
            if (found == null) {
                reply = Reply.error(404, "404", "No stand-in endpoint for " + method + " " + path);
            } else {
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < found.names.size(); i++) {
                    params.put(found.names.get(i), URLDecoder.decode(matcher.group(i + 1), "UTF-8"));
                }
                Map<String, String> headers = new LinkedHashMap<>();
                exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
                Request request = new Request(method, path, params, parseQuery(exchange.getRequestURI().getRawQuery()),
                        headers, read(exchange.getRequestBody()));
                reply = found.handler.handle(request);
            }
        } catch (Exception e) {
            reply = Reply.error(500, "500", String.valueOf(e));
        }
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.contentType != null) {
            exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                // a repeated name (a list parameter: ?ids=a&ids=b) gives its values comma-joined
                values.merge(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), (a, b) -> a + "," + b);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Runs the stand-in until the process is stopped: {@code backend.BackendStandIn [port]}. */
    public static void main(String[] args) throws Exception {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + backend.baseUrl());
        Thread.currentThread().join();
    }

    /** Turns a model object or JSON text into a JsonElement (handlers store JSON). */
    public static JsonElement toJson(Object value) {
        return value instanceof String ? JsonParser.parseString((String) value) : GSON.toJsonTree(value);
    }
}
