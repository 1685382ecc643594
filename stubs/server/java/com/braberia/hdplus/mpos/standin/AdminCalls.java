// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the calls of
// the menu's admin jobs — closing and cancelling the cashier shift and its sale figures
// (shiftCashierShiftOrder, cancelCashierShiftOrder, queryCashierShiftSaleData), the cashier's own
// password (updateShopEmployee) and the supervisor approval (queryPosMenuByUser), with the admin
// call issueAuthWebCode standing for the approval web page on which a manager confirms a scan.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.LoginSyncCalls.loggedIn;
import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shift figures are summed from the shop's orders of the shift's time span: paid sales
 * (tradeOrders, with their payDetails or uploaded payDetailList), refunds (refundOrders), paid
 * recharges (rechargeOrders) and recharge refunds (rechargeRefundOrders). A row that records the
 * device or the cashier must match the asked ones.
 */
final class AdminCalls {
    private AdminCalls() {}

    private static final String PAID = "7";

    static void register(StandInServer server) {
        State s = server.state;
        // CashierShiftOrderReq{orderId, endTime}: closes the open shift.
        server.on("shiftCashierShiftOrder", loggedIn(s, (c, user) -> {
            JsonObject shift = s.find("shifts", "orderId", c.str("orderId"));
            if (shift == null) return fail("交班单不存在");
            if (!"open".equals(Call.text(shift, "status"))) return fail("该班次已交班");
            shift.addProperty("endTime", c.str("endTime") != null ? c.str("endTime") : "" + System.currentTimeMillis());
            shift.addProperty("status", "closed");
            return ok(true);
        }));
        // CashierShiftOrderReq.QueryReq{orderId}: cancels the open shift.
        server.on("cancelCashierShiftOrder", loggedIn(s, (c, user) -> {
            JsonObject shift = s.find("shifts", "orderId", c.str("orderId"));
            if (shift == null || !"open".equals(Call.text(shift, "status"))) return fail("没有未交班的班次");
            shift.addProperty("status", "cancelled");
            return ok(true);
        }));
        // CashierShiftSaleDataReq.QueryReq{orderId} or {tenantId, equipmentId, cashierId, beginTime, endTime}
        server.on("queryCashierShiftSaleData", loggedIn(s, (c, user) -> {
            JsonObject shift = s.find("shifts", "orderId", c.str("orderId"));
            String equipmentId = shift != null ? Call.text(shift, "equipmentId") : c.str("equipmentId");
            String cashierId = shift != null ? Call.text(shift, "cashierId") : c.str("cashierId");
            Long begin = LoginSyncCalls.number(shift != null ? Call.text(shift, "beginTime") : c.str("beginTime"));
            Long end = LoginSyncCalls.number(shift != null ? Call.text(shift, "endTime") : c.str("endTime"));
            if (begin == null) return fail("班次开始时间不能为空");
            return ok(saleData(s, equipmentId, cashierId, begin, end == null ? Long.MAX_VALUE : end));
        }));
        // ShopEmployeeReq{userId, password, oriPassword}: only the logged-in user's own password.
        server.on("updateShopEmployee", loggedIn(s, (c, user) -> {
            if (!Call.text(user, "userId").equals(c.str("userId"))) return fail("只能修改本人的密码");
            if (c.str("password") == null || c.str("password").isEmpty()) return fail("新密码不能为空");
            if (!Call.text(user, "password").equals(c.str("oriPassword"))) return fail("原密码错误");
            user.addProperty("password", c.str("password"));
            return ok(true);
        }));
        // UserMenuReq.PosReq{phoneOrUserName, password} or {webCode}: the rights of an account of
        // this shop, which the app compares with the menu code it asks for.
        server.on("queryPosMenuByUser", loggedIn(s, (c, user) -> {
            JsonObject manager;
            if (c.str("webCode") != null) {
                JsonObject code = s.find("authWebCodes", "webCode", c.str("webCode"));
                if (code == null || code.has("used")) return fail("授权码无效");
                code.addProperty("used", true);
                manager = s.find("users", "userId", Call.text(code, "userId"));
            } else {
                String account = c.str("phoneOrUserName");
                manager = s.find("users", "phone", account);
                if (manager == null) manager = s.find("users", "userName", account);
                if (manager == null || !Call.text(manager, "password").equals(c.str("password"))) return fail("账号或密码错误");
            }
            if (manager == null || !Call.text(manager, "tenantId").equals(Call.text(user, "tenantId"))) return fail("该账号不属于本门店");
            JsonObject vo = new JsonObject();
            vo.add("operatorId", manager.get("userId"));
            vo.add("menuCodeList", manager.get("posMenuCodeList"));
            return ok(vo);
        }));
        // The approval page: a manager who signs in on it for a waiting scan gets a one-time code
        // that the page hands to the app.
        server.onAdmin("issueAuthWebCode", args -> {
            JsonObject manager = s.find("users", "userName", args.get("userName"));
            if (manager == null) throw new IllegalArgumentException("no user " + args.get("userName"));
            JsonObject code = new JsonObject();
            code.addProperty("webCode", "W" + s.newId());
            code.add("userId", manager.get("userId"));
            s.list("authWebCodes").add(code);
            return code;
        });
    }

    /** The CashierShiftSaleDataVO of one device and cashier over [begin, end]. */
    static JsonObject saleData(State s, String equipmentId, String cashierId, long begin, long end) {
        Sum trade = new Sum(), refund = new Sum(), recharge = new Sum(), rechargeRefund = new Sum();
        for (JsonElement e : s.list("tradeOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!PAID.equals(Call.text(o, "status")) || !ofShift(o, equipmentId, cashierId, begin, end, "tradeTime", "cashierTime", "createTime")) continue;
            trade.count++;
            trade.amount = trade.amount.add(num(o, o.has("paidAmount") ? "paidAmount" : "payableAmount"));
            if (o.has("payDetailList") && o.get("payDetailList").isJsonArray()) {
                for (JsonElement p : o.getAsJsonArray("payDetailList")) trade.pay(s, p.getAsJsonObject(), "payAmount", BigDecimal.ONE);
            } else {
                for (JsonElement p : s.list("payDetails")) {
                    JsonObject pay = p.getAsJsonObject();
                    if (PAID.equals(Call.text(pay, "status")) && Call.text(o, "orderId").equals(Call.text(pay, "orderId"))) trade.pay(s, pay, "amount", BigDecimal.ONE);
                }
            }
        }
        for (JsonElement e : s.list("refundOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!ofShift(o, equipmentId, cashierId, begin, end, "refundTime", "createTime")) continue;
            refund.count++;
            refund.amount = refund.amount.add(num(o, "refundAmount"));
            if (o.has("payOrderDetailVOList") && o.get("payOrderDetailVOList").isJsonArray()) {
                for (JsonElement p : o.getAsJsonArray("payOrderDetailVOList")) refund.pay(s, p.getAsJsonObject(), "actualFee", BigDecimal.ONE.negate());
            } else {
                JsonObject p = new JsonObject();
                p.add("payChannelCode", o.get("payChannelCode"));
                p.add("amount", o.get("refundAmount"));
                refund.pay(s, p, "amount", BigDecimal.ONE);
            }
        }
        for (JsonElement e : s.list("rechargeOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!PAID.equals(Call.text(o, "status")) || !ofShift(o, equipmentId, cashierId, begin, end, "createTime")) continue;
            recharge.count++;
            recharge.amount = recharge.amount.add(num(o, "amount"));
            if (o.has("payOrderDetailVO")) recharge.pay(s, o.getAsJsonObject("payOrderDetailVO"), "actualFee", BigDecimal.ONE);
        }
        for (JsonElement e : s.list("rechargeRefundOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!ofShift(o, equipmentId, cashierId, begin, end, "createTime")) continue;
            rechargeRefund.count++;
            rechargeRefund.amount = rechargeRefund.amount.add(num(o, "amount"));
            JsonObject p = new JsonObject();
            p.addProperty("payChannelCode", 1);
            p.add("amount", o.get("amount"));
            rechargeRefund.pay(s, p, "amount", BigDecimal.ONE);
        }
        JsonObject vo = new JsonObject();
        trade.put(vo, "tradeOrder");
        refund.put(vo, "refundOrder");
        recharge.put(vo, "rechargeOrder");
        rechargeRefund.put(vo, "rechargeRefundOrder");
        Sum total = new Sum();
        total.count = trade.count + refund.count + recharge.count + rechargeRefund.count;
        total.amount = trade.amount.subtract(refund.amount).add(recharge.amount).subtract(rechargeRefund.amount);
        trade.byChannel.forEach((k, v) -> total.add(k, v));
        refund.byChannel.forEach((k, v) -> total.add(k, v.negate()));
        recharge.byChannel.forEach((k, v) -> total.add(k, v));
        rechargeRefund.byChannel.forEach((k, v) -> total.add(k, v.negate()));
        for (Sum part : new Sum[] {trade, refund, recharge, rechargeRefund}) part.channels.forEach(total.channels::putIfAbsent);
        total.put(vo, "total");
        for (String kind : new String[] {"memberTradeOrder", "cardSaleOrder", "exchangeOrder"}) new Sum().put(vo, kind);
        vo.addProperty("cardSaleOrderCardCount", "0");
        return vo;
    }

    /** Within [begin, end] by the first time field present, and of the device and cashier where it records them. */
    private static boolean ofShift(JsonObject o, String equipmentId, String cashierId, long begin, long end, String... timeFields) {
        Long time = null;
        for (String f : timeFields) if (time == null) time = LoginSyncCalls.number(Call.text(o, f));
        if (time == null || time < begin || time > end) return false;
        String eq = Call.text(o, "equipmentId"), ca = Call.text(o, "cashierId");
        return (eq == null || equipmentId == null || eq.equals(equipmentId)) && (ca == null || cashierId == null || ca.equals(cashierId));
    }

    private static BigDecimal num(JsonObject o, String field) {
        String v = Call.text(o, field);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** Count, amount and amount by pay channel of one kind of order. */
    private static final class Sum {
        int count;
        BigDecimal amount = BigDecimal.ZERO;
        final Map<String, BigDecimal> byChannel = new LinkedHashMap<>();
        final Map<String, JsonObject> channels = new LinkedHashMap<>();

        void pay(State s, JsonObject pay, String amountField, BigDecimal sign) {
            String code = Call.text(pay, "payChannelCode");
            if (code == null) return;
            add(code, num(pay, amountField).multiply(sign));
            JsonObject channel = s.find("payChannels", "channelCode", code);
            channels.putIfAbsent(code, channel != null ? channel : pay);
        }

        void add(String code, BigDecimal v) {
            byChannel.merge(code, v, BigDecimal::add);
        }

        void put(JsonObject vo, String kind) {
            vo.addProperty(kind + "Amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            vo.addProperty(kind + "Count", "" + count);
            JsonArray list = new JsonArray();
            byChannel.forEach((code, v) -> {
                JsonObject ch = channels.get(code);
                JsonObject d = new JsonObject();
                d.add("payChannelId", ch == null ? null : ch.get("id"));
                d.add("payChannelNo", ch == null ? null : ch.get("channelNo"));
                d.addProperty("payChannelCode", Integer.parseInt(code));
                d.add("payChannelName", ch == null ? null : ch.has("channelName") ? ch.get("channelName") : ch.get("payChannelName"));
                d.addProperty("amount", v.setScale(2, RoundingMode.HALF_UP).toPlainString());
                list.add(d);
            });
            vo.add(kind + "PayDetailList", list);
        }
    }
}
