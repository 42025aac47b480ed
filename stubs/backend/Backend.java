// The app's backend stand-in: the REST API of ConfigApi, VipApi and FallbackVipApi, kept in memory from data.json
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<Backend> RUNNING = new ArrayList<>();
    private static final Pattern ID = Pattern.compile("/(\\d+)(?=/|$)");
    private static final DateTimeFormatter BR = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter BR_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final java.util.Locale PT_BR = java.util.Locale.forLanguageTag("pt-BR");
    private static final Set<String> PERSONAL = Set.of("favorites", "my_list", "watched", "rated");

    public final int port;
    public final String url;
    private final HttpServer server;
    private final JsonObject db, settings;
    private final Map<Long, JsonObject> posts = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            genres = new LinkedHashMap<>(), episodes = new LinkedHashMap<>(), plans = new LinkedHashMap<>();
    private final Map<String, JsonObject> types = new LinkedHashMap<>(), ratings = new LinkedHashMap<>();
    private final Set<String> debugDevices = new HashSet<>();
    private final Random random = new Random();
    private JsonObject current;

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url);
    }

    /** Starts a stand-in on the port (0 = any free port), seeded from data.json. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, dataFile());
    }

    /** Billing stand-in: marks a pending PIX paid in the running stand-ins (tests only); its user gets the plan's VIP days. */
    public static boolean markPaid(long pixId) {
        boolean paid = false;
        synchronized (RUNNING) {
            for (Backend b : RUNNING) paid |= b.pay(pixId);
        }
        return paid;
    }

    public void stop() {
        server.stop(0);
        synchronized (RUNNING) {
            RUNNING.remove(this);
        }
    }

    /** The live data (config, settings, users, ...): a test may change it. */
    public JsonObject data() {
        return db;
    }

    private static Path dataFile() {
        String property = System.getProperty("backend.data");
        if (property != null) return Paths.get(property);
        List<Path> candidates = new ArrayList<>(List.of(Paths.get("stubs/backend/data.json"), Paths.get("data.json")));
        for (String token : System.getProperty("sun.java.command", "").split(" "))
            if (token.endsWith("Backend.java")) candidates.add(0, Paths.get(token).resolveSibling("data.json"));
        for (Path path : candidates) if (Files.isRegularFile(path)) return path;
        throw new IllegalStateException("data.json not found: run from the project dir or set -Dbackend.data");
    }

    private Backend(int port, Path data) throws IOException {
        db = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        settings = db.getAsJsonObject("settings");
        for (JsonElement e : arr(db, "types")) types.put(s(e, "slug"), e.getAsJsonObject());
        for (JsonElement e : arr(db, "ratings")) {
            e.getAsJsonObject().addProperty("enabled", true);
            ratings.put(s(e, "text"), e.getAsJsonObject());
        }
        for (JsonElement e : arr(db, "genres")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("valid_rating")) g.addProperty("valid_rating", true);
            if (!g.has("valid_filter")) g.addProperty("valid_filter", true);
            genres.put(l(g, "id"), g);
        }
        for (JsonElement e : arr(db.getAsJsonObject("vip"), "plans")) plans.put(l(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : arr(db, "posts")) {
            JsonObject p = e.getAsJsonObject();
            long id = l(p, "id"), n = 0;
            posts.put(id, p);
            for (JsonElement se : arr(p, "seasons")) {
                JsonObject season = se.getAsJsonObject();
                long sid = id * 10 + ++n;
                season.addProperty("id", sid);
                JsonArray titles = arr(season, "titles");
                LocalDate start = LocalDate.parse(s(season, "start"));
                for (int k = 1; k <= l(season, "episodes"); k++) {
                    String title = k <= titles.size() ? ": " + titles.get(k - 1).getAsString() : "";
                    episodes.put(sid * 100 + k, obj("id", sid * 100 + k, "name", (arr(p, "seasons").size() > 1 ? "T" + n + " · " : "") + "Episódio " + k + title, "post", id,
                            "overview", "Episódio " + k + " de " + s(season, "name") + " de " + s(p, "name") + ".",
                            "date", start.plusDays((k - 1) * (season.has("every") ? l(season, "every") : 7)).toString()));
                }
            }
        }
        for (JsonElement e : arr(db, "users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(l(u, "id"), u);
            if (!u.has("history")) {
                JsonArray history = new JsonArray();
                for (JsonElement w : ids(u, "watched")) {
                    JsonObject ep = episodes.get(w.getAsLong());
                    if (ep != null && !history.contains(ep.get("post"))) history.add(ep.get("post"));
                }
                u.add("history", history);
            }
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : arr(db, "points"))
            e.getAsJsonObject().addProperty("date", now.minusDays(l(e.getAsJsonObject(), "days")).withSecond(0).withNano(0).toString());
        for (JsonElement e : arr(db, "pix"))
            e.getAsJsonObject().addProperty("created", System.currentTimeMillis() - l(e.getAsJsonObject(), "minutes_ago") * 60000);
        for (int i = 0; i < arr(db, "requests").size(); i++) arr(db, "requests").get(i).getAsJsonObject().addProperty("id", i + 1);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        this.port = server.getAddress().getPort();
        this.url = "http://127.0.0.1:" + this.port + "/";
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/media/")) {
            media(ex, ex.getRequestURI().getPath());
            return;
        }
        int code = 200;
        JsonObject out;
        try {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (this) {
                out = route(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("/+$", ""), q, in);
            }
            if (out == null) {
                code = 404;
                out = fail("Endereço não encontrado.");
            }
        } catch (RuntimeException e) {
            System.err.println("backend stand-in: " + e);
            code = 400;
            out = fail("Requisição inválida.");
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject route(String method, String path, Map<String, String> q, JsonObject body) {
        Matcher m = ID.matcher(path);
        long id = m.find() ? Long.parseLong(m.group(1)) : 0;
        int page = (int) Math.max(1, num(q.get("page"), 1));
        String type = q.getOrDefault("type", "");
        return switch (method + " " + path.replaceAll("/\\d+(?=/|$)", "/{id}")) {
            case "GET /api/config" -> {
                current = null; // the app makes no logout call: its signed-in user lasts one start of the app
                yield with(ok(null), db.getAsJsonObject("config"));
            }
            case "POST /api/auth/login" -> login(body);
            case "POST /api/auth/register" -> register(body);
            case "POST /api/auth/google" -> google(body);
            case "POST /api/auth/validate" -> validate(q.getOrDefault("token", ""));
            case "GET /api/user" -> current == null ? fail("Faça login para ver sua conta.") : userDetails(current);
            case "GET /api/users/{id}" -> users.containsKey(id) ? userDetails(users.get(id)) : fail("Usuário não encontrado.");
            case "GET /api/user/points" -> current == null ? fail("Faça login para ver seus pontos.") : historicPoints(page);
            case "GET /api/user/episodes" -> current == null ? fail("Faça login para ver seus episódios.") : userEpisodes(current, type, page);
            case "GET /api/users/{id}/episodes" -> users.containsKey(id) ? userEpisodes(users.get(id), "", page) : fail("Usuário não encontrado.");
            case "GET /api/users/{id}/posts" -> users.containsKey(id) ? posts(q, page, users.get(id)) : fail("Usuário não encontrado.");
            case "GET /api/user/toggle" -> current == null ? fail("Faça login.")
                    : with(ok("Sua conta foi atualizada: " + points(current) + " pontos."), obj("checked", isVip(current)));
            case "GET /api/user/vip" -> current == null ? fail("Faça login para ver seu VIP.") : userVip();
            case "POST /api/debug" -> debug(q.getOrDefault("device_id", ""), q.getOrDefault("key", ""));
            case "GET /api/links" -> deepLink(q.getOrDefault("key", ""));
            case "POST /api/posts/{id}/share" -> share(id);
            case "GET /api/home" -> home();
            case "GET /api/genres" -> with(ok(null), obj("genres", genres.values().stream().map(this::genreModel).collect(Collectors.toList()),
                    "ratings_enabled", bool(settings, "ratings_enabled"), "filter_enabled", bool(settings, "filter_enabled")));
            case "GET /api/posts" -> posts(q, page, null);
            case "GET /api/explore" -> explore(type, q.getOrDefault("year", ""), q.getOrDefault("rating", ""), page);
            case "GET /api/posts/{id}" -> details(id);
            case "POST /api/posts/{id}/favorite" -> toggle(id, "favorites", "aos favoritos", "dos favoritos");
            case "POST /api/posts/{id}/list" -> toggle(id, "list", "à Minha lista", "da Minha lista");
            case "GET /api/posts/{id}/ratings" -> posts.containsKey(id) ? ratingsPage(posts.get(id), page, null) : fail("Título não encontrado.");
            case "POST /api/posts/{id}/ratings" -> sendRating(id, body);
            case "DELETE /api/ratings/{id}" -> deleteRating(id);
            case "GET /api/players" -> players(num(q.get("id"), 0), "true".equals(q.get("episode")));
            case "GET /api/episodes" -> episodeList(episodes.values().stream().sorted(Comparator.comparing((JsonObject e) -> s(e, "date"))
                    .thenComparing(e -> l(e, "id")).reversed()).collect(Collectors.toList()), type, page, "Últimos episódios", current);
            case "GET /api/seasons/{id}/episodes" -> episodeList(episodes.values().stream().filter(e -> l(e, "id") / 100 == id)
                    .sorted(Comparator.comparing((JsonObject e) -> l(e, "id"))).collect(Collectors.toList()), "", page, "Episódios", current);
            case "GET /api/requests" -> requestRanking(page);
            case "POST /api/requests" -> sendRequest(q.getOrDefault("tmdb_id", ""), type);
            case "GET /api/requests/search" -> requestSearch(type, q.getOrDefault("query", ""), page);
            case "GET /api/requests/details" -> requestDetails(q.getOrDefault("tmdb_id", ""), type);
            case "GET /api/ranking/periods" -> with(ok(null), obj("periods", arr(db, "ranking_periods")));
            case "GET /api/ranking" -> ranking(q.getOrDefault("period", "all"), page);
            case "GET /api/vip/plans" -> vipPlans();
            case "POST /api/vip/pix" -> createPix(num(q.get("plan_id"), 0), q.getOrDefault("cpf", ""), q.getOrDefault("name", ""));
            case "GET /api/vip/pix/{id}" -> checkPayment(id);
            case "GET /api/vip/pending" -> pendingPayment();
            default -> null;
        };
    }

    // ---- accounts

    private JsonObject login(JsonObject b) {
        String name = s(b, "username").trim(), password = s(b, "password");
        if (name.isEmpty() || password.isEmpty()) return fail("Informe o usuário e a senha.");
        JsonObject u = users.values().stream().filter(x -> s(x, "username").equalsIgnoreCase(name) || s(x, "email").equalsIgnoreCase(name))
                .findFirst().orElse(null);
        if (u == null) return fail("Usuário não encontrado.");
        if (!s(u, "password").equals(password)) return fail("Senha incorreta.");
        return auth(u, "Bem-vindo de volta, " + s(u, "username") + "!");
    }

    private JsonObject register(JsonObject b) {
        String email = s(b, "email").trim(), name = s(b, "username").trim(), password = s(b, "password");
        if (!name.matches("[A-Za-z0-9_.]{3,20}")) return fail("O nome de usuário deve ter de 3 a 20 letras, números, _ ou ponto.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Informe um e-mail válido.");
        if (password.length() < 6) return fail("A senha deve ter pelo menos 6 caracteres.");
        if (taken(name)) return fail("Este nome de usuário já está em uso.");
        if (users.values().stream().anyMatch(x -> s(x, "email").equalsIgnoreCase(email))) return fail("Este e-mail já está cadastrado.");
        return auth(addUser(name, email, password), "Conta criada com sucesso! Bem-vindo, " + name + "!");
    }

    private JsonObject google(JsonObject b) {
        String googleId = s(b, "google_id"), email = s(b, "email");
        if (googleId.isEmpty()) return fail("Não foi possível entrar com o Google.");
        JsonObject u = users.values().stream().filter(x -> s(x, "google_id").equals(googleId)).findFirst()
                .orElse(users.values().stream().filter(x -> !email.isEmpty() && s(x, "email").equalsIgnoreCase(email)).findFirst().orElse(null));
        if (u == null) {
            String base = norm(s(b, "display_name").isEmpty() ? email.replaceAll("@.*", "") : s(b, "display_name")).replaceAll("[^a-z0-9]", "");
            if (base.length() < 3) base = "usuario";
            String name = base;
            for (int i = 2; taken(name); i++) name = base + i;
            u = addUser(name, email, Long.toHexString(random.nextLong()));
        }
        u.addProperty("google_id", googleId);
        if (!s(b, "avatar").isEmpty()) u.addProperty("avatar", s(b, "avatar"));
        return auth(u, "Bem-vindo, " + s(u, "username") + "!");
    }

    private boolean taken(String name) {
        return users.values().stream().anyMatch(x -> s(x, "username").equalsIgnoreCase(name));
    }

    private JsonObject addUser(String name, String email, String password) {
        long id = users.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        JsonObject u = obj("id", id, "username", name, "email", email, "password", password, "created", LocalDate.now().toString());
        for (String list : new String[]{"favorites", "list", "watched", "history", "requests"}) u.add(list, new JsonArray());
        arr(db, "users").add(u);
        users.put(id, u);
        return u;
    }

    private JsonObject auth(JsonObject u, String message) {
        current = u;
        return with(ok(message), obj("user", userModel(u), "token", token(u),
                "alert_login_enable", bool(settings, "alert_login_enable"), "alert_login_message", settings.get("alert_login_message")));
    }

    private JsonObject validate(String token) {
        JsonObject u = users.values().stream().filter(x -> token(x).equals(token)).findFirst().orElse(null);
        if (u == null) return fail("Sua sessão expirou. Faça login novamente.");
        current = u;
        return with(ok(null), obj("alert_login_enable", bool(settings, "alert_login_enable"), "alert_login_message", settings.get("alert_login_message")));
    }

    private static String token(JsonObject u) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((l(u, "id") + ":" + s(u, "password") + ":cymetia").getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", hash[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject userModel(JsonObject u) {
        LocalDate until = vipUntil(u);
        boolean vip = isVip(u);
        return obj("username", s(u, "username"), "avatar", u.has("avatar") ? s(u, "avatar") : img("avatar/" + l(u, "id") + ".png"),
                "points", "<b>" + points(u) + "</b> pontos", "create_at", "Membro desde " + LocalDate.parse(s(u, "created")).format(BR),
                "is_vip", vip, "is_expired_vip", until != null && !vip, "vip_expire_at", until == null ? null : until.format(BR));
    }

    private JsonObject userDetails(JsonObject u) {
        int limit = (int) l(settings, "section_limit");
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : arr(db, "user_sections")) {
            JsonObject section = section(e.getAsJsonObject(), u);
            if (!arr(section, "items").isEmpty()) sections.add(section);
        }
        List<JsonObject> watched = watched(u, "");
        return with(ok(null), obj("user", userModel(u), "sections", sections,
                "episodes", obj("title", "Episódios vistos", "is_more", watched.size() > limit, "filter", obj("mode", "episodes", "load", true),
                        "items", watched.stream().limit(limit).map(e -> episodeModel(e, u)).collect(Collectors.toList())),
                "ranking_enabled", bool(settings, "ranking_enabled"), "show_loading", false,
                "card_image_url", img("card/" + (isVip(u) ? "vip" : "default") + ".jpg"), "card_image_blur", bool(settings, "card_image_blur")));
    }

    private JsonObject historicPoints(int page) {
        List<JsonObject> entries = pointsOf(current);
        java.util.Collections.reverse(entries);
        List<JsonObject> items = entries.stream().sorted(Comparator.comparing((JsonObject p) -> s(p, "date")).reversed()).map(p -> {
            JsonObject post = posts.get(l(p, "post"));
            JsonObject ep = episodes.get(l(p, "episode"));
            String type = s(p, "type"), title = post == null ? "" : s(post, "name");
            String action = switch (type) {
                case "watch" -> "assistir " + title;
                case "rating" -> "avaliar " + title;
                case "request" -> "pedir um título";
                default -> "bônus";
            };
            return obj("type", type, "type_formatted", s(db.getAsJsonObject("point_types"), type), "points", l(p, "points"),
                    "post_title", title, "post_subtitle", ep == null ? "" : s(ep, "name"),
                    "message", "+" + l(p, "points") + " pontos por " + action,
                    "message_html", "<b>+" + l(p, "points") + "</b> pontos por " + action, "minutes_watched", l(p, "minutes"),
                    "date", s(p, "date").replace('T', ' '), "date_formatted", LocalDateTime.parse(s(p, "date")).format(BR_TIME));
        }).collect(Collectors.toList());
        return page(ok(null), "content", items, page);
    }

    // ---- titles

    private JsonObject home() {
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement e : arr(db, "banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("post")) {
                if (posts.containsKey(l(b, "post"))) banners.add(postItem(posts.get(l(b, "post"))));
            } else {
                banners.add(obj("id", 0, "name", s(b, "name"), "type", obj("name", "BANNER", "slug", "banner", "url", s(b, "url")),
                        "poster", img(s(b, "image") + ".jpg"), "backdrop", img(s(b, "image") + ".jpg")));
            }
        }
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : arr(db, "home_sections")) sections.add(section(e.getAsJsonObject(), current));
        List<JsonObject> latest = episodes.values().stream().sorted(Comparator.comparing((JsonObject e) -> s(e, "date")).thenComparing(e -> l(e, "id")).reversed())
                .limit(l(settings, "home_episodes")).map(e -> episodeModel(e, current)).collect(Collectors.toList());
        return with(ok(null), obj("banners", banners, "episodes", latest, "sections", sections));
    }

    private JsonObject section(JsonObject section, JsonObject user) {
        JsonObject filter = section.getAsJsonObject("filter");
        String mode = s(filter, "mode");
        List<JsonObject> list = "id".equals(mode) ? filter(sorted("latest"), "", "", "", l(filter, "id"), "")
                : PERSONAL.contains(mode) ? (user == null ? List.of() : userList(user, mode)) : sorted(mode);
        int limit = (int) l(settings, "section_limit");
        return obj("title", s(section, "title"), "is_more", list.size() > limit, "filter", filter,
                "items", list.stream().limit(limit).map(this::postItem).collect(Collectors.toList()));
    }

    /** The catalogue in a list mode's order, or null for an unknown mode. */
    private List<JsonObject> sorted(String mode) {
        Comparator<JsonObject> order = switch (mode) {
            case "", "id", "latest" -> Comparator.comparing((JsonObject p) -> l(p, "id")).reversed();
            case "popular" -> Comparator.comparing((JsonObject p) -> l(p, "views")).reversed();
            case "top_rated" -> Comparator.comparing((JsonObject p) -> average(p)).thenComparing(p -> l(p, "views")).reversed();
            case "releases" -> Comparator.comparing((JsonObject p) -> s(p, "year")).thenComparing(p -> l(p, "views")).reversed();
            default -> null;
        };
        return order == null ? null : posts.values().stream().sorted(order).collect(Collectors.toList());
    }

    private List<JsonObject> userList(JsonObject u, String mode) {
        if (mode.equals("rated"))
            return reviews().stream().filter(r -> l(r, "user") == l(u, "id")).sorted(Comparator.comparing((JsonObject r) -> s(r, "date")).reversed())
                    .map(r -> posts.get(l(r, "post"))).filter(Objects::nonNull).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ids(u, mode.equals("favorites") ? "favorites" : mode.equals("my_list") ? "list" : "history"))
            if (posts.containsKey(e.getAsLong())) list.add(posts.get(e.getAsLong()));
        return list;
    }

    private List<JsonObject> filter(List<JsonObject> list, String type, String rating, String year, long genre, String query) {
        String q = norm(query);
        return list.stream().filter(p -> (type.isEmpty() || s(p, "type").equals(type)) && (rating.isEmpty() || s(p, "rating").equalsIgnoreCase(rating))
                && (year.isEmpty() || s(p, "year").equals(year)) && (genre == 0 || arr(p, "genres").contains(new JsonPrimitive(genre)))
                && (q.isEmpty() || norm(s(p, "name")).contains(q))).collect(Collectors.toList());
    }

    private JsonObject posts(Map<String, String> q, int page, JsonObject owner) {
        String mode = q.getOrDefault("mode", ""), query = q.getOrDefault("query", "").trim();
        long genre = num(q.get("genre_id"), 0);
        JsonObject user = owner != null ? owner : current;
        boolean personal = PERSONAL.contains(mode);
        if (personal && user == null) return fail("Faça login para ver esta lista.");
        if (genre != 0 && !genres.containsKey(genre)) return fail("Gênero não encontrado.");
        List<JsonObject> source = personal ? userList(user, mode) : sorted(mode);
        if (source == null) return fail("Lista não encontrada.");
        List<JsonObject> list = filter(source, q.getOrDefault("type", ""), q.getOrDefault("rating", ""), "", genre, query);
        if (list.isEmpty()) return fail("Nenhum título encontrado.");
        String title = genre != 0 ? s(genres.get(genre), "name") : !query.isEmpty() ? "Resultados para \"" + query + "\"" : sectionTitle(mode);
        List<JsonObject> typeFilter = new ArrayList<>(List.of(obj("name", "Todos", "slug", "")));
        List<JsonObject> any = filter(source, "", "", "", genre, query);
        types.values().stream().filter(t -> any.stream().anyMatch(p -> s(p, "type").equals(s(t, "slug")))).forEach(typeFilter::add);
        JsonObject r = with(ok(null), obj("types", typeFilter, "ratings", ratingFilter(), "title", title,
                "drag_drop_enable", personal && owner == null, "drag_mode", s(settings, "drag_mode")));
        return page(r, "content", list.stream().map(this::postItem).collect(Collectors.toList()), page);
    }

    private String sectionTitle(String mode) {
        for (String list : new String[]{"home_sections", "user_sections", "collections"})
            for (JsonElement e : arr(db, list))
                if (s(e.getAsJsonObject().get("filter"), "mode").equals(mode) && !mode.equals("id"))
                    return s(e, e.getAsJsonObject().has("title") ? "title" : "name");
        return "Todos os títulos";
    }

    private JsonObject explore(String type, String year, String rating, int page) {
        List<JsonObject> typeFilter = new ArrayList<>(List.of(obj("name", "Todos", "tag", "")));
        types.values().forEach(t -> typeFilter.add(obj("name", s(t, "name"), "tag", s(t, "slug"))));
        List<String> years = posts.values().stream().map(p -> s(p, "year")).distinct().sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        JsonObject r = with(ok(null), obj("types", typeFilter, "collections", arr(db, "collections"), "years", years, "ratings", ratingFilter()));
        List<JsonObject> list = filter(sorted("latest"), type, rating, year, 0, "");
        if (list.isEmpty()) return fail("Nenhum título encontrado.");
        return page(r, "content", list.stream().map(this::postItem).collect(Collectors.toList()), page);
    }

    private JsonObject details(long id) {
        JsonObject p = posts.get(id);
        if (p == null) return fail("Título não encontrado.");
        JsonObject d = postItem(p);
        JsonObject mine = reviews().stream().filter(r -> l(r, "post") == id && current != null && l(r, "user") == l(current, "id")).findFirst().orElse(null);
        long genre = arr(p, "genres").isEmpty() ? 0 : arr(p, "genres").get(0).getAsLong();
        List<JsonObject> seasons = new ArrayList<>();
        for (JsonElement e : arr(p, "seasons")) seasons.add(obj("id", l(e.getAsJsonObject(), "id"), "name", s(e, "name")));
        boolean live = types.containsKey(s(p, "type")) && s(types.get(s(p, "type")), "name").equalsIgnoreCase("CANAL");
        return with(ok(null), obj("content", with(d, obj("description", s(p, "description"),
                "favorited", listed(current, "favorites", id), "visited", listed(current, "list", id),
                "total_views", String.valueOf(l(p, "views")),
                "rating", mine == null ? obj("comment", "", "rating", 3.0) : obj("comment", s(mine, "comment"), "rating", mine.get("rating")),
                "ratings", ratingBlock(p, 1), "post_rating", ratingModel(s(p, "rating")),
                "alert_enable", p.has("alert"), "alert_message", p.get("alert"),
                "genres", arr(p, "genres").asList().stream().map(g -> genres.get(g.getAsLong())).filter(Objects::nonNull).map(this::genreModel).collect(Collectors.toList()),
                "seasons", seasons,
                "recommendations", obj("title", "Recomendados", "genre_id", genre, "filter", obj("id", genre, "mode", "id", "filter", true, "rating", true),
                        "items", sorted("popular").stream().filter(x -> x != p && arr(x, "genres").asList().stream().anyMatch(arr(p, "genres")::contains)).limit(10).map(this::postItem).collect(Collectors.toList())),
                "options", obj("message", "", "play", List.of(option("Assistir", "PLAY")), "cast", List.of(option("Transmitir", "CAST")),
                        "download", live ? List.of() : List.of(option("Baixar", "DOWNLOAD"))),
                "native_back_empty", false, "native_stroke_color", types.containsKey(s(p, "type")) ? s(types.get(s(p, "type")), "post_color") : null))));
    }

    private static JsonObject option(String name, String action) {
        return obj("name", name, "action_type", action, "internal", true);
    }

    private JsonObject toggle(long id, String list, String added, String removed) {
        if (current == null) return fail("Faça login para salvar títulos.");
        if (!posts.containsKey(id)) return fail("Título não encontrado.");
        List<JsonElement> ids = ids(current, list).asList();
        boolean checked = !ids.remove(new JsonPrimitive(id));
        if (checked) ids.add(0, new JsonPrimitive(id));
        return with(ok(s(posts.get(id), "name") + (checked ? " adicionado " + added + "." : " removido " + removed + ".")), obj("checked", checked));
    }

    // ---- ratings

    private List<JsonObject> reviews() {
        return arr(db, "reviews").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private List<JsonObject> reviewsOf(JsonObject p) {
        return reviews().stream().filter(r -> l(r, "post") == l(p, "id"))
                .sorted(Comparator.comparing((JsonObject r) -> s(r, "date")).thenComparing(r -> l(r, "id")).reversed()).collect(Collectors.toList());
    }

    private double average(JsonObject p) {
        return reviewsOf(p).stream().mapToDouble(r -> r.get("rating").getAsDouble()).average().orElse(0);
    }

    private JsonObject ratingBlock(JsonObject p, int page) {
        List<JsonObject> all = reviewsOf(p);
        int size = (int) l(settings, "page_size");
        String title = all.isEmpty() ? "Avaliações" : String.format(PT_BR, "Avaliações (%d) · %.1f ★", all.size(), average(p));
        return obj("title", title, "enable", bool(settings, "ratings_enabled"), "button_enable", current != null,
                "items", all.stream().skip((long) (page - 1) * size).limit(size).map(this::reviewModel).collect(Collectors.toList()));
    }

    private JsonObject ratingsPage(JsonObject p, int page, String message) {
        int size = (int) l(settings, "page_size");
        return with(ok(message), obj("ratings", ratingBlock(p, page), "pagination", obj("page", page, "pages", Math.max(1, (reviewsOf(p).size() + size - 1) / size))));
    }

    private JsonObject reviewModel(JsonObject r) {
        JsonObject u = users.get(l(r, "user"));
        boolean vip = u != null && isVip(u);
        return obj("id", l(r, "id"), "user_id", l(r, "user"), "username", u == null ? "" : s(u, "username"), "comment", s(r, "comment"),
                "date", LocalDate.parse(s(r, "date")).format(BR), "avatar", u == null ? null : userModel(u).get("avatar"), "rating", r.get("rating"),
                "is_vip", vip, "is_my", current != null && l(r, "user") == l(current, "id"),
                "status_enable", vip, "status_text", vip ? "VIP" : "", "status_color", vip ? "#FDD835" : "");
    }

    private JsonObject sendRating(long id, JsonObject body) {
        if (current == null) return fail("Faça login para avaliar.");
        JsonObject p = posts.get(id);
        if (p == null) return fail("Título não encontrado.");
        double rating = body.has("rating") ? body.get("rating").getAsDouble() : 0;
        if (rating < 0.5 || rating > 5) return fail("Escolha uma nota entre 0,5 e 5 estrelas.");
        JsonObject r = reviews().stream().filter(x -> l(x, "post") == id && l(x, "user") == l(current, "id")).findFirst().orElse(null);
        String message = "Avaliação atualizada!";
        if (r == null) {
            r = obj("id", reviews().stream().mapToLong(x -> l(x, "id")).max().orElse(0) + 1, "post", id, "user", l(current, "id"));
            arr(db, "reviews").add(r);
            addPoints(current, "rating", l(settings, "rating_points"), id, 0, 0);
            message = "Avaliação enviada! +" + l(settings, "rating_points") + " pontos.";
        }
        r.addProperty("rating", rating);
        r.addProperty("comment", s(body, "comment").trim());
        r.addProperty("date", LocalDate.now().toString());
        return ratingsPage(p, 1, message);
    }

    private JsonObject deleteRating(long id) {
        JsonObject r = reviews().stream().filter(x -> l(x, "id") == id).findFirst().orElse(null);
        if (r == null) return fail("Avaliação não encontrada.");
        if (current == null || l(r, "user") != l(current, "id")) return fail("Você só pode excluir suas próprias avaliações.");
        arr(db, "reviews").remove(r);
        return ratingsPage(posts.get(l(r, "post")), 1, "Avaliação excluída.");
    }

    // ---- players and episodes

    private JsonObject players(long id, boolean episode) {
        JsonObject ep = episode ? episodes.get(id) : null;
        JsonObject p = episode ? (ep == null ? null : posts.get(l(ep, "post"))) : posts.get(id);
        if (p == null) return fail("Conteúdo não encontrado.");
        if (!episode && !arr(p, "seasons").isEmpty()) return fail("Escolha um episódio para assistir.");
        if (bool(p, "vip") && (current == null || !isVip(current))) return fail("Conteúdo exclusivo para assinantes VIP.");
        String media = s(settings, "media_base").isEmpty() ? url + "media/" : s(settings, "media_base");
        List<JsonObject> players = new ArrayList<>();
        for (JsonElement e : arr(db, "servers")) {
            JsonObject server = e.getAsJsonObject();
            if (!s(p, "lang").contains(s(server, "lang"))) continue;
            JsonObject player = JsonParser.parseString(GSON.toJson(server).replace("{media}", media).replace("{kind}", s(p, "type"))
                    .replace("{id}", String.valueOf(id))).getAsJsonObject();
            String link = s(player, "url");
            players.add(with(player, obj("position", players.size(), "file_name", link.substring(link.lastIndexOf('/') + 1),
                    "mime_type", s(server, "type").equals("M3U8") ? "application/x-mpegURL" : "video/mp4")));
        }
        if (current != null) {
            if (episode) moveToFront(ids(current, "watched"), id);
            moveToFront(ids(current, "history"), l(p, "id"));
        }
        p.addProperty("views", l(p, "views") + 1);
        JsonObject next = ep == null ? null : episodes.get(id + 1);
        if (ep != null && next == null) next = episodes.get((id / 100 + 1) * 100 + 1);
        return with(ok(null), obj("id", id, "title", s(p, "name"), "subtitle", ep == null ? "" : s(ep, "name"),
                "backdrop", img(ep == null ? "backdrop/" + id + ".jpg" : "episode/" + id + ".jpg"), "content", players,
                "next_button", obj("id", next == null ? 0 : l(next, "id"), "enable", next != null), "timeout", 2500, "skip", p.get("skip"),
                "file_name", norm(s(p, "name")).replaceAll("[^a-z0-9]+", "-") + (ep == null ? "" : "-" + id)));
    }

    // ---- media: the links' files. A 48 s tone as 16-bit PCM ('sowt') in fragmented MP4, eight fragments of 6 s:
    // the progressive file is all of it with its index (sidx), the HLS playlist lists the fragments after the init part.

    private static final int RATE = 8000, FRAGMENTS = 8, FRAGMENT = 6 * RATE, SAMPLE = RATE / 10;

    private void media(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Matcher m = ID.matcher(path.replaceAll("\\.\\w+$", ""));
        JsonObject item = m.find() ? (episodes.containsKey(Long.parseLong(m.group(1))) ? episodes : posts).get(Long.parseLong(m.group(1))) : null;
        String text = null, type = "video/mp4";
        byte[] bytes = null;
        if (name.endsWith(".m3u8")) {
            type = "application/vnd.apple.mpegurl";
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:6\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MAP:URI=\"init.mp4\"\n");
            for (int i = 0; i < FRAGMENTS; i++) list.append("#EXTINF:6.0,\n").append(i).append(".m4s\n");
            text = list.append("#EXT-X-ENDLIST\n").toString();
        } else if (name.equals("init.mp4")) {
            bytes = mp4Init();
        } else if (name.matches("\\d+\\.m4s") && Integer.parseInt(name.replace(".m4s", "")) < FRAGMENTS) {
            bytes = fragment(Integer.parseInt(name.replace(".m4s", "")));
        } else if (name.endsWith(".mp4")) {
            ByteArrayOutputStream refs = new ByteArrayOutputStream(), fragments = new ByteArrayOutputStream();
            for (int i = 0; i < FRAGMENTS; i++) {
                byte[] fragment = fragment(i);
                refs.writeBytes(ints(fragment.length, FRAGMENT, 0x90000000));
                fragments.writeBytes(fragment);
            }
            bytes = concat(mp4Init(), box("sidx", ints(0, 1, RATE, 0, 0, FRAGMENTS), refs.toByteArray()), fragments.toByteArray());
        } else if (name.endsWith(".vtt") && item != null) {
            type = "text/vtt";
            StringBuilder vtt = new StringBuilder("WEBVTT\n");
            for (int t = 1; t < FRAGMENTS * FRAGMENT / RATE; t += 4)
                vtt.append(String.format("\n00:00:%02d.000 --> 00:00:%02d.000\n%s\n", t, t + 4, t % 8 == 1 ? s(item, "name")
                        : item.has("overview") ? s(item, "overview") : s(item, "description")));
            text = vtt.toString();
        } else if (name.endsWith(".html") && item != null) {
            type = "text/html; charset=utf-8";
            text = "<!DOCTYPE html><html><body style=\"margin:0;background:#000\"><video src=\"" + name.replace(".html", ".mp4")
                    + "\" controls autoplay style=\"width:100%;height:100%\"></video></body></html>";
        }
        if (text != null) bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", bytes == null ? "text/plain" : type);
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes != null) os.write(bytes);
        }
    }

    private static byte[] mp4Init() {
        int duration = FRAGMENTS * FRAGMENT, unity = 0x00010000;
        int[] matrix = {unity, 0, 0, 0, unity, 0, 0, 0, 0x40000000};
        byte[] sowt = box("sowt", ints(0, 1, 0, 0, 1 << 16 | 16, 0, RATE << 16));
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), sowt), box("stts", ints(0, 0)), box("stsc", ints(0, 0)),
                box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)));
        byte[] minf = box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, RATE, duration, 0x55C40000)),
                box("hdlr", ints(0, 0), "soun".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0), new byte[1]), minf);
        byte[] trak = box("trak", box("tkhd", ints(7, 0, 0, 1, 0, duration, 0, 0, 0, 0x01000000), ints(matrix), ints(0, 0)), mdia);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, RATE, duration, unity, 0x01000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2));
        byte[] mvex = box("mvex", box("trex", ints(0, 1, 1, SAMPLE, 2 * SAMPLE, 0)));
        return concat(box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200), "isomiso6".getBytes(StandardCharsets.US_ASCII)),
                box("moov", mvhd, trak, mvex));
    }

    /** Fragment i: a 440 Hz tone, samples of 0.1 s, offsets from the start of the moof. */
    private static byte[] fragment(int i) {
        ByteBuffer pcm = ByteBuffer.allocate(2 * FRAGMENT).order(ByteOrder.LITTLE_ENDIAN);
        for (int k = 0; k < FRAGMENT; k++) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * (i * FRAGMENT + k) / RATE)));
        byte[] moof = moof(i, 0);
        moof = moof(i, moof.length + 8);
        return concat(moof, box("mdat", pcm.array()));
    }

    private static byte[] moof(int i, int dataOffset) {
        return box("moof", box("mfhd", ints(0, i + 1)), box("traf", box("tfhd", ints(0x020000, 1)),
                box("tfdt", ints(0x01000000, 0, i * FRAGMENT)), box("trun", ints(1, FRAGMENT / SAMPLE, dataOffset))));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(ints(8 + body.length), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static void moveToFront(JsonArray array, long id) {
        List<JsonElement> list = array.asList();
        list.remove(new JsonPrimitive(id));
        list.add(0, new JsonPrimitive(id));
    }

    private List<JsonObject> watched(JsonObject u, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ids(u, "watched")) {
            JsonObject ep = episodes.get(e.getAsLong());
            if (ep != null && (type.isEmpty() || s(posts.get(l(ep, "post")), "type").equals(type))) list.add(ep);
        }
        return list;
    }

    private JsonObject userEpisodes(JsonObject u, String type, int page) {
        return episodeList(watched(u, ""), type, page, "Episódios vistos", u);
    }

    private JsonObject episodeList(List<JsonObject> all, String type, int page, String title, JsonObject user) {
        List<JsonObject> typeFilter = new ArrayList<>(List.of(obj("name", "Todos", "slug", "")));
        types.values().stream().filter(t -> all.stream().anyMatch(e -> s(posts.get(l(e, "post")), "type").equals(s(t, "slug")))).forEach(typeFilter::add);
        List<JsonObject> items = all.stream().filter(e -> type.isEmpty() || s(posts.get(l(e, "post")), "type").equals(type))
                .map(e -> episodeModel(e, user)).collect(Collectors.toList());
        return page(with(ok(null), obj("title", title, "types", typeFilter)), "episodes", items, page);
    }

    private JsonObject episodeModel(JsonObject e, JsonObject user) {
        JsonObject p = posts.get(l(e, "post"));
        String lang = s(p, "lang");
        JsonObject langs = db.getAsJsonObject("langs");
        JsonObject langModel = langs.has(lang.split("/")[0]) ? langs.getAsJsonObject(lang.split("/")[0]).deepCopy() : new JsonObject();
        langModel.addProperty("text", lang);
        langModel.addProperty("enabled", true);
        return obj("id", l(e, "id"), "name", s(e, "name"), "overview", s(e, "overview"), "backdrop", img("episode/" + l(e, "id") + ".jpg"),
                "post", postItem(p), "post_name", s(p, "name"), "dated_at", LocalDate.parse(s(e, "date")).format(BR), "lang", langModel,
                "rating", ratingModel(s(p, "rating")), "watched", user != null && ids(user, "watched").contains(e.get("id")),
                "translated", false, "btn_action_enabled", true);
    }

    // ---- requests

    private List<JsonObject> catalogue() {
        return arr(db, "requests").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private JsonObject inApp(JsonObject request) {
        return posts.values().stream().filter(p -> tmdb(p).equals(s(request, "tmdb_id"))).findFirst().orElse(null);
    }

    private static String requests(long total) {
        return total + (total == 1 ? " pedido" : " pedidos");
    }

    private JsonObject requestRanking(int page) {
        List<JsonObject> ranked = catalogue().stream().filter(r -> l(r, "total") > 0 && inApp(r) == null)
                .sorted(Comparator.comparing((JsonObject r) -> l(r, "total")).reversed()).collect(Collectors.toList());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : ranked)
            items.add(obj("id", l(r, "id"), "name", s(r, "name"), "tmdb_id", s(r, "tmdb_id"), "poster", img("request/" + s(r, "tmdb_id") + ".jpg"),
                    "type", types.get(s(r, "type")), "total_requests", requests(l(r, "total")),
                    "background_color", types.containsKey(s(r, "type")) ? s(types.get(s(r, "type")), "color") : null, "position", items.size() + 1));
        return page(ok(null), "items", items, page);
    }

    private JsonObject requestSearch(String type, String query, int page) {
        String q = norm(query.trim());
        List<JsonObject> all = catalogue();
        List<JsonObject> typeFilter = new ArrayList<>(List.of(obj("name", "Todos", "slug", "")));
        types.values().stream().filter(t -> all.stream().anyMatch(r -> s(r, "type").equals(s(t, "slug")))).forEach(typeFilter::add);
        List<JsonObject> items = all.stream().filter(r -> (type.isEmpty() || s(r, "type").equals(type)) && norm(s(r, "name")).contains(q))
                .map(r -> obj("name", s(r, "name"), "tmdb_id", s(r, "tmdb_id"), "type", types.get(s(r, "type")), "year", s(r, "year"),
                        "poster", img("request/" + s(r, "tmdb_id") + ".jpg"))).collect(Collectors.toList());
        return page(with(ok(null), obj("types", typeFilter)), "content", items, page);
    }

    private JsonObject findRequest(String tmdbId, String type) {
        return catalogue().stream().filter(r -> s(r, "tmdb_id").equals(tmdbId) && (type.isEmpty() || s(r, "type").equals(type))).findFirst().orElse(null);
    }

    private JsonObject requestDetails(String tmdbId, String type) {
        JsonObject r = findRequest(tmdbId, type);
        if (r == null) return fail("Título não encontrado.");
        JsonObject post = inApp(r);
        return with(ok(null), obj("content", obj("tmdb_id", s(r, "tmdb_id"), "name", s(r, "name"), "overview", s(r, "overview"),
                "poster", img("request/" + s(r, "tmdb_id") + ".jpg"), "backdrop", img("request/" + s(r, "tmdb_id") + "-backdrop.jpg"),
                "year", s(r, "year"), "translated", false, "in_app", post != null, "total_requests", requests(l(r, "total")),
                "type", types.get(s(r, "type")), "post", post == null ? null : postItem(post))));
    }

    private JsonObject sendRequest(String tmdbId, String type) {
        if (current == null) return fail("Faça login para pedir um título.");
        JsonObject r = findRequest(tmdbId, type);
        if (r == null) return fail("Título não encontrado.");
        if (inApp(r) != null) return fail("Este título já está disponível no app.");
        JsonArray mine = ids(current, "requests");
        if (mine.contains(new JsonPrimitive(tmdbId))) return fail("Você já pediu este título.");
        mine.add(tmdbId);
        r.addProperty("total", l(r, "total") + 1);
        addPoints(current, "request", l(settings, "request_points"), 0, 0, 0);
        return with(ok("Pedido enviado! " + s(r, "name") + " tem agora " + requests(l(r, "total")) + "."), obj("checked", true));
    }

    // ---- points and ranking

    private List<JsonObject> pointsOf(JsonObject u) {
        return arr(db, "points").asList().stream().map(JsonElement::getAsJsonObject).filter(p -> l(p, "user") == l(u, "id")).collect(Collectors.toList());
    }

    private long points(JsonObject u) {
        return pointsOf(u).stream().mapToLong(p -> l(p, "points")).sum();
    }

    private void addPoints(JsonObject u, String type, long points, long post, long episode, long minutes) {
        arr(db, "points").add(obj("user", l(u, "id"), "type", type, "points", points, "post", post, "episode", episode, "minutes", minutes,
                "date", LocalDateTime.now().withNano(0).toString()));
    }

    /** Points entries of a user whose age in days is in [from, to) (to 0 = no limit). */
    private List<JsonObject> window(JsonObject u, long from, long to) {
        LocalDateTime now = LocalDateTime.now();
        return pointsOf(u).stream().filter(p -> {
            long age = ChronoUnit.DAYS.between(LocalDateTime.parse(s(p, "date")), now);
            return age >= from && (to == 0 || age < to);
        }).collect(Collectors.toList());
    }

    private List<JsonObject> ranked(long from, long to) {
        return users.values().stream().filter(u -> window(u, from, to).stream().mapToLong(p -> l(p, "points")).sum() > 0)
                .sorted(Comparator.comparing((JsonObject u) -> window(u, from, to).stream().mapToLong(p -> l(p, "points")).sum())
                        .thenComparing(this::points).reversed().thenComparing(u -> s(u, "username"))).collect(Collectors.toList());
    }

    private JsonObject ranking(String periodId, int page) {
        JsonObject period = arr(db, "ranking_periods").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> s(p, "id").equals(periodId.isEmpty() ? "all" : periodId)).findFirst().orElse(null);
        if (period == null) return fail("Período inválido.");
        long days = l(period, "days");
        List<JsonObject> now = ranked(0, days), before = days == 0 ? ranked(7, 0) : ranked(days, days * 2);
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        long totalPoints = 0, totalActivities = 0;
        String last = "";
        for (JsonObject u : now) {
            List<JsonObject> entries = window(u, 0, days);
            long pts = entries.stream().mapToLong(p -> l(p, "points")).sum();
            String lastAt = entries.stream().map(p -> s(p, "date")).max(String::compareTo).orElse("");
            int position = rows.size() + 1, previous = before.indexOf(u) + 1, moved = previous == 0 ? 0 : previous - position;
            String movement = previous == 0 ? "new" : moved > 0 ? "up" : moved < 0 ? "down" : "same";
            String text = switch (movement) {
                case "new" -> "Novo no ranking";
                case "same" -> "Manteve a posição";
                default -> (moved > 0 ? "Subiu " : "Caiu ") + Math.abs(moved) + (Math.abs(moved) == 1 ? " posição" : " posições");
            };
            JsonArray badges = arr(db, "badges");
            JsonObject row = obj("position", position, "previous_position", previous == 0 ? null : previous, "movement", movement,
                    "movement_positions", Math.abs(moved), "movement_text", text, "user_id", l(u, "id"), "username", s(u, "username"),
                    "avatar", userModel(u).get("avatar"), "total_points", points(u), "period_points", pts, "total_activities", entries.size(),
                    "last_activity_at", LocalDateTime.parse(lastAt).format(BR_TIME),
                    "badge", position <= badges.size() ? badges.get(position - 1) : obj("show", false),
                    "is_current_user", current != null && u == current);
            rows.add(row);
            if (u == current) mine = row;
            totalPoints += pts;
            totalActivities += entries.size();
            if (lastAt.compareTo(last) > 0) last = lastAt;
        }
        JsonObject r = with(ok(null), obj("title", "Ranking " + s(period, "name"), "description", s(period, "description"), "period", s(period, "id"),
                "current_user", mine, "stats", obj("total_users", rows.size(), "total_points", totalPoints, "total_activities", totalActivities,
                        "last_activity_at", last.isEmpty() ? null : LocalDateTime.parse(last).format(BR_TIME))));
        return page(r, "ranking", rows, page);
    }

    // ---- VIP (billing stand-in: a PIX stays unpaid unless markPaid is called)

    private LocalDate vipUntil(JsonObject u) {
        return arr(u, "vip").asList().stream().map(v -> LocalDate.parse(s(v, "to"))).max(Comparator.naturalOrder()).orElse(null);
    }

    private boolean isVip(JsonObject u) {
        LocalDate until = vipUntil(u);
        return until != null && !until.isBefore(LocalDate.now());
    }

    private JsonObject userVip() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : arr(current, "vip")) {
            JsonObject v = e.getAsJsonObject(), plan = plans.get(l(v, "plan"));
            LocalDate from = LocalDate.parse(s(v, "from")), to = LocalDate.parse(s(v, "to"));
            items.add(obj("id", items.size() + 1, "name", plan == null ? "VIP" : s(plan, "name"), "message", plan == null ? "" : "Período: " + s(plan, "period"),
                    "price", plan == null ? "" : s(plan, "price"), "initial_date", from.format(BR), "final_date", to.format(BR),
                    "active", !from.isAfter(LocalDate.now()) && !to.isBefore(LocalDate.now())));
        }
        return with(ok(null), obj("content", items));
    }

    private long remaining(JsonObject pix) {
        return l(pix, "created") + l(settings, "pix_minutes") * 60000 - System.currentTimeMillis();
    }

    private JsonObject pending(JsonObject u) {
        if (u == null) return null;
        JsonObject found = null;
        for (JsonElement e : arr(db, "pix")) {
            JsonObject pix = e.getAsJsonObject();
            if (l(pix, "user") == l(u, "id") && s(pix, "status").equals("pending") && remaining(pix) > 0) found = pix;
        }
        return found;
    }

    private JsonObject pendingModel(JsonObject pix) {
        JsonObject vip = db.getAsJsonObject("vip"), plan = plans.get(l(pix, "plan"));
        return obj("title", s(vip, "pending_title"), "message", s(vip, "pending_message"), "expires", remaining(pix),
                "plan_name", s(plan, "name"), "plan_price", s(plan, "price"));
    }

    private JsonObject vipPlans() {
        JsonObject vip = db.getAsJsonObject("vip"), pix = pending(current);
        return with(ok(null), obj("title", s(vip, "title"), "message", s(vip, "message"), "is_pending", pix != null,
                "pending_message", pix == null ? null : pendingModel(pix), "payment_cpf_required", pix == null && bool(vip, "payment_cpf_required"),
                "payment_name_required", pix == null && bool(vip, "payment_name_required"), "payment_info_message", s(vip, "payment_info_message"),
                "content", arr(vip, "plans")));
    }

    private JsonObject createPix(long planId, String cpf, String name) {
        JsonObject vip = db.getAsJsonObject("vip"), plan = plans.get(planId);
        if (current == null) return fail("Faça login para assinar o VIP.");
        if (plan == null) return fail("Plano não encontrado.");
        if (isVip(current)) return with(ok("Você já é VIP."), obj("is_premium", true, "welcome", vip.get("welcome")));
        if (pending(current) != null) return with(ok("Seu PIX aguarda pagamento."), obj("content", pixModel(pending(current))));
        if (bool(vip, "payment_cpf_required") && cpf.replaceAll("\\D", "").length() != 11) return fail("Informe um CPF válido.");
        if (bool(vip, "payment_name_required") && name.trim().length() < 3) return fail("Informe seu nome completo.");
        long id = arr(db, "pix").asList().stream().mapToLong(e -> l(e.getAsJsonObject(), "id")).max().orElse(5000) + 1;
        JsonObject pix = obj("id", id, "user", l(current, "id"), "plan", planId, "status", "pending", "cpf", cpf, "name", name.trim(),
                "created", System.currentTimeMillis());
        arr(db, "pix").add(pix);
        return with(ok("PIX gerado. Pague para ativar seu VIP."), obj("content", pixModel(pix)));
    }

    private JsonObject pixModel(JsonObject pix) {
        JsonObject plan = plans.get(l(pix, "plan"));
        String amount = s(plan, "price").replaceAll("[^0-9,]", "").replace(',', '.');
        String gui = field("00", "br.gov.bcb.pix") + field("01", s(settings, "pix_key"));
        String payload = field("00", "01") + field("26", gui) + field("52", "0000") + field("53", "986") + field("54", amount) + field("58", "BR")
                + field("59", "CYMETIA") + field("60", "SAO PAULO") + field("62", field("05", "CYM" + l(pix, "id"))) + "6304";
        String code = payload + crc16(payload);
        return obj("id", l(pix, "id"), "status", s(pix, "status"), "detail", "Aguardando pagamento", "qrCode", code,
                "qrCodeBase64", qrPng(code), "expireDate", Math.max(0, remaining(pix)), "planName", s(plan, "name"), "planPrice", s(plan, "price"), "cancelable", true);
    }

    /** The PIX code's QR image: a PNG, base64. */
    private static String qrPng(String code) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 256, 256);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++)
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String field(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    private static String crc16(String s) {
        int crc = 0xFFFF;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return String.format("%04X", crc & 0xFFFF);
    }

    private JsonObject checkPayment(long id) {
        JsonObject pix = arr(db, "pix").asList().stream().map(JsonElement::getAsJsonObject).filter(p -> l(p, "id") == id).findFirst().orElse(null);
        if (pix == null || current == null || l(pix, "user") != l(current, "id")) return fail("Pagamento não encontrado.");
        if (s(pix, "status").equals("paid"))
            return with(ok("Pagamento confirmado!"), obj("is_premium", true, "welcome", db.getAsJsonObject("vip").get("welcome")));
        if (remaining(pix) <= 0) return fail("Este PIX expirou. Gere um novo pagamento.");
        return fail("Pagamento ainda não confirmado. Tente novamente em alguns instantes.");
    }

    private JsonObject pendingPayment() {
        JsonObject pix = pending(current);
        return pix == null ? fail("Nenhum pagamento pendente.") : with(ok(null), obj("content", pendingModel(pix)));
    }

    private synchronized boolean pay(long pixId) {
        for (JsonElement e : arr(db, "pix")) {
            JsonObject pix = e.getAsJsonObject();
            if (l(pix, "id") != pixId || !s(pix, "status").equals("pending")) continue;
            JsonObject u = users.get(l(pix, "user"));
            LocalDate until = vipUntil(u), from = until == null || until.isBefore(LocalDate.now()) ? LocalDate.now() : until;
            if (!u.has("vip")) u.add("vip", new JsonArray());
            u.getAsJsonArray("vip").add(obj("plan", l(pix, "plan"), "from", from.toString(), "to", from.plusDays(l(plans.get(l(pix, "plan")), "days")).toString()));
            pix.addProperty("status", "paid");
            return true;
        }
        return false;
    }

    // ---- links and debug

    private JsonObject deepLink(String key) {
        for (JsonElement e : arr(db, "links"))
            if (s(e, "key").equals(key) && posts.containsKey(l(e.getAsJsonObject(), "post")))
                return with(ok(null), obj("content", postItem(posts.get(l(e.getAsJsonObject(), "post")))));
        return fail("Link inválido ou expirado.");
    }

    private JsonObject share(long id) {
        JsonObject p = posts.get(id);
        if (p == null) return fail("Título não encontrado.");
        String alphabet = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 6; i++) key.append(alphabet.charAt(random.nextInt(alphabet.length())));
        arr(db, "links").add(obj("key", key.toString(), "post", id));
        return with(ok(null), obj("content", obj("title", s(p, "name"),
                "message", "Assista " + s(p, "name") + " no Cymetia: " + s(settings, "share_url") + key, "cancelable", true)));
    }

    private JsonObject debug(String device, String key) {
        if (device.isEmpty()) return fail("Aparelho não identificado.");
        if (!key.equals(s(settings, "debug_key"))) return fail("Chave de depuração inválida.");
        boolean on = debugDevices.add(device) || !debugDevices.remove(device);
        return with(ok(on ? "Modo de depuração ativado." : "Modo de depuração desativado."), obj("checked", on));
    }

    // ---- models and helpers

    private JsonObject postItem(JsonObject p) {
        long id = l(p, "id");
        return obj("id", id, "name", s(p, "name"), "tmdb_id", tmdb(p), "type", types.get(s(p, "type")), "year", s(p, "year"), "lang", s(p, "lang"),
                "poster", img("poster/" + id + ".jpg"), "backdrop", img("backdrop/" + id + ".jpg"), "rating", ratingModel(s(p, "rating")));
    }

    private static String tmdb(JsonObject p) {
        return p.has("tmdb_id") ? s(p, "tmdb_id") : String.valueOf(700000 + l(p, "id"));
    }

    private JsonObject ratingModel(String text) {
        return ratings.containsKey(text) ? ratings.get(text) : obj("enabled", false);
    }

    private List<JsonObject> ratingFilter() {
        List<JsonObject> list = new ArrayList<>(List.of(obj("enabled", false, "text", "", "description", "Todas as classificações",
                "card_color", "#424242", "text_color", "#FFFFFF")));
        list.addAll(ratings.values());
        return list;
    }

    private JsonObject genreModel(JsonObject g) {
        return with(g.deepCopy(), obj("backdrop", img("genre/" + l(g, "id") + ".jpg")));
    }

    private String img(String path) {
        return (s(settings, "image_base").isEmpty() ? url + "img/" : s(settings, "image_base")) + path;
    }

    private static boolean listed(JsonObject u, String list, long id) {
        return u != null && ids(u, list).contains(new JsonPrimitive(id));
    }

    private static JsonArray ids(JsonObject u, String list) {
        if (!u.has(list)) u.add(list, new JsonArray());
        return u.getAsJsonArray(list);
    }

    private JsonObject page(JsonObject r, String field, List<JsonObject> all, int page) {
        int size = (int) l(settings, "page_size");
        r.add(field, GSON.toJsonTree(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        r.add("pagination", obj("page", page, "pages", Math.max(1, (all.size() + size - 1) / size)));
        return r;
    }

    private static String norm(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private static long num(String value, long fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject ok(String message) {
        return obj("success", true, "message", message);
    }

    private static JsonObject fail(String message) {
        return obj("success", false, "message", message);
    }

    private static JsonObject with(JsonObject target, JsonObject extra) {
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) target.add(e.getKey(), e.getValue());
        return target;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String s(JsonElement o, String key) {
        JsonElement v = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static long l(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }
}
