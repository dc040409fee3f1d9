// Stand-in replacement of the app's REST backend, in memory, for tests and the README's start (NanoHTTPD + Gson).
package backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Serves the app's Retrofit endpoints (WebServices) from memory: candidates, their uploaded files
 * and notifications live as long as the server runs; towns, disciplines, skills and the chat admin
 * come from the resource backend/data.json. Usage: {@code new BackendServer(8765).start(); ... stop();}
 */
public class BackendServer extends NanoHTTPD {

    public static final int DEFAULT_PORT = 8765;

    private static final String JSON = "application/json; charset=UTF-8";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_PARAM =
            Pattern.compile("(?:^|;)\\s*(name|filename)\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))", Pattern.CASE_INSENSITIVE);
    private static final String[] PROFILE_FIELDS = {"f_name", "l_name", "location", "telephone", "whatsapp",
            "discipline", "skills", "experience", "current_job", "notice_period"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonArray towns;
    private final JsonArray disciplines;
    private final JsonObject adminChatData;
    private final Path uploads;
    private final Map<String, Candidate> candidates = new LinkedHashMap<>();
    private int nextUpload = 1;

    public BackendServer(int port) {
        super(port);
        InputStream data = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (data == null) {
            throw new IllegalStateException("backend/data.json is not on the class path");
        }
        try (Reader in = new InputStreamReader(data, UTF_8)) {
            JsonObject root = new JsonParser().parse(in).getAsJsonObject();  // lenient: allows the comment line
            towns = root.getAsJsonArray("towns");
            disciplines = root.getAsJsonArray("disciplines");
            adminChatData = root.getAsJsonObject("admin_chat_data");
            uploads = Files.createTempDirectory("backend-uploads-");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts on args[0] (default 8765) and blocks until the process is ended. */
    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening on http://localhost:" + server.getListeningPort() + "/");
        Thread.currentThread().join();
    }

    /** Stops serving and deletes the uploaded files. */
    @Override
    public void stop() {
        super.stop();
        try (Stream<Path> paths = Files.walk(uploads)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // already gone
        }
    }

    /**
     * NanoHTTPD's default gzips text and JSON responses when the request accepts gzip. Here every
     * response is sent uncompressed.
     */
    @Override
    protected boolean useGzipWhenAccepted(Response r) {
        return false;
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            byte[] body = readBody(session);
            String path = session.getUri();
            if (session.getMethod() == Method.GET && path.startsWith("/uploads/")) {
                return serveUpload(path.substring("/uploads/".length()));
            }
            return route(session.getMethod(), path, session.getHeaders().get("content-type"), body);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
            Map<String, Object> answer = answer(0, "Bad request: " + e.getMessage());
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, JSON, gson.toJson(answer));
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", e.toString());
        }
    }

    private synchronized Response route(Method method, String path, String contentType, byte[] body)
            throws IOException {
        if (method == Method.GET) {
            if (path.equals("/getDisciplines")) {
                return getDisciplines();
            } else if (path.equals("/getTowns")) {
                return getTowns();
            } else if (path.startsWith("/getSkills/")) {
                return getSkills(path.substring("/getSkills/".length()));
            }
        } else if (method == Method.POST) {
            switch (path) {
                case "/forget":
                    return forget(jsonBody(body));
                case "/login":
                    return login(jsonBody(body));
                case "/change_password":
                    return changePassword(jsonBody(body));
                case "/my_profile":
                    return myProfile(jsonBody(body));
                case "/notifications":
                    return notifications(jsonBody(body));
                case "/register":
                    return register(multipartBody(contentType, body));
                case "/edit_profile":
                    return editProfile(multipartBody(contentType, body));
                default:
                    break;
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, JSON, gson.toJson(answer(0, "Not found: " + path)));
    }

    // ---- endpoints ----

    private Response getDisciplines() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement e : disciplines) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", str(e.getAsJsonObject(), "id"));
            d.put("name", str(e.getAsJsonObject(), "name"));
            data.add(d);
        }
        return ok(answer(1, "Disciplines found"), data);
    }

    private Response getTowns() {
        return ok(answer(1, "Towns found"), towns);
    }

    private Response getSkills(String disciplineId) {
        JsonObject discipline = find(disciplines, "id", disciplineId);
        if (discipline == null || discipline.getAsJsonArray("skills").size() == 0) {
            return ok(answer(0, "No skills found"), null);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement e : discipline.getAsJsonArray("skills")) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", str(e.getAsJsonObject(), "id"));
            s.put("skill_name", str(e.getAsJsonObject(), "skill_name"));
            s.put("discipline_id", disciplineId);
            data.add(s);
        }
        return ok(answer(1, "Skills found"), data);
    }

    private Response forget(JsonObject body) {
        if (findByEmail(str(body, "email")) == null) {
            return ok(answer(0, "Email not registered"), null);
        }
        return ok(answer(1, "Password reset instructions have been sent to your email"), null);
    }

    private Response login(JsonObject body) {
        Candidate c = findByEmail(str(body, "email"));
        if (c == null || !c.password.equals(str(body, "password"))) {
            return ok(answer(0, "Invalid email or password"), null);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", c.chatId);
        user.put("login", c.chatLogin);
        user.put("email", c.email);
        user.put("full_name", c.fullName());
        Map<String, Object> chatData = new LinkedHashMap<>();
        chatData.put("user", user);
        Map<String, Object> answer = answer(1, "Login successful");
        answer.put("candidate_name", c.fullName());
        answer.put("user_id", c.userId);
        answer.put("chat_password", c.chatPassword);
        answer.put("chat_data", chatData);
        answer.put("admin_chat_data", adminChatData);
        return ok(answer, null);
    }

    private Response changePassword(JsonObject body) {
        Candidate c = candidates.get(str(body, "id").trim());
        if (c == null) {
            return ok(answer(0, "User not found"), null);
        } else if (!c.password.equals(str(body, "old_password"))) {
            return ok(answer(0, "Old password is incorrect"), null);
        } else if (str(body, "new_password").isEmpty()) {
            return ok(answer(0, "New password is required"), null);
        }
        c.password = str(body, "new_password");
        notify(c, "Password changed", "Your password has been changed");
        return ok(answer(1, "Password changed successfully"), null);
    }

    private Response myProfile(JsonObject body) {
        Candidate c = candidates.get(str(body, "user_id").trim());
        if (c == null) {
            return ok(answer(-1, "User not found"), null);
        }
        JsonObject town = find(towns, "town_id", c.townId);
        JsonObject discipline = find(disciplines, "id", c.disciplineId);
        List<Map<String, Object>> mySkills = new ArrayList<>();
        for (String id : new LinkedHashSet<>(Arrays.asList(c.skills.split(",")))) {
            JsonObject skill = findSkill(id.trim());
            if (skill != null) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", str(skill, "id"));
                s.put("skill_name", str(skill, "skill_name"));
                mySkills.add(s);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("f_name", c.fName);
        data.put("l_name", c.lName);
        data.put("user_name", c.fullName());
        data.put("user_email", c.email);
        data.put("telephone", c.telephone);
        data.put("whatsapp", c.whatsapp);
        data.put("password", c.password);
        data.put("town_id", c.townId);
        data.put("town_name", town == null ? "" : str(town, "town_name"));
        data.put("discipline_id", c.disciplineId);
        data.put("discipline_name", discipline == null ? "" : str(discipline, "name"));
        data.put("my_skills", mySkills);
        data.put("experience", c.experience);
        data.put("current_job", c.currentJob);
        data.put("notice_period", c.noticePeriod);
        data.put("resume", url(c.resume));
        data.put("profile_pic", url(c.profilePic));
        return ok(answer(1, "Profile found"), data);
    }

    private Response notifications(JsonObject body) {
        Candidate c = candidates.get(str(body, "user_id").trim());
        if (c == null) {
            return ok(answer(-1, "User not found"), null);
        }
        return ok(answer(1, "Notifications found"), new ArrayList<>(c.notifications));
    }

    private Response register(Map<String, Object> form) throws IOException {
        String email = text(form, "email").trim();
        String password = text(form, "password");
        if (email.isEmpty() || password.isEmpty()) {
            return ok(answer(0, "Email and password are required"), null);
        } else if (findByEmail(email) != null) {
            return ok(answer(0, "Email already registered"), null);
        }
        Candidate c = new Candidate();
        c.userId = String.valueOf(candidates.size() + 1);
        c.chatId = 1000 + candidates.size();
        c.chatLogin = "candidate_" + c.userId;
        c.chatPassword = chatPassword();
        c.email = email;
        c.password = password;
        update(c, form);
        candidates.put(c.userId, c);
        notify(c, "Welcome", "Your profile has been created");
        return ok(answer(1, "Registered successfully"), null);
    }

    private Response editProfile(Map<String, Object> form) throws IOException {
        Candidate c = candidates.get(text(form, "user_id").trim());
        if (c == null) {
            return ok(answer(-1, "User not found"), null);
        }
        update(c, form);
        notify(c, "Profile updated", "Your profile has been updated");
        return ok(answer(1, "Profile updated successfully"), null);
    }

    // ---- helpers ----

    /** Sets the profile fields sent in the form (absent ones are kept) and stores the named files. */
    private void update(Candidate c, Map<String, Object> form) throws IOException {
        for (String field : PROFILE_FIELDS) {
            if (form.get(field) instanceof String) {
                String v = (String) form.get(field);
                switch (field) {
                    case "f_name": c.fName = v; break;
                    case "l_name": c.lName = v; break;
                    case "location": c.townId = v.trim(); break;
                    case "telephone": c.telephone = v; break;
                    case "whatsapp": c.whatsapp = v; break;
                    case "discipline": c.disciplineId = v.trim(); break;
                    case "skills": c.skills = v; break;
                    case "experience": c.experience = v; break;
                    case "current_job": c.currentJob = v; break;
                    default: c.noticePeriod = v; break;
                }
            }
        }
        String pic = store(form.get("profile_pic"));
        if (pic != null) {
            c.profilePic = pic;
        }
        String cv = store(form.get("upload_cv"));
        if (cv != null) {
            c.resume = cv;
        }
    }

    /** Keeps a file part that has a name as uploads/<n>/<name>; returns "<n>/<name>", or null for none. */
    private String store(Object part) throws IOException {
        if (!(part instanceof Map.Entry)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Map.Entry<String, byte[]> file = (Map.Entry<String, byte[]>) part;
        String name = file.getKey().replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            return null;
        }
        String dir = String.valueOf(nextUpload++);
        Files.createDirectories(uploads.resolve(dir));
        Files.write(uploads.resolve(dir).resolve(name), file.getValue());
        return dir + "/" + name;
    }

    private String url(String stored) {
        if (stored.isEmpty()) {
            return "";
        }
        int slash = stored.indexOf('/');
        String name = URLEncoder.encode(stored.substring(slash + 1), UTF_8).replace("+", "%20");
        return "http://localhost:" + getListeningPort() + "/uploads/" + stored.substring(0, slash) + "/" + name;
    }

    private Response serveUpload(String relative) throws IOException {
        Path file = uploads.resolve(relative).normalize();
        if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, JSON, gson.toJson(answer(0, "No such file")));
        }
        String name = file.getFileName().toString();
        String mime = getMimeTypeForFile(name);
        byte[] bytes = Files.readAllBytes(file);
        return newFixedLengthResponse(Response.Status.OK, mime, new ByteArrayInputStream(bytes), bytes.length);
    }

    private void notify(Candidate c, String title, String message) {
        LocalDateTime now = LocalDateTime.now();
        c.notify(title, message, now.format(DATE), now.format(TIME));
    }

    private String chatPassword() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private Candidate findByEmail(String email) {
        for (Candidate c : candidates.values()) {
            if (c.email.equalsIgnoreCase(email.trim())) {
                return c;
            }
        }
        return null;
    }

    private JsonObject findSkill(String id) {
        for (JsonElement d : disciplines) {
            JsonObject skill = find(d.getAsJsonObject().getAsJsonArray("skills"), "id", id);
            if (skill != null) {
                return skill;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(Map<String, Object> form, String name) {
        Object v = form.get(name);
        return v instanceof String ? (String) v : "";
    }

    private static Map<String, Object> answer(int status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private Response ok(Map<String, Object> answer, Object data) {
        if (data != null) {
            answer.put("data", data);
        }
        return newFixedLengthResponse(Response.Status.OK, JSON, gson.toJson(answer));
    }

    private static byte[] readBody(IHTTPSession session) throws IOException {
        String length = session.getHeaders().get("content-length");
        return length == null ? new byte[0] : session.getInputStream().readNBytes(Integer.parseInt(length.trim()));
    }

    private static JsonObject jsonBody(byte[] body) {
        String text = new String(body, UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    /**
     * Parses a multipart/form-data body: a part with a filename attribute becomes a Map.Entry of
     * (file name, bytes), any other part a UTF-8 string. Done here rather than by NanoHTTPD's parseBody,
     * which files OkHttp's text parts (they carry a Content-Type) as temp files, renames a second
     * file part (upload_cv1) and takes a file part without a Content-Type as text.
     */
    private static Map<String, Object> multipartBody(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType;
        Matcher m = BOUNDARY.matcher(type);
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !m.find()) {
            throw new IllegalArgumentException("multipart/form-data body expected");
        }
        byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(ISO_8859_1);
        byte[] crlf = {'\r', '\n'};
        byte[] blankLine = {'\r', '\n', '\r', '\n'};
        Map<String, Object> parts = new LinkedHashMap<>();
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        if (pos < 0) {
            throw new IllegalArgumentException("no multipart boundary in the body");
        }
        pos += delimiter.length - 2;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int lineEnd = indexOf(body, crlf, pos);
            int headersEnd = lineEnd < 0 ? -1 : indexOf(body, blankLine, lineEnd);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                throw new IllegalArgumentException("malformed multipart body");
            }
            String headers = headersEnd > lineEnd ? new String(body, lineEnd + 2, headersEnd - lineEnd - 2, UTF_8) : "";
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = null;
            String fileName = null;
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    Matcher p = DISPOSITION_PARAM.matcher(header.substring(header.indexOf(':') + 1));
                    while (p.find()) {
                        String value = p.group(2) != null ? p.group(2) : p.group(3);
                        if (p.group(1).equalsIgnoreCase("name")) {
                            name = value;
                        } else {
                            fileName = value;
                        }
                    }
                }
            }
            if (name != null && fileName == null) {
                parts.put(name, new String(data, UTF_8));
            } else if (name != null) {
                parts.put(name, new AbstractMap.SimpleEntry<>(fileName, data));
            }
            pos = next + delimiter.length;
        }
        return parts;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
