// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the server's
// in-memory state, seeded from stubs/server/seed.json and changed by the calls.
package com.braberia.hdplus.mpos.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The seed's lists (shops, users, items, members …) stay JSON objects under the field names the
 * app's beans read, so a handler answers with them directly. Bound devices, tokens and app files are
 * kept in maps of their own.
 */
public class State {
    /** The seed tree, changed in place by the calls. */
    public final JsonObject data;
    /** Devices by uuid: {uuid, status 0 pending | 1 bound, platformTenantId, shopCode, shopName, tenantId, code, equipmentId …}. */
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Login tokens: token → {userId, uuid}. */
    public final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    /** Files served under download/, by name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private long lastId = 900000;

    public State(JsonObject data) {
        this.data = data;
        for (JsonElement d : list("devices")) devices.put(Call.text(d.getAsJsonObject(), "uuid"), d.getAsJsonObject());
        for (JsonElement v : list("versions")) UpdateCalls.makeFile(this, v.getAsJsonObject());
    }

    /** stubs/server/seed.json, or the file named by the system property standin.seed. */
    public static Path seedFile() {
        String named = System.getProperty("standin.seed");
        if (named != null) return Paths.get(named);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.exists(p)) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    public static State load(Path seed) {
        try {
            return new State(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A list of the seed, created empty if it is missing. */
    public JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first object of a list whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            if (value.equals(Call.text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new id, unique in this server's life. */
    public String newId() {
        return "" + ++lastId;
    }

    /** The user logged in with the call's token, or null. */
    public JsonObject userOf(Call call) {
        JsonObject t = call.token == null ? null : tokens.get(call.token);
        return t == null ? null : find("users", "userId", Call.text(t, "userId"));
    }
}
