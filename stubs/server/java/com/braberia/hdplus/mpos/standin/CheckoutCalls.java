// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the checkout
// calls — orders (addTradeOrder, getTradeOrderIdByFlowCode, the offline uploads), payments
// (tradeOrderPayOnline, getPayResult, getPayDetail) that lower the member and card balances the
// member calls report, points (getPointSetting, calMaxPoint), coupons (queryCashCouponListForPos,
// queryPaperCashCouponListForPos, checkCanUsePaperCoupon, couponWriteOff), and the admin calls
// markPayPaid / markPayFailed that settle a pending online payment as the payment provider would.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Orders are kept in the list tradeOrders (the TradeOrderBean as sent, plus orderId, status and
 * paidAmount, its lines given ids and names by AfterSaleCalls.storeLines), payments in payDetails
 * {payDetailId, orderId, originPayNo, payChannelCode, amount, authPayNo, status, message}. Pay
 * status: "4" waiting for the customer, "7" paid, "11" failed.
 * Member balance (5), card (4) and points (52) are settled at once against the funds and members of
 * the seed; any other channel waits until an admin call marks it.
 */
final class CheckoutCalls {
    private CheckoutCalls() {}

    static final String WAITING = "4", PAID = "7", FAILED = "11";
    private static final int CARD = 4, MEMBER = 5, COUPON = 51, POINT = 52;

    static void register(StandInServer server) {
        State s = server.state;
        server.on("addTradeOrder", c -> {
            if (c.payload == null || !c.payload.isJsonObject() || c.str("flowCode") == null) return fail("流水号不能为空");
            JsonObject order = s.find("tradeOrders", "flowCode", c.str("flowCode"));
            if (order == null) {
                order = c.payload.getAsJsonObject().deepCopy();
                order.addProperty("orderId", s.newId());
                order.addProperty("status", WAITING);
                order.addProperty("paidAmount", "0.00");
                order.addProperty("createTime", "" + System.currentTimeMillis());
                AfterSaleCalls.storeLines(s, order);
                // the platform coupons the order carries are taken as paid with it: used up here
                for (String id : strings(order.get("couponIdList"))) {
                    JsonObject coupon = s.find("coupons", "couponId", id);
                    if (coupon != null && "1".equals(Call.text(coupon, "isThirdCoupon")) && "1".equals(Call.text(coupon, "status"))) AfterSaleCalls.use(s, coupon);
                }
                s.list("tradeOrders").add(order);
            }
            return ok(Call.text(order, "orderId"));
        });
        server.on("getTradeOrderIdByFlowCode", c -> {
            JsonObject order = s.find("tradeOrders", "flowCode", c.text());
            return order == null ? fail("订单不存在") : ok(Call.text(order, "orderId"));
        });
        server.on("tradeOrderPayOnline", c -> pay(s, c));
        server.on("getPayResult", c -> {
            JsonObject pay = s.find("payDetails", "payDetailId", c.text());
            if (pay == null) return fail("支付单不存在");
            JsonObject r = ok(Call.text(pay, "status"));
            if (FAILED.equals(Call.text(pay, "status"))) r.addProperty("message", Call.text(pay, "message"));
            return r;
        });
        server.on("getPayDetail", c -> {
            JsonObject pay = s.find("payDetails", "originPayNo", c.text());
            return pay == null ? fail("支付单不存在") : ok(Call.text(pay, "payDetailId"));
        });
        server.on("couponWriteOff", c -> {
            JsonObject order = s.find("tradeOrders", "orderId", c.str("orderId"));
            if (order == null) return fail("订单不存在");
            JsonObject coupon = s.find("coupons", "couponId", c.str("couponId"));
            String refusal = couponRefusal(coupon, order);
            if (refusal != null) return fail(refusal);
            BigDecimal amount = num(c.str("amount")).min(num(Call.text(coupon, "amount")));
            coupon.addProperty("status", 2);
            coupon.addProperty("outerOrderId", Call.text(order, "orderId"));
            JsonObject pay = record(s, order, c.str("originPayNo"), COUPON, amount, c.str("couponId"));
            settle(order, pay, PAID, null);
            JsonArray ids = new JsonArray();
            ids.add(Call.text(pay, "payDetailId"));
            return ok(ids);
        });
        server.on("uploadOfflineTradeOrder", c -> upload(s, c));
        server.on("updateTradeOrderForOfflinePay", c -> upload(s, c));

        server.on("getPointSetting", c -> ok(s.data.getAsJsonObject("settings").get("point")));
        // The most points the member may spend on what is still to pay: enough to cover it, no more
        // than the member holds.
        server.on("calMaxPoint", c -> {
            JsonObject member = s.find("members", "tenantId", c.str("buyerId"));
            if (member == null) return fail("会员不存在");
            JsonObject rule = s.data.getAsJsonObject("settings").getAsJsonObject("point").getAsJsonObject("pointDecrRuleDTO");
            BigDecimal needed = num(c.str("payableAmount")).multiply(num(Call.text(rule, "perPointNum")))
                    .divide(num(Call.text(rule, "amount")), 0, RoundingMode.UP);
            return ok(needed.min(num(Call.text(member, "point"))).toPlainString());
        });

        server.on("queryCashCouponListForPos", c -> {
            JsonArray usable = new JsonArray();
            for (JsonElement e : s.list("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (c.str("buyerId") != null && c.str("buyerId").equals(Call.text(coupon, "userTenantId"))
                        && "1".equals(Call.text(coupon, "couponType")) && couponRefusal(coupon, c.payload.getAsJsonObject()) == null) {
                    usable.add(coupon);
                }
            }
            return ok(usable);
        });
        // Paper cash coupons among the ones sent that this cart may use.
        server.on("queryPaperCashCouponListForPos", c -> {
            JsonArray usable = new JsonArray();
            for (JsonObject coupon : coupons(s, c)) {
                if ("1".equals(Call.text(coupon, "couponType")) && couponRefusal(coupon, c.payload.getAsJsonObject()) == null) usable.add(coupon);
            }
            return ok(usable);
        });
        server.on("checkCanUsePaperCoupon", c -> {
            for (JsonObject coupon : coupons(s, c)) {
                String refusal = couponRefusal(coupon, c.payload.getAsJsonObject());
                if (refusal != null) return fail(refusal);
            }
            return ok(c.payload);
        });
        server.onAdmin("markPayPaid", args -> mark(s, args, PAID));
        server.onAdmin("markPayFailed", args -> mark(s, args, FAILED));
    }

    /** TradeOrderPayReq: records the payment; balance, card and points pays are settled at once. */
    private static JsonObject pay(State s, Call c) {
        JsonObject order = s.find("tradeOrders", "orderId", c.str("orderId"));
        if (order == null) return fail("订单不存在");
        JsonObject known = s.find("payDetails", "originPayNo", c.str("originPayNo"));
        if (known != null) return ok(payResult(known));
        BigDecimal amount = num(c.str("amount"));
        if (amount.signum() <= 0) return fail("支付金额必须大于0");
        int channel = (int) num(c.str("payChannelCode")).longValue();
        String authPayNo = c.str("authPayNo");
        if (channel == MEMBER || channel == CARD) {
            JsonObject fund = fund(s, authPayNo);
            if (fund == null) return fail("卡号不存在");
            if (!"2".equals(Call.text(fund, "status"))) return fail("账户状态异常，不能支付");
            String password = c.str("password");
            if (password != null && Call.text(fund, "password") != null && !password.equals(Call.text(fund, "password"))) return fail("支付密码错误");
            BigDecimal before = num(Call.text(fund, "remainAmount"));
            if (before.compareTo(amount) < 0) return fail("余额不足");
            fund.addProperty("remainAmount", money(before.subtract(amount)));
            fund.addProperty("amount", money(num(Call.text(fund, "amount")).subtract(amount)));
            JsonObject pay = record(s, order, c.str("originPayNo"), channel, amount, authPayNo);
            JsonObject member = s.find("members", "tenantId", Call.text(order, "buyerId"));
            if (member != null) order.add("ticketFund", ticketFund(member, fund, before));
            settle(order, pay, PAID, null);
            return ok(payResult(pay));
        }
        if (channel == POINT) {
            JsonObject fund = fund(s, authPayNo);
            JsonObject member = fund == null ? null : s.find("members", "tenantId", Call.text(fund, "tenantId"));
            if (member == null) return fail("会员不存在");
            BigDecimal points = num(c.str("point"));
            if (points.compareTo(num(Call.text(member, "point"))) > 0) return fail("积分不足");
            member.addProperty("point", num(Call.text(member, "point")).subtract(points).toPlainString());
            JsonObject pay = record(s, order, c.str("originPayNo"), channel, amount, authPayNo);
            settle(order, pay, PAID, null);
            return ok(payResult(pay));
        }
        if (authPayNo == null || authPayNo.isEmpty()) return fail("付款码不能为空");
        return ok(payResult(record(s, order, c.str("originPayNo"), channel, amount, authPayNo)));
    }

    private static JsonObject record(State s, JsonObject order, String originPayNo, int channel, BigDecimal amount, String authPayNo) {
        JsonObject pay = new JsonObject();
        pay.addProperty("payDetailId", s.newId());
        pay.addProperty("orderId", Call.text(order, "orderId"));
        pay.addProperty("originPayNo", originPayNo);
        pay.addProperty("payChannelCode", channel);
        pay.addProperty("amount", money(amount));
        pay.addProperty("authPayNo", authPayNo);
        pay.addProperty("status", WAITING);
        pay.addProperty("createTime", "" + System.currentTimeMillis());
        s.list("payDetails").add(pay);
        return pay;
    }

    /** Gives the payment its outcome; a paid one counts towards the order, which is paid once covered. */
    private static void settle(JsonObject order, JsonObject pay, String status, String message) {
        pay.addProperty("status", status);
        if (message != null) pay.addProperty("message", message);
        if (!PAID.equals(status)) return;
        BigDecimal paid = num(Call.text(order, "paidAmount")).add(num(Call.text(pay, "amount")));
        order.addProperty("paidAmount", money(paid));
        if (paid.compareTo(num(Call.text(order, "payableAmount"))) >= 0) order.addProperty("status", PAID);
    }

    private static JsonObject mark(State s, Map<String, String> args, String status) {
        JsonObject pay = null;
        for (JsonElement e : s.list("payDetails")) {
            JsonObject p = e.getAsJsonObject();
            boolean named = args.get("payDetailId") == null || args.get("payDetailId").equals(Call.text(p, "payDetailId"));
            if (named && WAITING.equals(Call.text(p, "status"))) pay = p;
        }
        if (pay == null) throw new IllegalStateException("no payment is waiting" + (args.get("payDetailId") == null ? "" : ": " + args.get("payDetailId")));
        settle(s.find("tradeOrders", "orderId", Call.text(pay, "orderId")), pay, status, FAILED.equals(status) ? args.getOrDefault("message", "支付失败") : null);
        return pay;
    }

    /** List<TradeOrderPosReq>: stores or updates each order by flowCode; answers true for each. */
    private static JsonObject upload(State s, Call c) {
        if (c.payload == null || !c.payload.isJsonArray()) return fail("订单列表不能为空");
        JsonArray stored = new JsonArray();
        for (JsonElement e : c.payload.getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            String flowCode = Call.text(sent, "flowCode");
            if (flowCode == null) {
                stored.add(false);
                continue;
            }
            JsonObject order = s.find("tradeOrders", "flowCode", flowCode);
            if (order == null) {
                order = new JsonObject();
                order.addProperty("orderId", s.newId());
                s.list("tradeOrders").add(order);
            }
            for (Map.Entry<String, JsonElement> field : sent.entrySet()) order.add(field.getKey(), field.getValue());
            AfterSaleCalls.storeLines(s, order);
            // the shop, till and cashier, sent as ids, named as the shop's receipts read them
            JsonObject shop = s.find("shops", "tenantId", Call.text(order, "tenantId"));
            JsonObject cashier = s.find("users", "userId", Call.text(order, "cashierId"));
            JsonObject device = s.devices.get(c.uuid);
            if (shop != null) order.add("shopName", shop.get("shopName"));
            if (device != null) order.add("posCode", device.get("code"));
            if (cashier != null) {
                order.add("cashierFullName", cashier.get("fullName"));
                order.add("cashierUserName", cashier.get("userName"));
            }
            order.addProperty("status", PAID);
            order.addProperty("uploaded", true);
            stored.add(true);
        }
        return ok(stored);
    }

    private static JsonObject payResult(JsonObject pay) {
        JsonObject r = new JsonObject();
        r.addProperty("payDetailId", Call.text(pay, "payDetailId"));
        r.addProperty("status", Call.text(pay, "status"));
        return r;
    }

    /** TicketFundBean: the member's balance before and after the payment, for the receipt. */
    private static JsonObject ticketFund(JsonObject member, JsonObject fund, BigDecimal before) {
        JsonObject flow = new JsonObject();
        flow.addProperty("accountFundNo", Call.text(fund, "fundNo"));
        flow.addProperty("phone", Call.text(member, "phone"));
        flow.addProperty("customerName", Call.text(member, "customerName"));
        flow.addProperty("preAmount", money(before));
        flow.addProperty("amount", Call.text(fund, "remainAmount"));
        flow.addProperty("point", "0");
        flow.addProperty("afterPoint", Call.text(member, "point"));
        return flow;
    }

    /** A fund by its number or its card's number. */
    static JsonObject fund(State s, String no) {
        JsonObject fund = s.find("funds", "fundNo", no);
        return fund != null ? fund : s.find("funds", "encodedCardNum", no);
    }

    /** Why the coupon cannot pay for this order, or null when it can. */
    private static String couponRefusal(JsonObject coupon, JsonObject order) {
        if (coupon == null) return "优惠券不存在";
        if ("0".equals(Call.text(coupon, "status"))) return "该券尚未激活，无法使用";
        if (!"1".equals(Call.text(coupon, "status"))) return "该券已使用或已失效";
        long now = System.currentTimeMillis();
        if (num(Call.text(coupon, "validBeginTime")).longValue() > now || num(Call.text(coupon, "validEndTime")).longValue() < now) return "该券不在有效期内";
        JsonObject rule = coupon.has("couponRuleVO") && coupon.get("couponRuleVO").isJsonObject() ? coupon.getAsJsonObject("couponRuleVO") : new JsonObject();
        String total = Call.text(order, "itemAmount") != null ? Call.text(order, "itemAmount") : Call.text(order, "payableAmount");
        if (num(total).compareTo(num(Call.text(rule, "threshold"))) < 0) return "订单金额未达到用券门槛";
        return null;
    }

    /** The coupons whose ids the cart sends in couponIdList. */
    private static List<JsonObject> coupons(State s, Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : strings(c.payload.getAsJsonObject().get("couponIdList"))) {
            JsonObject coupon = s.find("coupons", "couponId", id);
            if (coupon != null) list.add(coupon);
        }
        return list;
    }

    private static Set<String> strings(JsonElement array) {
        Set<String> set = new HashSet<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) set.add(e.getAsString());
        return set;
    }

    private static BigDecimal num(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
