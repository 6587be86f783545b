package credentialserver;

import com.google.gson.JsonArray;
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
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the access-credential SDK's backend (the vendor's server cannot be had): a small
 * HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) speaking the SDK's JSON envelope, POST
 * {@code <url>/<Operation>} with {"<operation>Request": {...}} answered by
 * {"<operation>Response": {..., "status": {"code", "description"}}} (codes 30000 and above are
 * refusals), as app.client.BackendClient writes it.
 * <p>
 * It keeps the phones' registrations (Enroll, ConfirmRegistration, Delete, UpdateCard), the keys
 * the access system offers per project ({@link #offerKey}), the phones' key requests
 * (SendRequest), and on SyncWithServer deploys each requested key: it issues the key file (its
 * id and its RO/RW/WO AES keys) to the phone as a secure-element command and its state as a
 * provisioning message (each key a project marker), and keeps the keys for the doors ({@link #keyFile}). It also keeps the
 * messages phones forward from readers. The token a registration is confirmed with is the one an
 * SMS or e-mail would carry ({@link #lastToken}).
 * <p>
 * Start: {@code CredentialServer.start(0)} in a test (0 = a free port) and give the SDK
 * {@link #url()} as its server URL; from the command line
 * {@code java -cp target/classes:<gson.jar> credentialserver.CredentialServer [port]}.
 */
public final class CredentialServer {
    public static final int REFUSED = 30001;

    /** One phone's registration. */
    public static final class Registration {
        public final String instanceId;
        public final long appId;
        public final String userId;
        public final String confirmationMethod;
        public final String token;
        public boolean confirmed;
        public String deviceId;
        public String pushToken;
        public String pushProvider;
        public JsonObject device;
        public final List<String> requested = new ArrayList<>();
        public final Map<String, KeyFile> deployed = new LinkedHashMap<>();
        public final JsonArray seResults = new JsonArray();

        Registration(String instanceId, long appId, String userId, String confirmationMethod, String token) {
            this.instanceId = instanceId;
            this.appId = appId;
            this.userId = userId;
            this.confirmationMethod = confirmationMethod;
            this.token = token;
        }
    }

    /** A key the access system offers in a project: a file definition. */
    public static final class OfferedKey {
        public final long projectId;
        public final String definitionName;
        public final String displayName;

        OfferedKey(long projectId, String definitionName, String displayName) {
            this.projectId = projectId;
            this.definitionName = definitionName;
            this.displayName = displayName;
        }
    }

    /** A deployed key file: its 12-byte id in the project and its keys. */
    public static final class KeyFile {
        public final long projectId;
        public final byte[] fileId;
        public final byte[] keyRO;
        public final byte[] keyRW;
        public final byte[] keyWO;

        KeyFile(long projectId, byte[] fileId, byte[] keyRO, byte[] keyRW, byte[] keyWO) {
            this.projectId = projectId;
            this.fileId = fileId;
            this.keyRO = keyRO;
            this.keyRW = keyRW;
            this.keyWO = keyWO;
        }

        /** The 16-byte name readers select the file by: project id then file id. */
        public byte[] name() {
            byte[] name = new byte[16];
            name[0] = (byte) (projectId >> 24);
            name[1] = (byte) (projectId >> 16);
            name[2] = (byte) (projectId >> 8);
            name[3] = (byte) projectId;
            System.arraycopy(fileId, 0, name, 4, 12);
            return name;
        }
    }

    public final Map<String, Registration> registrations = new LinkedHashMap<>();
    public final List<OfferedKey> offeredKeys = new ArrayList<>();
    public final List<JsonObject> readerMessages = new ArrayList<>();
    public final List<String> operations = new ArrayList<>();
    public final SecureRandom random = new SecureRandom();
    public HttpServer server;

    public static CredentialServer start(int port) throws IOException {
        CredentialServer credentialServer = new CredentialServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", credentialServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        credentialServer.server = server;
        return credentialServer;
    }

    public static void main(String[] args) throws IOException {
        CredentialServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.offerKey(4711, Base64.getEncoder().encodeToString("MainDoor".getBytes(StandardCharsets.UTF_8)), "Main door");
        System.out.println("Credential server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Offers a key (file definition, Base64 name) to every phone registered in the project. */
    public synchronized void offerKey(long projectId, String definitionName, String displayName) {
        offeredKeys.add(new OfferedKey(projectId, definitionName, displayName));
    }

    /** The token sent to the user's phone number or e-mail address by the last enroll. */
    public synchronized String lastToken(String userId) {
        String token = null;
        for (Registration registration : registrations.values()) {
            if (registration.userId.equals(userId)) {
                token = registration.token;
            }
        }
        return token;
    }

    /** The key file deployed to the phone for the key definition, or null. */
    public synchronized KeyFile keyFile(String instanceId, String definitionName) {
        Registration registration = registrations.get(instanceId);
        return registration == null ? null : registration.deployed.get(definitionName);
    }

    public synchronized Registration onlyRegistration() {
        return registrations.isEmpty() ? null : registrations.values().iterator().next();
    }

    public final void handle(HttpExchange exchange) throws IOException {
        String operation = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String name = operation.isEmpty() ? "" : Character.toLowerCase(operation.charAt(0)) + operation.substring(1);
        JsonObject response;
        try {
            JsonObject envelope = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            JsonObject request = envelope.getAsJsonObject(name + "Request");
            if (request == null) {
                throw new IllegalArgumentException("No " + name + "Request");
            }
            synchronized (this) {
                operations.add(operation);
                response = answer(name, request);
            }
        } catch (Refused e) {
            response = status(e.code, e.getMessage());
        } catch (Exception e) {
            byte[] body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.add(name + "Response", response);
        byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public final JsonObject answer(String operation, JsonObject request) throws Refused {
        switch (operation) {
            case "enroll":
                return enroll(request);
            case "confirmRegistration":
                return confirmRegistration(request);
            case "delete": {
                Registration registration = registration(request);
                registrations.remove(registration.instanceId);
                return status(0, "OK");
            }
            case "updateCard": {
                Registration registration = registration(request);
                registration.pushToken = request.get("pushToken").getAsString();
                registration.pushProvider = request.get("pushProvider").getAsString();
                registration.device = request.getAsJsonObject("device");
                return status(0, "OK");
            }
            case "sendRequest":
                return sendRequest(request);
            case "syncWithServer":
                return sync(request);
            default:
                throw new Refused(REFUSED, "Unknown operation " + operation);
        }
    }

    public final JsonObject enroll(JsonObject request) {
        String instanceId = java.util.UUID.randomUUID().toString();
        String token = String.format("%06d", random.nextInt(1_000_000));
        Registration registration = new Registration(instanceId, request.get("mobileAppId").getAsLong(),
                request.get("userId").getAsString(), request.get("confirmationMethod").getAsString(), token);
        registration.pushToken = request.get("pushToken").getAsString();
        registration.pushProvider = request.get("pushProvider").getAsString();
        registration.device = request.getAsJsonObject("device");
        registrations.put(instanceId, registration);
        JsonObject response = status(0, "OK");
        response.addProperty("mobileAppInstanceId", instanceId);
        return response;
    }

    public final JsonObject confirmRegistration(JsonObject request) throws Refused {
        Registration registration = registrations.get(request.get("mobileAppInstanceId").getAsString());
        if (registration == null) {
            throw new Refused(REFUSED, "No pending registration");
        }
        if (!registration.token.equals(request.get("token").getAsString())) {
            throw new Refused(REFUSED + 1, "Wrong token");
        }
        registration.confirmed = true;
        byte[] deviceId = new byte[8];
        random.nextBytes(deviceId);
        registration.deviceId = Base64.getEncoder().encodeToString(deviceId);
        JsonObject response = status(0, "OK");
        response.addProperty("mobileDeviceId", registration.deviceId);
        return response;
    }

    public final JsonObject sendRequest(JsonObject request) throws Refused {
        Registration registration = registration(request);
        JsonObject definition = request.getAsJsonObject("fileDefinitionIdentifier");
        OfferedKey key = offered(definition.get("projectId").getAsLong(), definition.get("fileDefinitionName").getAsString());
        if (key == null) {
            throw new Refused(REFUSED + 2, "No such key");
        }
        if (!registration.requested.contains(key.definitionName)) {
            registration.requested.add(key.definitionName);
        }
        return status(0, "OK");
    }

    /**
     * Keys not asked for are offered as available; each requested key not yet on the phone is
     * deployed: its key file goes out as a secure-element command with the provisioning message.
     */
    public final JsonObject sync(JsonObject request) throws Refused {
        Registration registration = registration(request);
        for (JsonElement result : request.getAsJsonArray("seResults")) {
            registration.seResults.add(result);
        }
        for (JsonElement message : request.getAsJsonArray("lcMessages")) {
            readerMessages.add(message.getAsJsonObject());
        }
        JsonArray messages = new JsonArray();
        JsonArray commands = new JsonArray();
        for (OfferedKey key : offeredKeys) {
            if (!registration.requested.contains(key.definitionName)) {
                messages.add(provisioning(key, null, "available"));
                continue;
            }
            KeyFile file = registration.deployed.get(key.definitionName);
            if (file == null) {
                byte[] fileId = bytes(12);
                file = new KeyFile(key.projectId, fileId, bytes(16), bytes(16), bytes(16));
                registration.deployed.put(key.definitionName, file);
                JsonObject command = new JsonObject();
                command.addProperty("seData", writeFileCommand(file).toString());
                command.addProperty("operationId", commands.size() + 1);
                commands.add(command);
            }
            messages.add(provisioning(key, file, "deployed"));
        }
        JsonObject response = status(0, "OK");
        response.add("provisioningMessages", messages);
        response.add("seCommands", commands);
        return response;
    }

    public static JsonObject writeFileCommand(KeyFile file) {
        JsonObject keyFile = new JsonObject();
        keyFile.add("fileName", fileName(file));
        keyFile.addProperty("fileSize", 16);
        keyFile.addProperty("fileType", 0);
        JsonObject rf = new JsonObject();
        rf.addProperty("ble", true);
        rf.addProperty("hce", true);
        keyFile.add("rfInterfaces", rf);
        keyFile.addProperty("keyK2ROHash", hex(new byte[16]));
        keyFile.addProperty("keyK2RWHash", hex(new byte[16]));
        keyFile.addProperty("keyK2WOHash", hex(new byte[16]));
        keyFile.addProperty("keyK2EHash", hex(new byte[16]));
        keyFile.addProperty("keyDeriveInfo", hex(new byte[4]));
        keyFile.addProperty("keyRO", hex(file.keyRO));
        keyFile.addProperty("keyRW", hex(file.keyRW));
        keyFile.addProperty("keyWO", hex(file.keyWO));
        keyFile.addProperty("data", hex(new byte[16]));
        JsonObject command = new JsonObject();
        command.addProperty("command", "writeFile");
        command.add("file", keyFile);
        return command;
    }

    public static JsonObject provisioning(OfferedKey key, KeyFile file, String state) {
        JsonObject info = new JsonObject();
        if (file != null) {
            info.add("fileName", fileName(file));
        } else {
            JsonObject definition = new JsonObject();
            definition.addProperty("projectId", key.projectId);
            definition.addProperty("fileDefinitionName", key.definitionName);
            info.add("fileDefinitionIdentifier", definition);
        }
        info.addProperty("fileStateSdk", state);
        info.addProperty("metadataVersion", 1);
        info.addProperty("missingSeData", false);
        JsonArray meta = new JsonArray();
        meta.add(meta("displayName", "stringValue", key.displayName));
        meta.add(metaLong("rfInterfaceBleEnabled", 1));
        meta.add(metaLong("rfInterfaceHceEnabled", 1));
        // The key's id, the same on the offered definition and on the deployed file.
        meta.add(customMeta("keyId", key.definitionName));
        // Each key is a project marker: the type the app arms each time it starts the SDK.
        meta.add(customMeta("keyType", "PROJECT_MARKER"));
        JsonObject metadata = new JsonObject();
        metadata.add("meta", meta);
        JsonObject message = new JsonObject();
        message.add("fileInfo", info);
        message.addProperty("targetPlugin", "PL1");
        message.add("metadata", metadata);
        return message;
    }

    /** A custom (not system) string parameter of a key file's metadata. */
    private static JsonObject customMeta(String name, String value) {
        JsonObject entry = meta(name, "stringValue", value);
        entry.add("customParamName", entry.remove("systemParamName"));
        return entry;
    }

    public static JsonObject meta(String name, String type, String value) {
        JsonObject v = new JsonObject();
        v.addProperty(type, value);
        JsonObject entry = new JsonObject();
        entry.addProperty("systemParamName", name);
        entry.add("value", v);
        return entry;
    }

    public static JsonObject metaLong(String name, long value) {
        JsonObject v = new JsonObject();
        v.addProperty("longValue", value);
        JsonObject entry = new JsonObject();
        entry.addProperty("systemParamName", name);
        entry.add("value", v);
        return entry;
    }

    public static JsonObject fileName(KeyFile file) {
        JsonObject name = new JsonObject();
        name.addProperty("projectId", file.projectId);
        name.addProperty("fileId", Base64.getEncoder().encodeToString(file.fileId));
        return name;
    }

    public final Registration registration(JsonObject request) throws Refused {
        Registration registration = registrations.get(request.get("mobileAppInstanceId").getAsString());
        if (registration == null || !registration.confirmed) {
            throw new Refused(REFUSED + 3, "Phone not registered");
        }
        return registration;
    }

    public final OfferedKey offered(long projectId, String definitionName) {
        for (OfferedKey key : offeredKeys) {
            if (key.projectId == projectId && key.definitionName.equals(definitionName)) {
                return key;
            }
        }
        return null;
    }

    public final byte[] bytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public static JsonObject status(int code, String description) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("description", description);
        JsonObject response = new JsonObject();
        response.add("status", status);
        return response;
    }

    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A refusal answered with its status code. */
    public static final class Refused extends Exception {
        public final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
