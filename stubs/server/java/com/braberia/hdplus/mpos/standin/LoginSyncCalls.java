// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the calls of
// the login chain after the token — login info, company/POS/invoice settings, the cashier shift
// check and opening, and the login-time sync (categories, goods and SKUs in pages, pay channels,
// templates, staff, units, biz sources, card codes, reasons, sell inventory, print rules, timeouts).
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Calls that need a login answer stateCode -100 (the app's logout code) without a token of this
 * device. Shifts are kept in the list "shifts": {orderId, equipmentId, sellerId, cashierId, userName,
 * cashierName, saleDate, beginTime, endTime, status "open" | "closed" | "cancelled"}. Paged calls are
 * zero-based and answer {total, dataList, list}.
 */
final class LoginSyncCalls {
    private LoginSyncCalls() {}

    /** The code with which checkCashierShiftOrderByDevice tells that the device has no open shift. */
    static final int NO_SHIFT = 490;

    interface UserHandler {
        JsonObject handle(Call call, JsonObject user) throws Exception;
    }

    static void register(StandInServer server) {
        State s = server.state;
        JsonObject settings = s.data.getAsJsonObject("settings");
        server.on("getLoginInfo", loggedIn(s, (c, user) -> {
            JsonObject device = s.devices.get(c.uuid);
            JsonObject shop = s.find("shops", "tenantId", Call.text(user, "tenantId"));
            JsonObject info = new JsonObject();
            for (String k : new String[] {"userId", "userName", "fullName", "tenantId", "posMenuCodeList"}) info.add(k, user.get(k));
            for (String k : new String[] {"platformTenantId", "stallId", "stallName", "shopAddress", "shopPhone", "posPrefix",
                    "priceRuleSet", "cashRegisterType", "isCanRegisterCash", "updateCycle"}) info.add(k, shop.get(k));
            info.add("equipmentId", device.get("equipmentId"));
            info.add("posCode", device.get("code"));
            info.add("equipment", DeviceCalls.equipmentBean(device));
            return ok(info);
        }));
        server.on("getCompanySettings", loggedIn(s, (c, user) -> ok(settings.get("company"))));
        server.on("getPosSettings", loggedIn(s, (c, user) -> ok(settings.get("pos"))));
        server.on("getInvoiceSettings", loggedIn(s, (c, user) -> ok(settings.get("invoice"))));
        server.on("getCardSecretCodeList", loggedIn(s, (c, user) -> ok(settings.get("cardSecretCodes"))));
        server.on("getPosTimeOutSetting", c -> ok(settings.get("timeout")));
        // the app's report of a slow call (sent to its own path, under the same method name)
        server.on("addPosTimeOutLog", c -> {
            s.list("timeoutReports").add(c.payload);
            return ok(true);
        });

        // ---- cashier shift ----
        // CheckReq{equipmentId}: the device's open shift, or failure 490 when it has none.
        server.on("checkCashierShiftOrderByDevice", loggedIn(s, (c, user) -> {
            String equipmentId = c.str("equipmentId");
            if (equipmentId == null) return fail("equipmentId 不能为空");
            JsonObject shift = openShift(s, equipmentId);
            if (shift == null) return fail(NO_SHIFT, "该设备没有未交班的班次");
            JsonObject vo = new JsonObject();
            for (String k : new String[] {"orderId", "beginTime", "userName", "cashierName"}) vo.add(k, shift.get(k));
            return ok(vo);
        }));
        // CashierShiftOrderReq{equipmentId, sellerId, cashierId, saleDate, beginTime}: opens a shift
        // of this device for the logged-in cashier; answers its orderId.
        server.on("addCashierShiftOrder", loggedIn(s, (c, user) -> {
            String equipmentId = c.str("equipmentId");
            if (equipmentId == null || c.str("beginTime") == null) return fail("equipmentId、beginTime 不能为空");
            if (!equipmentId.equals(Call.text(s.devices.get(c.uuid), "equipmentId"))) return fail("不是本设备的班次");
            if (!Call.text(user, "userId").equals(c.str("cashierId"))) return fail("收银员与登录账号不符");
            if (openShift(s, equipmentId) != null) return fail("该设备已有未交班的班次");
            JsonObject shift = new JsonObject();
            shift.addProperty("orderId", s.newId());
            shift.addProperty("equipmentId", equipmentId);
            shift.addProperty("sellerId", c.str("sellerId"));
            shift.addProperty("cashierId", c.str("cashierId"));
            shift.add("userName", user.get("userName"));
            shift.add("cashierName", user.get("fullName"));
            shift.addProperty("saleDate", c.str("saleDate"));
            shift.addProperty("beginTime", c.str("beginTime"));
            shift.addProperty("status", "open");
            s.list("shifts").add(shift);
            return ok(Call.text(shift, "orderId"));
        }));

        // ---- catalogue ----
        // CategoryQueryReq{lastSyncTime, mainCategory}: the tree of the categories changed since
        // lastSyncTime (all of them when it is null), children under their pid.
        server.on("queryPureTreeCategory", loggedIn(s, (c, user) -> {
            Long since = number(c.str("lastSyncTime"));
            List<JsonObject> changed = select(s.list("categories"), o -> changedSince(o, since));
            return ok(tree(changed, "0", since == null));
        }));
        // ItemQueryReq{pageNum, pageSize, lastSyncTime}: the items changed since lastSyncTime, with
        // their SKUs.
        server.on("queryItemPaged", loggedIn(s, (c, user) -> {
            Long since = number(c.str("lastSyncTime"));
            return ok(page(c, select(s.list("items"), o -> changedSince(o, since))));
        }));
        // SkuQueryReq{pageNum, pageSize, lastSyncTime}: the SKUs of the items changed since
        // lastSyncTime, each with its itemId.
        server.on("querySkuPaged", loggedIn(s, (c, user) -> {
            Long since = number(c.str("lastSyncTime"));
            List<JsonObject> skus = new ArrayList<>();
            for (JsonObject item : select(s.list("items"), o -> changedSince(o, since))) {
                for (JsonElement e : item.getAsJsonArray("skuList")) {
                    JsonObject sku = e.getAsJsonObject().deepCopy();
                    sku.add("itemId", item.get("itemId"));
                    skus.add(sku);
                }
            }
            return ok(page(c, skus));
        }));
        // UnitReq.QueryReq{measureType}
        server.on("queryUnit", loggedIn(s, (c, user) ->
                ok(array(select(s.list("units"), o -> matches(c.str("measureType"), o, "measureType"))))));
        // SellInventoryReq.QueryReq{skuIdSet, pageNum, pageSize}
        server.on("querySellInventory", loggedIn(s, (c, user) -> {
            JsonElement ids = c.payload.getAsJsonObject().get("skuIdSet");
            return ok(page(c, select(s.list("sellInventory"), o -> in(ids, o.get("skuId")))));
        }));

        // ---- shop master data ----
        server.on("queryEnablePayChannelForSuPay", loggedIn(s, (c, user) -> ok(s.list("payChannels"))));
        // direct call {templateType}: the shop's decoration templates of that type
        server.on("queryDecorationTemplateList", c -> {
            if (s.userOf(c) == null) return fail(-100, "登录已失效，请重新登录");
            return ok(array(select(s.list("templates"), o -> matches(c.str("templateType"), o, "templateType"))));
        });
        server.on("queryBuiltinTemplate", loggedIn(s, (c, user) -> ok(s.list("builtinTemplates"))));
        // LocalLifeShopReq.BindQueryReq{bizSourceSet}: those of the asked sources the shop is bound to
        server.on("queryShopBindedBizSource", loggedIn(s, (c, user) -> {
            JsonElement asked = c.payload.getAsJsonObject().get("bizSourceSet");
            JsonArray bound = new JsonArray();
            for (JsonElement e : settings.getAsJsonArray("bindedBizSources")) {
                if (in(asked, e)) bound.add(e);
            }
            return ok(bound);
        }));
        // StaffReq.QueryReq{pageNum, pageSize, statusSet, search}: the shop's staff
        server.on("queryStaff", loggedIn(s, (c, user) -> {
            JsonElement statusSet = c.payload.getAsJsonObject().get("statusSet");
            String search = c.str("search");
            return ok(page(c, select(s.list("staff"), o -> Call.text(user, "tenantId").equals(Call.text(o, "tenantId"))
                    && in(statusSet, o.get("status"))
                    && (search == null || search.isEmpty() || contains(o, search, "code", "name", "phone")))));
        }));
        // ReasonQueryReq{reasonType, reasonName, status}
        server.on("queryReason", loggedIn(s, (c, user) -> ok(array(select(s.list("reasons"), o ->
                matches(c.str("reasonType"), o, "reasonType") && matches(c.str("status"), o, "status")
                        && (c.str("reasonName") == null || contains(o, c.str("reasonName"), "reasonName")))))));
        server.on("queryPrintRuleList", loggedIn(s, (c, user) -> ok(s.list("printRules"))));
    }

    /** A handler that runs only for a token issued to this device; else the logout code -100. */
    static StandInServer.Handler loggedIn(State s, UserHandler handler) {
        return c -> {
            JsonObject t = c.token == null ? null : s.tokens.get(c.token);
            JsonObject user = s.userOf(c);
            if (t == null || user == null || (c.uuid != null && !c.uuid.equals(Call.text(t, "uuid")))) {
                return fail(-100, "登录已失效，请重新登录");
            }
            return handler.handle(c, user);
        };
    }

    static JsonObject openShift(State s, String equipmentId) {
        for (JsonElement e : s.list("shifts")) {
            JsonObject o = e.getAsJsonObject();
            if (equipmentId.equals(Call.text(o, "equipmentId")) && "open".equals(Call.text(o, "status"))) return o;
        }
        return null;
    }

    /** The page pageNum (zero-based) of pageSize rows: {total, dataList, list}. */
    static JsonObject page(Call c, List<JsonObject> rows) {
        Long num = number(c.str("pageNum"));
        Long size = number(c.str("pageSize"));
        int from = (int) Math.min(rows.size(), (num == null ? 0 : num) * (size == null ? rows.size() : size));
        int to = size == null ? rows.size() : (int) Math.min(rows.size(), from + size);
        JsonArray list = array(rows.subList(from, to));
        JsonObject paged = new JsonObject();
        paged.addProperty("total", rows.size());
        paged.add("dataList", list);
        paged.add("list", list);
        return paged;
    }

    private static JsonArray tree(List<JsonObject> categories, String pid, boolean whole) {
        JsonArray out = new JsonArray();
        for (JsonObject o : categories) {
            boolean root = whole ? pid.equals(Call.text(o, "pid")) : "0".equals(pid) && !categories.stream()
                    .anyMatch(p -> Call.text(p, "categoryId").equals(Call.text(o, "pid")));
            if (!root) continue;
            JsonObject node = o.deepCopy();
            node.add("children", tree(categories, Call.text(o, "categoryId"), true));
            out.add(node);
        }
        return out;
    }

    /** True when the set was not sent, or holds the value (as a number or as text). */
    private static boolean in(JsonElement set, JsonElement value) {
        if (set == null || set.isJsonNull()) return true;
        for (JsonElement e : set.getAsJsonArray()) {
            if (matches(e.getAsString(), value.getAsString())) return true;
        }
        return false;
    }

    private static boolean changedSince(JsonObject o, Long since) {
        Long updated = number(Call.text(o, "updateTime"));
        return since == null || updated == null || updated > since;
    }

    private static boolean matches(String wanted, JsonObject o, String field) {
        return wanted == null || wanted.isEmpty() || matches(wanted, Call.text(o, field));
    }

    private static boolean matches(String a, String b) {
        Long x = number(a);
        return x != null && x.equals(number(b)) || a.equals(b);
    }

    private static boolean contains(JsonObject o, String text, String... fields) {
        for (String f : fields) {
            String v = Call.text(o, f);
            if (v != null && v.contains(text)) return true;
        }
        return false;
    }

    static Long number(String v) {
        if (v == null || v.isEmpty()) return null;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<JsonObject> select(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
