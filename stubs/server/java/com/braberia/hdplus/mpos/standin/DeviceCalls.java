// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the device
// binding calls (checkBind, addEquipmentBindAudit, cancelEquipmentBind, deleteEquipmentBind), the
// admin approval, and the licence check getPosInfo, which refuses every device.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonObject;

final class DeviceCalls {
    private DeviceCalls() {}

    static void register(StandInServer server) {
        State s = server.state;
        server.on("checkBind", c -> {
            if (c.uuid == null) return fail("uuid 不能为空");
            JsonObject device = s.devices.get(c.uuid);
            return ok(device == null ? null : equipmentBean(device));
        });
        server.on("addEquipmentBindAudit", c -> addBindAudit(s, c));
        server.on("cancelEquipmentBind", c -> {
            JsonObject device = s.devices.get(c.uuid);
            if (device == null) return fail("没有待审核的绑定申请");
            if (device.get("status").getAsInt() != 0) return fail("设备已绑定，不能撤销申请");
            s.devices.remove(c.uuid);
            return ok(true);
        });
        server.on("deleteEquipmentBind", c -> {
            JsonObject device = s.devices.get(c.uuid);
            if (device == null || device.get("status").getAsInt() != 1) return fail("设备未绑定");
            s.devices.remove(c.uuid);
            s.tokens.values().removeIf(t -> c.uuid.equals(Call.text(t, "uuid")));
            return ok(true);
        });
        // The licence server: every device's licence has expired, always; nothing may pass this check.
        server.on("getPosInfo", c -> {
            JsonObject info = new JsonObject();
            info.addProperty("isExpire", 1);
            info.addProperty("daysOfExpire", 0);
            return ok(info);
        });
        server.onAdmin("approveBind", args -> {
            JsonObject device = s.devices.get(args.get("uuid"));
            if (device == null || device.get("status").getAsInt() != 0) {
                throw new IllegalStateException("no pending bind request for " + args.get("uuid"));
            }
            JsonObject shop = s.find("shops", "tenantId", Call.text(device, "tenantId"));
            long count = s.devices.values().stream()
                    .filter(d -> d.get("status").getAsInt() == 1 && Call.text(shop, "tenantId").equals(Call.text(d, "tenantId"))).count();
            device.addProperty("status", 1);
            device.addProperty("equipmentId", s.newId());
            device.addProperty("code", Call.text(shop, "posPrefix") + String.format("%02d", count + 1));
            return device;
        });
    }

    private static JsonObject addBindAudit(State s, Call c) {
        String platformTenantId = c.str("platformTenantId");
        String shopCode = c.str("shopCode");
        if (c.uuid == null || platformTenantId == null || shopCode == null) return fail("企业编码、门店编码和设备标识不能为空");
        if (s.find("enterprises", "platformTenantId", platformTenantId) == null) return fail("企业编码不存在：" + platformTenantId);
        JsonObject shop = null;
        for (var e : s.list("shops")) {
            JsonObject o = e.getAsJsonObject();
            if (platformTenantId.equals(Call.text(o, "platformTenantId")) && shopCode.equals(Call.text(o, "shopCode"))) shop = o;
        }
        if (shop == null) return fail("门店编码不存在：" + shopCode);
        JsonObject old = s.devices.get(c.uuid);
        if (old != null && old.get("status").getAsInt() == 1) return fail("设备已绑定");
        JsonObject device = new JsonObject();
        device.addProperty("uuid", c.uuid);
        device.addProperty("status", 0);
        device.addProperty("platformTenantId", platformTenantId);
        device.addProperty("shopCode", shopCode);
        device.addProperty("shopName", Call.text(shop, "shopName"));
        device.addProperty("tenantId", Call.text(shop, "tenantId"));
        for (String k : new String[] {"deviceVersion", "deviceModel", "deviceOS"}) device.addProperty(k, c.str(k));
        s.devices.put(c.uuid, device);
        return ok(true);
    }

    /** The EquipmentBean the app reads. */
    static JsonObject equipmentBean(JsonObject device) {
        JsonObject bean = new JsonObject();
        for (String k : new String[] {"status", "platformTenantId", "shopCode", "shopName", "code"}) bean.add(k, device.get(k));
        return bean;
    }
}
