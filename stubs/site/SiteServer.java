// Stand-in for the photo-sharing site (a service that can't be reached here): a loopback HTTP server.
package site;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the photo-sharing site, which can't be reached here: a loopback HTTP server
 * (JDK com.sun.net.httpserver) that answers the requests the app makes, computed from the sample
 * accounts and posts in stubs/site/data (users.json, posts/*.json; folder set by -Dsite.data).
 * Images (PNG) and videos (a few MP4-like bytes) are made by the server itself, under /media/.
 *
 * start() starts it on a free port and sets the system property site.host to its address, so the
 * app's requests for the site's hosts come here (HttpFetcher.siteHost); stop() ends it.
 * From a shell: java -cp ... site.SiteServer [port], then run the app with -Dsite.host=http://127.0.0.1:port
 *
 * Answers:
 *  GET /                     home page, class "logged-in" with a sessionid cookie, else "not-logged-in"
 *  GET /accounts/login/      login page (where a private account's post sends a visitor without session)
 *  GET /p/CODE/ (/tv/, /reel/, /USER/p/)  post page: shortcode_media JSON, or additionalDataLoaded
 *                            {"items":[...]} for posts with "page":"items"; unknown code: 404 page;
 *                            private owner: redirect to login without session, the owner's private
 *                            profile page (_sharedData ProfilePage is_private) with one
 *  GET /USER/?__a=1          profile JSON (graphql.user)
 *  GET /graphql/query/       stories (variables reel_ids) and highlights (highlight_reel_ids) as
 *                            data.reels_media; without sessionid: 403
 *  GET /s/CODE               short link page whose og:url names the highlight
 *  GET /media/[SIG/]NAME.png|.mp4  the media files the data holds (Range supported): a private
 *                            owner's post media and every story or highlight item need a session or
 *                            the signed link that the answers above hand out, a profile picture
 *                            neither; any other name: 404
 */
public final class SiteServer {

    private static HttpServer server;
    private static ExecutorService executor;
    private static String base;

    private static final Pattern POST_PATH = Pattern.compile("^/(?:[^/]+/)?(?:p|tv|reel)/([^/]+)/?$");
    private static final Pattern SHORT_PATH = Pattern.compile("^/s/([^/]+)/?$");
    private static final Pattern PROFILE_PATH = Pattern.compile("^/([^/]+)/?$");
    private static final Pattern SESSION = Pattern.compile("(?:^|;)\\s*sessionid=[^;\\s]+");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, JsonObject> posts = new LinkedHashMap<>();
    /** media file name -> whether it needs a session or a signed link */
    private static final Map<String, Boolean> mediaNames = new HashMap<>();
    /** signs the media links, a new key at each class load */
    private static final String KEY = Long.toHexString(new Random().nextLong());

    /** Starts the server (once) on a free loopback port, sets site.host, returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            load(new File(System.getProperty("site.data", "stubs/site/data")));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "site-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", SiteServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty("site.host", base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        System.clearProperty("site.host");
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void load(File dir) throws IOException {
        users.clear();
        posts.clear();
        mediaNames.clear();
        for (JsonElement user : GSON.fromJson(read(new File(dir, "users.json")), JsonArray.class)) {
            users.put(user.getAsJsonObject().get("username").getAsString(), user.getAsJsonObject());
        }
        File[] files = new File(dir, "posts").listFiles((d, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                JsonObject post = GSON.fromJson(read(file), JsonObject.class);
                posts.put(post.get("shortcode").getAsString(), post);
                JsonArray media = post.getAsJsonArray("media");
                for (int i = 0; i < media.size(); i++) {
                    addMedia(post.get("shortcode").getAsString() + "_" + i, media.get(i),
                            users.get(post.get("owner").getAsString()).get("is_private").getAsBoolean());
                }
            }
        }
        for (JsonObject user : users.values()) {
            mediaNames.put(user.get("username").getAsString() + "_pic.png", false);
            JsonArray items = new JsonArray();
            items.addAll(user.getAsJsonArray("stories"));
            for (JsonElement highlight : user.getAsJsonArray("highlights")) {
                items.addAll(highlight.getAsJsonObject().getAsJsonArray("items"));
            }
            for (JsonElement item : items) {
                addMedia(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject().get("media"), true);
            }
        }
    }

    /** A post's or story's media: its image, and its video for a video. */
    private static void addMedia(String name, JsonElement kind, boolean closed) {
        mediaNames.put(name + ".png", closed);
        if ("video".equals(kind.getAsString())) mediaNames.put(name + ".mp4", closed);
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            // Any sessionid cookie with a non-empty value counts as logged in. No value is checked
            // against a login, and the login page never hands one out.
            boolean session = cookie != null && SESSION.matcher(cookie).find();
            Matcher m;
            if (path.equals("/")) {
                html(exchange, 200, page(session ? "logged-in" : "not-logged-in", "<h1>Home</h1>"));
            } else if (path.startsWith("/accounts/login")) {
                // Every method, POST included, gets this same form page. Nothing is read from a
                // submitted form and no cookie is set.
                html(exchange, 200, page("not-logged-in", "<form id=\"loginForm\"><input name=\"username\"/><input name=\"password\" type=\"password\"/></form>"));
            } else if (path.startsWith("/media/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                Boolean closed = mediaNames.get(name);
                if (closed == null || closed && !session && !path.equals("/media/" + signature(name) + "/" + name)) {
                    html(exchange, 404, notFoundPage());
                } else {
                    media(exchange, name);
                }
            } else if (path.startsWith("/graphql/query")) {
                if (!session) {
                    send(exchange, 403, "application/json", "{\"message\":\"login_required\",\"status\":\"fail\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Only reel_ids and highlight_reel_ids in the variables are read, and any
                    // other query parameter is ignored. Variables that are not valid JSON throw in
                    // fromJson and end as the 500 page.
                    json(exchange, graphql(GSON.fromJson(query.getOrDefault("variables", "{}"), JsonObject.class)));
                }
            } else if ((m = SHORT_PATH.matcher(path)).find()) {
                JsonObject highlight = highlightByShortCode(m.group(1));
                if (highlight == null) {
                    html(exchange, 404, notFoundPage());
                } else {
                    String target = "https://www.instagram.com/stories/highlights/" + highlight.get("id").getAsString() + "/";
                    // The answer holds only this og:url tag, and its class is always
                    // not-logged-in, even when the request has a session.
                    html(exchange, 200, page("not-logged-in", "<meta property=\"og:url\" content=\"" + target + "\" />"));
                }
            } else if ((m = POST_PATH.matcher(path)).find()) {
                post(exchange, posts.get(m.group(1)), session);
            } else if ((m = PROFILE_PATH.matcher(path)).find() && "1".equals(query.get("__a")) && users.containsKey(m.group(1))) {
                JsonObject graphql = new JsonObject();
                // The profile has only id, username, full_name (empty when the data has none),
                // is_private and profile_pic_url. No counts, posts or other fields are answered.
                graphql.add("user", profile(users.get(m.group(1))));
                JsonObject answer = new JsonObject();
                answer.add("graphql", graphql);
                json(exchange, answer);
            } else {
                html(exchange, 404, notFoundPage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/html", page("not-logged-in", "<h1>Server error</h1>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void post(HttpExchange exchange, JsonObject post, boolean session) throws IOException {
        if (post == null) {
            html(exchange, 404, notFoundPage());
            return;
        }
        String code = post.get("shortcode").getAsString();
        JsonObject owner = users.get(post.get("owner").getAsString());
        if (owner.get("is_private").getAsBoolean()) {
            if (!session) {
                // The redirect's next always names /p/, even when the request came in as /tv/,
                // /reel/ or /USER/p/.
                exchange.getResponseHeaders().set("Location", "/accounts/login/?next=/p/" + code + "/");
                send(exchange, 302, "text/html", new byte[0]);
            } else {
                JsonObject graphql = new JsonObject();
                graphql.add("user", profile(owner));
                JsonObject profilePage = new JsonObject();
                profilePage.add("graphql", graphql);
                JsonArray pages = new JsonArray();
                pages.add(profilePage);
                JsonObject entryData = new JsonObject();
                entryData.add("ProfilePage", pages);
                JsonObject sharedData = new JsonObject();
                sharedData.add("entry_data", entryData);
                html(exchange, 200, page("logged-in", "<script type=\"text/javascript\">window._sharedData = " + GSON.toJson(sharedData) + ";</script>"));
            }
            return;
        }
        JsonArray media = post.getAsJsonArray("media");
        String data;
        if ("items".equals(post.has("page") ? post.get("page").getAsString() : null)) {
            // the post's media JSON as handed to additionalDataLoaded
            JsonObject item = new JsonObject();
            item.addProperty("code", code);
            if (media.size() > 1) {
                item.addProperty("media_type", 8);
                JsonArray carousel = new JsonArray();
                for (int i = 0; i < media.size(); i++) {
                    JsonObject child = new JsonObject();
                    boolean video = "video".equals(media.get(i).getAsString());
                    child.addProperty("media_type", video ? 2 : 1);
                    child.add("image_versions2", candidates(mediaUrl(code + "_" + i, false)));
                    if (video) child.add("video_versions", versions(mediaUrl(code + "_" + i, true)));
                    carousel.add(child);
                }
                item.add("carousel_media", carousel);
            } else {
                boolean video = "video".equals(media.get(0).getAsString());
                item.addProperty("media_type", video ? 2 : 1);
                if (video) item.add("video_versions", versions(mediaUrl(code + "_0", true)));
            }
            item.add("image_versions2", candidates(mediaUrl(code + "_0", false)));
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            data = GSON.toJson(answer);
        } else {
            JsonObject shortcodeMedia = new JsonObject();
            shortcodeMedia.addProperty("shortcode", code);
            JsonObject ownerJson = new JsonObject();
            ownerJson.addProperty("id", owner.get("id").getAsString());
            ownerJson.addProperty("username", owner.get("username").getAsString());
            ownerJson.addProperty("profile_pic_url", mediaUrl(owner.get("username").getAsString() + "_pic", false));
            shortcodeMedia.add("owner", ownerJson);
            boolean video = media.size() == 1 && "video".equals(media.get(0).getAsString());
            shortcodeMedia.addProperty("display_url", mediaUrl(code + "_0", false));
            shortcodeMedia.addProperty("is_video", video);
            if (video) shortcodeMedia.addProperty("video_url", mediaUrl(code + "_0", true));
            JsonArray captionEdges = new JsonArray();
            if (post.has("caption")) {
                JsonObject node = new JsonObject();
                node.addProperty("text", post.get("caption").getAsString());
                JsonObject edge = new JsonObject();
                edge.add("node", node);
                captionEdges.add(edge);
            }
            shortcodeMedia.add("edge_media_to_caption", edges(captionEdges));
            if (media.size() > 1) {
                JsonArray children = new JsonArray();
                for (int i = 0; i < media.size(); i++) {
                    boolean childVideo = "video".equals(media.get(i).getAsString());
                    JsonObject node = new JsonObject();
                    node.addProperty("is_video", childVideo);
                    node.addProperty("display_url", mediaUrl(code + "_" + i, false));
                    if (childVideo) node.addProperty("video_url", mediaUrl(code + "_" + i, true));
                    JsonObject edge = new JsonObject();
                    edge.add("node", node);
                    children.add(edge);
                }
                shortcodeMedia.add("edge_sidecar_to_children", edges(children));
            }
            JsonObject graphql = new JsonObject();
            graphql.add("shortcode_media", shortcodeMedia);
            JsonObject answer = new JsonObject();
            answer.add("graphql", graphql);
            data = GSON.toJson(answer);
        }
        html(exchange, 200, page(session ? "logged-in" : "not-logged-in",
                "<meta property=\"og:url\" content=\"https://www.instagram.com/p/" + code + "/\" />\n"
                        + "<script type=\"text/javascript\">window.__additionalDataLoaded('/p/" + code + "/'," + data + ");</script>"));
    }

    private static JsonObject graphql(JsonObject variables) {
        JsonArray reels = new JsonArray();
        // An id that matches no user or highlight adds nothing rather than failing, and an id
        // listed twice yields its reel twice.
        for (JsonElement id : variables.has("reel_ids") ? variables.getAsJsonArray("reel_ids") : new JsonArray()) {
            for (JsonObject user : users.values()) {
                if (user.get("id").getAsString().equals(id.getAsString())) {
                    reels.add(reel(user.get("id").getAsString(), user, user.getAsJsonArray("stories")));
                }
            }
        }
        for (JsonElement id : variables.has("highlight_reel_ids") ? variables.getAsJsonArray("highlight_reel_ids") : new JsonArray()) {
            for (JsonObject user : users.values()) {
                for (JsonElement highlight : user.getAsJsonArray("highlights")) {
                    if (highlight.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                        reels.add(reel("highlight:" + id.getAsString(), user, highlight.getAsJsonObject().getAsJsonArray("items")));
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("reels_media", reels);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("status", "ok");
        return answer;
    }

    private static JsonObject reel(String id, JsonObject user, JsonArray items) {
        JsonObject owner = new JsonObject();
        owner.addProperty("id", user.get("id").getAsString());
        owner.addProperty("username", user.get("username").getAsString());
        owner.addProperty("profile_pic_url", mediaUrl(user.get("username").getAsString() + "_pic", false));
        JsonArray itemsJson = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String itemId = item.get("id").getAsString();
            boolean video = "video".equals(item.get("media").getAsString());
            JsonObject itemJson = new JsonObject();
            itemJson.addProperty("id", itemId);
            itemJson.addProperty("display_url", mediaUrl(itemId, false));
            JsonArray display = new JsonArray();
            display.add(resource(mediaUrl(itemId, false)));
            itemJson.add("display_resources", display);
            if (video) {
                JsonArray videos = new JsonArray();
                videos.add(resource(mediaUrl(itemId, true)));
                itemJson.add("video_resources", videos);
            }
            itemJson.add("owner", owner);
            itemsJson.add(itemJson);
        }
        JsonObject reel = new JsonObject();
        reel.addProperty("id", id);
        reel.add("owner", owner);
        reel.add("items", itemsJson);
        return reel;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.get("id").getAsString());
        profile.addProperty("username", user.get("username").getAsString());
        profile.addProperty("full_name", user.has("full_name") ? user.get("full_name").getAsString() : "");
        profile.addProperty("is_private", user.get("is_private").getAsBoolean());
        profile.addProperty("profile_pic_url", mediaUrl(user.get("username").getAsString() + "_pic", false));
        return profile;
    }

    private static JsonObject highlightByShortCode(String shortCode) {
        for (JsonObject user : users.values()) {
            for (JsonElement highlight : user.getAsJsonArray("highlights")) {
                if (shortCode.equals(highlight.getAsJsonObject().get("short").getAsString())) return highlight.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject edges(JsonArray edges) {
        JsonObject object = new JsonObject();
        object.add("edges", edges);
        return object;
    }

    private static JsonObject candidates(String url) {
        JsonObject object = new JsonObject();
        object.add("candidates", versions(url));
        return object;
    }

    private static JsonArray versions(String url) {
        JsonArray array = new JsonArray();
        JsonObject small = new JsonObject();
        // The media handler reads only the path, never this w=150 query. So the small version
        // serves the same bytes as the full one, whatever width it claims.
        small.addProperty("url", url + "?w=150");
        small.addProperty("width", 150);
        JsonObject full = new JsonObject();
        full.addProperty("url", url);
        full.addProperty("width", 640);
        array.add(small);
        array.add(full);
        return array;
    }

    private static JsonObject resource(String url) {
        JsonObject object = new JsonObject();
        object.addProperty("src", url);
        object.addProperty("config_width", 640);
        object.addProperty("config_height", 640);
        return object;
    }

    /** The links handed out are signed, as the site's media host's are: a link works without a session. */
    private static String mediaUrl(String name, boolean video) {
        String file = name + (video ? ".mp4" : ".png");
        return base + "/media/" + signature(file) + "/" + file;
    }

    private static String signature(String file) {
        return Integer.toHexString((KEY + file).hashCode());
    }

    private static void media(HttpExchange exchange, String name) throws IOException {
        byte[] bytes;
        if (name.endsWith(".png")) {
            // a 4x4 image in a colour of its own name
            BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            // Every pixel gets the low 24 bits of the name's hashCode. One name always yields the
            // same bytes, and different names usually differ.
            for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) image.setRGB(x, y, name.hashCode() & 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        } else {
            // an ftyp box and a small mdat box holding the name
            byte[] id = name.getBytes(StandardCharsets.UTF_8);
            // With no moov box the file describes no track. It can be recognised as MP4 but cannot
            // be played.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            out.write(new byte[]{0, 0, 0, (byte) (8 + id.length), 'm', 'd', 'a', 't'});
            out.write(id);
            bytes = out.toByteArray();
        }
        String type = name.endsWith(".png") ? "image/png" : "video/mp4";
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        // Only the first range is read, and a suffix range such as bytes=-100 does not match. A
        // start at or past the end gets the whole file with 200, where HTTP servers usually answer
        // 416. A start too large for an int throws and ends as the 500 page.
        if (m != null && m.find() && Integer.parseInt(m.group(1)) < bytes.length) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(bytes, from, part, 0, part.length);
            send(exchange, 206, type, part);
        } else {
            send(exchange, 200, type, bytes);
        }
    }

    private static String page(String htmlClass, String body) {
        return "<!DOCTYPE html>\n<html lang=\"en\" class=\"" + htmlClass + "\">\n<head><meta charset=\"utf-8\"><title>Site</title></head>\n<body>\n" + body + "\n</body>\n</html>\n";
    }

    private static String notFoundPage() {
        return page("not-logged-in", "<h2>Sorry, this page isn't available.</h2>");
    }

    private static void html(HttpExchange exchange, int code, String html) throws IOException {
        send(exchange, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange exchange, JsonObject json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            // Only the first '=' splits a pair. Pairs with no '=' or an empty name are dropped,
            // and a repeated name keeps its last value.
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
