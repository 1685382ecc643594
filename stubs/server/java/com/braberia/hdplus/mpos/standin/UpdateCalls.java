// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the app
// update check (getNewestClientVersionForSD3Client), the publishing of a version, and the download
// of a version's file with Range support.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UpdateCalls {
    private UpdateCalls() {}

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    static void register(StandInServer server) {
        State s = server.state;
        server.on("getNewestClientVersionForSD3Client", c -> {
            String code = c.str("versionCode");
            if (code == null) return fail("versionCode 不能为空");
            int current = (int) Double.parseDouble(code);
            JsonObject newest = null;
            for (JsonElement e : s.list("versions")) {
                JsonObject v = e.getAsJsonObject();
                String platform = Call.text(v, "platformType");
                if (platform != null && c.str("platformType") != null && !platform.equals(c.str("platformType"))) continue;
                int vc = v.get("versionCode").getAsInt();
                if (vc > current && (newest == null || vc > newest.get("versionCode").getAsInt())) newest = v;
            }
            if (newest == null) return ok(null);
            JsonObject data = new JsonObject();
            data.add("versionName", newest.get("versionName"));
            data.add("id", newest.get("id"));
            data.addProperty("targetUrl", c.baseUrl + "download/" + Call.text(newest, "fileName"));
            return ok(data);
        });
        server.onAdmin("publishVersion", args -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", s.newId());
            v.addProperty("versionCode", Integer.parseInt(args.get("versionCode")));
            v.addProperty("versionName", args.get("versionName"));
            v.addProperty("platformType", "7");
            v.addProperty("fileName", "pos_" + args.get("versionName") + ".apk");
            v.addProperty("fileSize", Integer.parseInt(args.getOrDefault("fileSize", "65536")));
            s.list("versions").add(v);
            makeFile(s, v);
            return v;
        });
    }

    /** The version's file: a text header naming it, then fileSize - header bytes of a fixed pattern. */
    static void makeFile(State s, JsonObject version) {
        byte[] head = ("stand-in app package " + Call.text(version, "versionName") + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] file = new byte[Math.max(head.length, version.get("fileSize").getAsInt())];
        System.arraycopy(head, 0, file, 0, head.length);
        for (int i = head.length; i < file.length; i++) file[i] = (byte) (i * 31 + 7);
        s.files.put(Call.text(version, "fileName"), file);
    }

    /**
     * GET download/{name}. "Range: bytes=start-" answers 206 with the bytes from start to the end
     * and their Content-Length. The app puts its local file's length after the dash when the file
     * exists (UpdateActivity.downloadFile), which is not a last byte it wants, so the rest of the
     * file is always sent.
     */
    static void download(State s, String name, HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (s) {
            file = s.files.get(name);
        }
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        int start = 0;
        int status = 200;
        if (m != null && m.matches()) {
            start = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
            if (start >= file.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (file.length - 1) + "/" + file.length);
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(status, file.length - start);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file, start, file.length - start);
        }
    }
}
