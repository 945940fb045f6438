// Stand-in for the app's own web service (it can't be had here). It serves the methods the app
// calls at R.string.server_url over HTTP on 127.0.0.1, from its own data file, checks the Basic
// credentials the app sends, and answers in the JSON shapes the app's parsers read.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class AppServer {
    /** The port that R.string.server_url names. */
    public static final int PORT = 18089;

    private final File dbFile;
    private final JsonObject db;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private HttpServer http;
    private volatile CountDownLatch held;

    /** Serves the data in dataDir/db.json, and writes what the app sends back to it. */
    public AppServer(File dataDir) throws IOException {
        dbFile = new File(dataDir, "db.json");
        db = JsonParser.parseString(new String(Files.readAllBytes(dbFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public synchronized JsonObject data() {
        return db;
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        if (held != null) {
            release();
        }
        if (http != null) {
            http.stop(0);
        }
    }

    /** Holds every answer until release(), as a slow network would. */
    public void hold() {
        held = new CountDownLatch(1);
    }

    public void release() {
        held.countDown();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (held != null) {
                held.await();
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (exchange.getRequestURI().getPath().startsWith("/firmware/")) {
            sendFirmware(exchange);
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject answer;
        int code = 200;
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            code = 401;
            answer = status("failure");
            answer.addProperty("message", "unauthorized");
        } else {
            synchronized (this) {
                answer = answer(query.getOrDefault("method", ""), query);
                Files.write(dbFile.toPath(), gson.toJson(db).getBytes(StandardCharsets.UTF_8));
            }
            if (answer == null) {
                code = 404;
                answer = status("failure");
                answer.addProperty("message", "unknown method");
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.toLowerCase().startsWith("basic ")) {
            return false;
        }
        JsonObject credentials = db.getAsJsonObject("credentials");
        String expected = credentials.get("username").getAsString() + ":" + credentials.get("password").getAsString();
        try {
            return expected.equals(new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private JsonObject answer(String method, Map<String, String> q) {
        switch (method) {
            case "":
                return status("success");
            case "noteHoliday":
                return noteHoliday();
            case "DTC2":
                return codes();
            case "macInfo":
                return macInfo(q.getOrDefault("uname", ""));
            case "vinMacAssociate":
                return vinMacAssociate(q.getOrDefault("vin", ""), q.getOrDefault("macad", ""));
            case "otaCheck":
                return otaCheck(q.getOrDefault("firmware", ""), q.getOrDefault("hardware", ""));
            case "updateInfo":
                return record("updateReports", q);
            case "noteCheck":
                return noteCheck(q.getOrDefault("vin", ""));
            case "csrLiveData":
                return record("liveData", q);
            case "bulletins":
                return bulletins(q.getOrDefault("vin", ""));
            case "chatMessages":
            case "sendChat":
                return chat(q);
            case "login":
                return login(q.getOrDefault("uname", ""), q.getOrDefault("password", ""));
            case "storedCodes":
            case "maintenance":
            case "fuel":
                return log(method, q.getOrDefault("vinId", ""));
            case "addMaintenance":
                return addToLog("maintenance", q, "date", "note");
            case "addFuel":
                return addToLog("fuel", q, "odometer", "gallons");
            default:
                return null;
        }
    }

    private JsonObject noteHoliday() {
        JsonElement note = db.get("holidayNote");
        if (note == null || note.isJsonNull()) {
            return status("none");
        }
        JsonObject answer = status("success");
        answer.addProperty("id", note.getAsJsonObject().get("id").getAsString());
        answer.addProperty("message", note.getAsJsonObject().get("message").getAsString());
        return answer;
    }

    private JsonObject codes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("codes")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("code", c.get("code"));
            item.add("shortDescr", c.get("short"));
            item.add("description", c.get("long"));
            item.add("videoUrl", c.has("videos") ? c.get("videos") : new JsonArray());
            list.add(item);
        }
        JsonObject message = new JsonObject();
        message.add("codeList", list);
        JsonObject answer = status("success");
        answer.add("message", message);
        return answer;
    }

    private JsonObject user(String email) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject macInfo(String email) {
        JsonObject user = user(email);
        if (user == null) {
            JsonObject answer = status("failure");
            answer.addProperty("message", "unknown user");
            return answer;
        }
        Map<String, JsonArray> byMac = new HashMap<>();
        JsonArray macs = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("bikes")) {
            JsonObject bike = e.getAsJsonObject();
            if (!bike.get("owner").getAsString().equalsIgnoreCase(email)) {
                continue;
            }
            String mac = bike.get("mac").getAsString();
            if (!byMac.containsKey(mac)) {
                JsonObject macEntry = new JsonObject();
                macEntry.addProperty("macID", mac);
                JsonArray vins = new JsonArray();
                macEntry.add("vins", vins);
                macs.add(macEntry);
                byMac.put(mac, vins);
            }
            JsonObject vin = new JsonObject();
            vin.add("macAddrVinId", bike.get("id"));
            vin.add("vin", bike.get("vin"));
            vin.add("model", bike.get("model"));
            vin.add("year", bike.get("year"));
            byMac.get(mac).add(vin);
        }
        JsonObject message = new JsonObject();
        message.add("firstName", user.get("firstName"));
        message.add("lastName", user.get("lastName"));
        message.add("logIn", user.get("email"));
        message.add("userID", user.get("id"));
        message.add("macAddrs", macs);
        JsonObject answer = status("success");
        answer.add("message", message);
        return answer;
    }

    private JsonObject vinMacAssociate(String vin, String mac) {
        if (vin.isEmpty() || mac.isEmpty()) {
            return status("failure");
        }
        for (JsonElement e : db.getAsJsonArray("associations")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("vin").getAsString().equals(vin) && a.get("mac").getAsString().equals(mac)) {
                return status("success");
            }
        }
        JsonObject association = new JsonObject();
        association.addProperty("vin", vin);
        association.addProperty("mac", mac);
        db.getAsJsonArray("associations").add(association);
        return status("success");
    }

    private JsonObject otaCheck(String firmware, String hardware) {
        JsonObject releases = db.getAsJsonObject("firmware");
        if (!releases.has(hardware)) {
            JsonObject message = new JsonObject();
            message.addProperty("url", "No firmware for hardware " + hardware);
            JsonObject answer = status("error");
            answer.add("message", message);
            return answer;
        }
        String latest = releases.getAsJsonObject(hardware).get("version").getAsString();
        if (compareVersions(latest, firmware) <= 0) {
            return status("none");
        }
        JsonObject message = new JsonObject();
        message.addProperty("url", "http://127.0.0.1:" + PORT + "/firmware/" + hardware + "/cr_/_"
                + latest.replace('.', '_') + "_.zip");
        JsonObject answer = status("success");
        answer.add("message", message);
        return answer;
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = number(x, i) - number(y, i);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("[^0-9]", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject noteCheck(String vin) {
        JsonObject message = new JsonObject();
        JsonObject notes = db.getAsJsonObject("notes");
        boolean pending = notes.has(vin);
        message.addProperty("noteFlag", pending ? "1" : "0");
        message.addProperty("note", pending ? notes.get(vin).getAsString() : "");
        JsonObject answer = status("success");
        answer.add("message", message);
        return answer;
    }

    /**
     * The user's conversation with customer service. A new conversation opens with the greeting
     * in the data; sendChat adds the user's text to it.
     */
    private JsonObject chat(Map<String, String> q) {
        String userId = q.getOrDefault("userId", "");
        if (userId.isEmpty()) {
            return status("failure");
        }
        JsonObject chats = db.getAsJsonObject("chats");
        if (!chats.has(userId)) {
            JsonObject greeting = new JsonObject();
            greeting.addProperty("text", db.get("chatGreeting").getAsString().replace("{name}", q.getOrDefault("name", "")));
            greeting.addProperty("fromUser", false);
            JsonArray conversation = new JsonArray();
            conversation.add(greeting);
            chats.add(userId, conversation);
        }
        String text = q.getOrDefault("text", "").trim();
        if (q.get("method").equals("sendChat") && !text.isEmpty()) {
            JsonObject message = new JsonObject();
            message.addProperty("text", text);
            message.addProperty("fromUser", true);
            chats.getAsJsonArray(userId).add(message);
        }
        JsonObject answer = status("success");
        answer.add("message", chats.get(userId));
        return answer;
    }

    private JsonObject login(String email, String password) {
        JsonObject user = user(email);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            JsonObject answer = status("failure");
            answer.addProperty("message", "wrong e-mail or password");
            return answer;
        }
        return macInfo(email);
    }

    /** The bike's entries of a per-bike log: stored codes, maintenance or fuel. */
    private JsonObject log(String section, String vinId) {
        JsonObject logs = db.getAsJsonObject(section);
        JsonObject answer = status("success");
        answer.add("message", logs.has(vinId) ? logs.get(vinId) : new JsonArray());
        return answer;
    }

    /** Adds an entry with the given fields to the bike's log; numbers are kept as numbers. */
    private JsonObject addToLog(String section, Map<String, String> q, String... fields) {
        String vinId = q.getOrDefault("vinId", "");
        JsonObject entry = new JsonObject();
        for (String field : fields) {
            String value = q.getOrDefault(field, "").trim();
            if (value.isEmpty()) {
                return status("failure");
            }
            if (section.equals("fuel")) {
                try {
                    entry.addProperty(field, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    return status("failure");
                }
            } else {
                entry.addProperty(field, value);
            }
        }
        if (section.equals("fuel")) {
            entry.addProperty("timeStamp", System.currentTimeMillis());
        }
        JsonObject logs = db.getAsJsonObject(section);
        if (!logs.has(vinId)) {
            logs.add(vinId, new JsonArray());
        }
        logs.getAsJsonArray(vinId).add(entry);
        return status("success");
    }

    private JsonObject bulletins(String vin) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("bulletins")) {
            if (vin.startsWith(e.getAsJsonObject().get("vinPrefix").getAsString())) {
                list.add(e);
            }
        }
        JsonObject answer = status("success");
        answer.add("message", list);
        return answer;
    }

    /**
     * Serves /firmware/HARDWARE/...: the release for that hardware as the password-protected zip
     * the app unpacks, holding readme.txt and the image as VERSION.hex, whose digits are the
     * version's. No credentials are asked for, as the app sends none for files.
     */
    private void sendFirmware(HttpExchange exchange) throws IOException {
        String hardware = exchange.getRequestURI().getPath().split("/")[2];
        JsonObject release;
        synchronized (this) {
            release = db.getAsJsonObject("firmware").getAsJsonObject(hardware);
        }
        if (release == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] zip = Firmware.zip(release.get("version").getAsString(), release.get("readme").getAsString(),
                db.get("zipPassword").getAsString());
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, zip.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(zip);
        }
    }

    private JsonObject record(String section, Map<String, String> q) {
        JsonObject entry = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!e.getKey().equals("method")) {
                entry.addProperty(e.getKey(), e.getValue());
            }
        }
        db.getAsJsonArray(section).add(entry);
        return status("success");
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }
}
