// Stand-in for the business backend of the point-of-sale app, which cannot be had here: one request
// as the app sends it, read for the stand-in server's handlers.
package com.braberia.hdplus.mpos.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The signed envelope ({clientId, version, uuid, timestamp, jsonData, signed}, all strings) is read
 * into {@link #uuid} and {@link #payload}: jsonData parsed when it is a JSON object or array, else the
 * bare string (a phone, a flow code, the uuid of a call without arguments). `signed` is not checked.
 * A direct call's JSON body, merged with its query parameters, is the payload object.
 */
public class Call {
    public final String name;
    /** True for the signed envelope: the answer is then a NewBaseEntity. */
    public final boolean envelope;
    /** The device key: the envelope's uuid, or a direct call's uuid / equipmentKey. */
    public final String uuid;
    /** The Authorization header less "Bearer ", or null. */
    public final String token;
    public final JsonElement payload;
    public final String ack;
    public final byte[] body;
    public final String contentType;
    public final String baseUrl;

    Call(String name, String authorization, Map<String, String> query, byte[] body, String contentType, String baseUrl) {
        this.name = name;
        this.body = body;
        this.contentType = contentType;
        this.baseUrl = baseUrl;
        this.token = authorization == null ? null : authorization.replaceFirst("^(?i)bearer\\s+", "").trim();
        JsonElement parsed = parse(new String(body, StandardCharsets.UTF_8));
        JsonObject obj = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        if (obj != null && obj.has("jsonData")) {
            envelope = true;
            String jsonData = text(obj, "jsonData");
            JsonElement inner = jsonData == null ? null : parse(jsonData);
            payload = inner != null && (inner.isJsonObject() || inner.isJsonArray()) ? inner
                    : jsonData == null ? null : new JsonPrimitive(jsonData);
            uuid = text(obj, "uuid");
            ack = obj.has("ack") ? text(obj, "ack") : text(obj, "");
        } else {
            envelope = false;
            JsonObject params = obj != null ? obj : new JsonObject();
            query.forEach((k, v) -> { if (!params.has(k)) params.addProperty(k, v); });
            payload = params;
            uuid = text(params, "uuid") != null ? text(params, "uuid") : text(params, "equipmentKey");
            ack = null;
        }
    }

    /** A field of the payload object as a string, or null. */
    public String str(String key) {
        return payload != null && payload.isJsonObject() ? text(payload.getAsJsonObject(), key) : null;
    }

    /** The payload when it is a bare string (e.g. a phone or flow code), else null. */
    public String text() {
        return payload != null && payload.isJsonPrimitive() ? payload.getAsString() : null;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonElement parse(String s) {
        if (s.isBlank()) return null;
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
