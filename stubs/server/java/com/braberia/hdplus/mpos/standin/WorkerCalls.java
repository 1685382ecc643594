// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the calls of
// the app's background upload worker — offline refunds (uploadOfflineRefundOrder) and their state
// (queryRefundOrderByFlowCodeSet), operation logs (addAntiLog), authorisation records
// (uploadEquipmentAuthLog), the heartbeat (uploadOnlineStatus), and the equipment tasks
// (getEquipmentTask, uploadEquipmentData, uploadEquipmentTaskResult) that the admin call
// addEquipmentTask hands out.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * What arrives is kept in lists: refundOrders (by flowCode), antiLogs, authLogs, heartbeats
 * {uuid, time, …}, equipmentTasks {taskId, equipmentKey, taskType, reportTime, status "waiting" |
 * "sent" | "done", resultData} and the uploaded files under files (served again under download/).
 */
final class WorkerCalls {
    private WorkerCalls() {}

    static void register(StandInServer server) {
        State s = server.state;
        // List<RefundOrderReq>: each refund stored once by flowCode; true for each stored one.
        server.on("uploadOfflineRefundOrder", c -> {
            if (c.payload == null || !c.payload.isJsonArray()) return fail("退款单列表不能为空");
            JsonArray stored = new JsonArray();
            for (JsonElement e : c.payload.getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                String flowCode = Call.text(sent, "flowCode");
                if (flowCode == null) {
                    stored.add(false);
                    continue;
                }
                if (s.find("refundOrders", "flowCode", flowCode) == null) {
                    JsonObject r = sent.deepCopy();
                    r.addProperty("orderId", Long.parseLong(s.newId()));
                    r.addProperty("status", 14);
                    r.addProperty("uploaded", true);
                    r.addProperty("createTime", "" + System.currentTimeMillis());
                    s.list("refundOrders").add(r);
                }
                stored.add(true);
            }
            return ok(stored);
        });
        // RefundOrderReq.QueryReq{flowCodeSet}: the refunds known by those flow codes.
        server.on("queryRefundOrderByFlowCodeSet", c -> {
            JsonElement set = c.payload != null && c.payload.isJsonObject() ? c.payload.getAsJsonObject().get("flowCodeSet") : null;
            if (set == null || !set.isJsonArray()) return fail("flowCodeSet 不能为空");
            JsonArray found = new JsonArray();
            for (JsonElement code : set.getAsJsonArray()) {
                JsonObject r = s.find("refundOrders", "flowCode", code.getAsString());
                if (r != null) found.add(r);
            }
            return ok(found);
        });
        server.on("addAntiLog", c -> store(s, c, "antiLogs", "logCode"));
        server.on("uploadEquipmentAuthLog", c -> store(s, c, "authLogs", "menuCode"));
        // UploadOnlineStatusReq{equipmentKey, appVersionName, appVersionCode, ip, lastNoticeSyncTime}
        server.on("uploadOnlineStatus", c -> {
            JsonObject device = device(s, c.str("equipmentKey"));
            if (device == null) return fail("设备未绑定");
            JsonObject beat = c.payload.getAsJsonObject().deepCopy();
            beat.addProperty("time", "" + System.currentTimeMillis());
            s.list("heartbeats").add(beat);
            device.addProperty("lastSeen", Call.text(beat, "time"));
            device.add("appVersionName", beat.get("appVersionName"));
            JsonObject vo = new JsonObject();
            vo.addProperty("syncNotice", 0);
            return ok(vo);
        });
        // uuid: the device's oldest waiting task, now sent; none is data null.
        server.on("getEquipmentTask", c -> {
            for (JsonElement e : s.list("equipmentTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (!"waiting".equals(Call.text(t, "status")) || !Call.text(t, "equipmentKey").equals(c.uuid)) continue;
                t.addProperty("status", "sent");
                JsonObject bean = new JsonObject();
                for (String k : new String[] {"equipmentKey", "reportTime", "taskType", "taskTypeDesc"}) bean.add(k, t.get(k));
                return ok(bean);
            }
            return ok(null);
        });
        // direct multipart call with the file part "file": kept under its name; answers that name
        server.on("uploadEquipmentData", c -> {
            JsonObject t = c.token == null ? null : s.tokens.get(c.token);
            if (t == null) return fail(-100, "登录已失效，请重新登录");
            String[] part = filePart(c);
            if (part == null) return fail("没有收到文件");
            String name = Call.text(t, "uuid") + "_" + part[0];
            s.files.put(name, Arrays.copyOfRange(c.body, Integer.parseInt(part[1]), Integer.parseInt(part[2])));
            return ok(name);
        });
        // EquipmentTaskReq{equipmentKey, taskType, result, resultData}: completes the sent task.
        server.on("uploadEquipmentTaskResult", c -> {
            for (JsonElement e : s.list("equipmentTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (!"sent".equals(Call.text(t, "status")) || device(s, c.str("equipmentKey")) != s.devices.get(Call.text(t, "equipmentKey"))
                        || !Call.text(t, "taskType").equals(c.str("taskType"))) continue;
                if (c.str("resultData") == null || !s.files.containsKey(c.str("resultData"))) return fail("结果文件不存在");
                t.addProperty("status", "done");
                t.addProperty("result", c.str("result"));
                t.addProperty("resultData", c.str("resultData"));
                return ok(true);
            }
            return fail("没有执行中的任务");
        });
        // {uuid, taskType 1 log files | 2 database files, reportTime (epoch ms, the day of the logs)}
        server.onAdmin("addEquipmentTask", args -> {
            if (!s.devices.containsKey(args.get("uuid"))) throw new IllegalArgumentException("no device " + args.get("uuid"));
            JsonObject t = new JsonObject();
            t.addProperty("taskId", s.newId());
            t.addProperty("equipmentKey", args.get("uuid"));
            t.addProperty("taskType", Integer.parseInt(args.get("taskType")));
            t.addProperty("taskTypeDesc", "1".equals(args.get("taskType")) ? "日志文件" : "数据库等");
            t.addProperty("reportTime", args.get("reportTime"));
            t.addProperty("status", "waiting");
            s.list("equipmentTasks").add(t);
            return t;
        });
    }

    /**
     * The device of an equipment key. The worker's reports send the key without the two-digit POS
     * suffix that the other calls carry (UuidTool.uuid, not getUuid()); both forms name the device.
     */
    static JsonObject device(State s, String key) {
        if (key == null) return null;
        JsonObject device = s.devices.get(key);
        if (device != null) return device;
        for (JsonObject d : s.devices.values()) {
            String uuid = Call.text(d, "uuid");
            if (uuid.length() == key.length() + 2 && uuid.startsWith(key)) return d;
        }
        return null;
    }

    /** A list of logs: each kept as sent; true for each that names its key field. */
    private static JsonObject store(State s, Call c, String list, String key) {
        if (c.payload == null || !c.payload.isJsonArray()) return fail("上传列表不能为空");
        JsonArray stored = new JsonArray();
        for (JsonElement e : c.payload.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            boolean good = Call.text(row, key) != null;
            if (good) s.list(list).add(row);
            stored.add(good);
        }
        return ok(stored);
    }

    /** The file part of a multipart body: {file name, start, end} of its bytes, or null. */
    private static String[] filePart(Call c) {
        if (c.contentType == null || !c.contentType.contains("boundary=")) return null;
        String boundary = "--" + c.contentType.substring(c.contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(c.body, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("name=\"file\"");
        if (head < 0) return null;
        int nameAt = text.indexOf("filename=\"", head);
        String name = nameAt < 0 ? "file" : text.substring(nameAt + 10, text.indexOf('"', nameAt + 10));
        int start = text.indexOf("\r\n\r\n", head) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 4 || end < 0 ? null : new String[] {name, "" + start, "" + end};
    }
}
