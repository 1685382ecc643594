// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the after-sale
// calls. Sales (list tradeOrders, as the app uploads them: tradeOrderDetailList + payDetailList) are
// listed and looked up as tickets; refunds (list refundOrders) take back what is left of a sale, by
// line and by payment, and restore member balances; third-party platform codes (thirdCouponCodes) are
// turned into coupons and written off once; self-fetch orders (selfFetchOrders) are picked up once.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AfterSaleCalls {
    private AfterSaleCalls() {}

    static final int PAID = 7;
    static final int REFUND_FINISHED = 14;
    static final int TRADE = 9, REFUND = 16, RECHARGE = 17;

    static void register(StandInServer server) {
        State s = server.state;
        server.on("queryTicketDataPaged", c -> tickets(s, c));
        server.on("getTradeOrder", c -> {
            JsonObject order = s.find("tradeOrders", "flowCode", c.str("flowCode"));
            return order == null ? fail("交易单不存在：" + c.str("flowCode")) : ok(tradeOrderBean(s, order));
        });
        server.on("getTradeOrderByOrderId", c -> {
            JsonObject order = s.find("tradeOrders", "orderId", c.str("orderId"));
            return order == null ? fail("交易单不存在") : ok(tradeOrderVO(s, order));
        });
        server.on("getRefundOrderByOrderId", c -> refundOrder(s.find("refundOrders", "orderId", c.str("orderId"))));
        server.on("getRefundOrderByFlowCode", c -> refundOrder(s.find("refundOrders", "flowCode", c.str("flowCode"))));
        server.on("wholeTradeOrderRefund", c -> refund(s, c, true, null));
        server.on("wholeTradeOrderRefundByCash", c -> {
            JsonObject r = refund(s, c, true, c.str("payChannelCode"));
            return r.get("success").getAsBoolean() ? ok(true) : r;
        });
        server.on("partialTradeOrderRefund", c -> refund(s, c, false, c.str("payChannelCode")));
        server.on("refundPayOrderDetailByCash", c -> settleRefundPay(s, c.str("detailId"), true));
        server.on("refundPayOrderDetailRetryRefund", c -> settleRefundPay(s, c.str("detailId"), false));
        server.on("getFundFlowByTicket", c -> {
            JsonObject order = s.find("refundOrders", "flowCode", c.str("flowCode"));
            if (order == null) order = s.find("tradeOrders", "flowCode", c.str("flowCode"));
            return ok(order == null ? null : order.get("ticketFund"));
        });
        server.on("distributeCouponByThirdCouponCode", c -> distribute(s, c));
        server.on("writeOffThirdCoupon", c -> writeOff(s, c));
        server.on("getSelfFetchOrderByCode", c -> {
            JsonObject order = selfFetchOrder(s, c.str("code"), c.str("tenantId"));
            if (order == null) return fail("提货码不存在：" + c.str("code"));
            return order.get("statusCode").getAsInt() == 3 ? ok(order) : fail("该订单" + Call.text(order, "statusCodeDesc") + "，不能重复核销");
        });
        server.on("selfFetchGoodsByCode", c -> {
            JsonObject order = s.find("selfFetchOrders", "orderId", c.str("orderId"));
            if (order == null) return fail("自提单不存在");
            if (order.get("statusCode").getAsInt() != 3) return fail("该订单" + Call.text(order, "statusCodeDesc") + "，不能重复核销");
            order.addProperty("statusCode", 4);
            order.addProperty("statusCodeDesc", "已自提");
            order.addProperty("fetchTime", "" + System.currentTimeMillis());
            return ok(true);
        });
        // A sale as the checkout uploads it: lines "skuId:quantity,…" at the seed prices, paid whole
        // by one channel (cash unless payChannelCode), for the member buyerId if given.
        server.onAdmin("seedTradeOrder", args -> seedTradeOrder(s, args));
    }

    // ---- money ----

    static BigDecimal num(JsonObject o, String key) {
        String v = o == null ? null : Call.text(o, key);
        return v == null || v.isBlank() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- sales ----

    static JsonArray lines(JsonObject order) {
        for (String k : new String[] {"tradeOrderDetailList", "tradeOrderDetailVOList", "detailList"}) {
            if (order.has(k) && order.get(k).isJsonArray()) return order.getAsJsonArray(k);
        }
        return new JsonArray();
    }

    /**
     * The payments: those the order was uploaded with, or else the paid ones of payDetails (paid
     * online at checkout); each given a detailId once.
     */
    static JsonArray pays(State s, JsonObject order) {
        JsonArray pays = order.has("payDetailList") ? order.getAsJsonArray("payDetailList")
                : order.has("payOrderDetailVOList") ? order.getAsJsonArray("payOrderDetailVOList") : null;
        if (pays == null) {
            pays = new JsonArray();
            for (JsonElement e : s.list("payDetails")) {
                JsonObject p = e.getAsJsonObject();
                if (String.valueOf(Call.text(order, "orderId")).equals(Call.text(p, "orderId")) && "7".equals(Call.text(p, "status"))) pays.add(p);
            }
        }
        for (JsonElement e : pays) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("detailId")) p.addProperty("detailId", p.has("payDetailId") ? Call.text(p, "payDetailId") : s.newId());
            if (!p.has("buyerAccountNo") && p.has("authPayNo")) p.add("buyerAccountNo", p.get("authPayNo"));
            if (!p.has("channelName") && !p.has("payChannelName")) {
                JsonObject channel = s.find("payChannels", "channelCode", Call.text(p, "payChannelCode"));
                p.addProperty("channelName", channel == null ? null : Call.text(channel, "channelName"));
            }
        }
        return pays;
    }

    /**
     * The lines of an order as it is stored, each given a detailId once (the refunds name lines by
     * it) and, from the names the app uploads (specName, quantityUnit / weightUnit), the skuName and
     * unitName that the after-sale answers carry.
     */
    static void storeLines(State s, JsonObject order) {
        for (JsonElement e : lines(order)) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("detailId")) line.addProperty("detailId", s.newId());
            if (!line.has("skuName")) line.add("skuName", line.get("specName"));
            if (!line.has("unitName")) line.add("unitName", line.has("quantityUnit") ? line.get("quantityUnit") : line.get("weightUnit"));
        }
    }

    static BigDecimal lineNum(JsonObject line) {
        BigDecimal q = num(line, "quantity");
        return q.signum() != 0 ? q : num(line, "weight");
    }

    static BigDecimal lineLeft(JsonObject line) {
        return lineNum(line).subtract(num(line, "refundedNum"));
    }

    static BigDecimal payLeft(JsonObject pay) {
        return paid(pay).subtract(num(pay, "refundedAmount"));
    }

    static BigDecimal paid(JsonObject pay) {
        return pay.has("payAmount") ? num(pay, "payAmount") : pay.has("actualFee") ? num(pay, "actualFee") : num(pay, "amount");
    }

    static BigDecimal left(State s, JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement p : pays(s, order)) sum = sum.add(payLeft(p.getAsJsonObject()));
        return sum;
    }

    /** TradeOrderBean: what is left of the sale, for the refund screens. */
    static JsonObject tradeOrderBean(State s, JsonObject order) {
        JsonObject bean = new JsonObject();
        for (String k : new String[] {"orderId", "flowCode", "buyerId", "itemAmount", "discountAmount", "roundAmount",
                "neglectAmount", "manualAmount", "couponAmount", "totalDiscountAmount", "staffName", "staffCode"}) {
            if (order.has(k)) bean.add(k, order.get(k));
        }
        BigDecimal left = left(s, order);
        bean.addProperty("payableAmount", money(left));
        bean.addProperty("isRefunded", left.signum() <= 0 ? 1 : 0);
        JsonArray details = new JsonArray();
        for (JsonElement e : lines(order)) {
            JsonObject line = e.getAsJsonObject();
            BigDecimal n = lineLeft(line);
            if (n.signum() <= 0) continue;
            JsonObject d = line.deepCopy();
            BigDecimal share = num(line, "actualAmount").multiply(n).divide(lineNum(line), 2, RoundingMode.HALF_UP);
            d.addProperty(num(line, "quantity").signum() != 0 ? "quantity" : "weight", n.stripTrailingZeros().toPlainString());
            d.addProperty("actualAmount", money(share));
            d.remove("refundedNum");
            details.add(d);
        }
        bean.add("detailList", details);
        JsonArray payList = new JsonArray();
        for (JsonElement e : pays(s, order)) {
            JsonObject p = e.getAsJsonObject();
            if (payLeft(p).signum() <= 0) continue;
            payList.add(payInfo(p, payLeft(p)));
        }
        bean.add("payOrderDetailVOList", payList);
        return bean;
    }

    static JsonObject payInfo(JsonObject pay, BigDecimal fee) {
        JsonObject info = new JsonObject();
        info.add("detailId", pay.get("detailId"));
        info.add("payChannelCode", pay.get("payChannelCode"));
        info.add("payChannelName", pay.has("channelName") ? pay.get("channelName") : pay.get("payChannelName"));
        info.add("buyerAccountNo", pay.get("buyerAccountNo"));
        info.addProperty("actualFee", money(fee));
        info.addProperty("status", PAID);
        info.addProperty("partialReturn", 1);
        info.addProperty("createTime", Call.text(pay, "createTime"));
        return info;
    }

    /** TradeOrderVO: the whole sale as sold, for the shop's receipt detail. */
    static JsonObject tradeOrderVO(State s, JsonObject order) {
        JsonObject vo = new JsonObject();
        for (String k : new String[] {"orderId", "flowCode", "daySeq", "payableAmount", "paidAmount", "changeAmount",
                "shopName", "posCode", "cashierFullName", "cashierUserName", "customerName", "customerPhone", "staffName"}) {
            if (order.has(k)) vo.add(k, order.get(k));
        }
        vo.add("totalAmount", order.get("itemAmount"));
        vo.addProperty("cashierTime", Call.text(order, "tradeTime"));
        vo.addProperty("totalRoundAmount", money(num(order, "roundAmount")));
        vo.addProperty("totalManualAmount", money(num(order, "manualAmount")));
        vo.addProperty("totalDiscountAmount", money(num(order, "discountAmount")));
        JsonArray details = new JsonArray();
        for (JsonElement e : lines(order)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            for (String k : new String[] {"skuId", "itemName", "skuName", "price", "sellPrice", "actualAmount", "pluCode", "barCode", "unitName", "measureType"}) {
                d.add(k, line.get(k));
            }
            d.addProperty("num", lineNum(line).stripTrailingZeros().toPlainString());
            details.add(d);
        }
        vo.add("tradeOrderDetailVOList", details);
        JsonArray payList = new JsonArray();
        for (JsonElement e : pays(s, order)) payList.add(payInfo(e.getAsJsonObject(), paid(e.getAsJsonObject())));
        vo.add("payOrderDetailVOList", payList);
        return vo;
    }

    // ---- refunds ----

    static JsonObject refundOrder(JsonObject refund) {
        return refund == null ? fail("退款单不存在") : ok(refund);
    }

    /**
     * Refunds the whole rest of a sale, or the lines and payments of a partial request; with a
     * payChannelCode (cash 1, member balance 5) the money goes out by that one channel, else back
     * along the sale's payments. Refunding more than is left of a line or a payment is refused.
     */
    static JsonObject refund(State s, Call c, boolean whole, String channel) {
        JsonObject order = s.find("tradeOrders", "orderId", c.str("tradeOrderId"));
        if (order == null) return fail("交易单不存在");
        if (s.find("refundOrders", "flowCode", c.str("flowCode")) != null) return fail("退款单已存在：" + c.str("flowCode"));
        if (left(s, order).signum() <= 0) return fail("该订单已退款");
        JsonObject req = c.payload.getAsJsonObject();
        // how much of each line and each payment goes back
        List<Object[]> lineTakes = new ArrayList<>();
        List<Object[]> payTakes = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO;
        if (whole) {
            for (JsonElement e : lines(order)) {
                if (lineLeft(e.getAsJsonObject()).signum() > 0) lineTakes.add(new Object[] {e.getAsJsonObject(), lineLeft(e.getAsJsonObject())});
            }
            for (JsonElement e : pays(s, order)) {
                BigDecimal l = payLeft(e.getAsJsonObject());
                if (l.signum() > 0) payTakes.add(new Object[] {e.getAsJsonObject(), l});
                amount = amount.add(l);
            }
        } else {
            for (JsonElement e : req.has("detailList") ? req.getAsJsonArray("detailList") : new JsonArray()) {
                JsonObject d = e.getAsJsonObject();
                BigDecimal n = num(d, "refundQuantity").signum() != 0 ? num(d, "refundQuantity") : num(d, "refundWeight");
                if (n.signum() <= 0) continue;
                JsonObject line = null;
                for (JsonElement l : lines(order)) {
                    if (Call.text(d, "tradeDetailId") != null && Call.text(d, "tradeDetailId").equals(Call.text(l.getAsJsonObject(), "detailId"))) line = l.getAsJsonObject();
                }
                if (line == null) return fail("交易明细不存在：" + Call.text(d, "tradeDetailId"));
                if (n.compareTo(lineLeft(line)) > 0) {
                    return fail("【" + Call.text(line, "skuName") + "】退货数量超过可退数量" + lineLeft(line).stripTrailingZeros().toPlainString());
                }
                lineTakes.add(new Object[] {line, n});
            }
            if (lineTakes.isEmpty()) return fail("请先选择退货数量");
            amount = num(req, "refundAmount");
            if (amount.compareTo(left(s, order)) > 0) return fail("退款金额超过可退金额" + money(left(s, order)));
            if (channel == null) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement e : req.has("payDetailList") ? req.getAsJsonArray("payDetailList") : new JsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject pay = null;
                    for (JsonElement o : pays(s, order)) {
                        if (Call.text(o.getAsJsonObject(), "detailId").equals(Call.text(p, "originDetailId"))) pay = o.getAsJsonObject();
                    }
                    if (pay == null) return fail("支付明细不存在：" + Call.text(p, "originDetailId"));
                    if (num(p, "payAmount").compareTo(payLeft(pay)) > 0) return fail("退款金额超过该笔支付可退金额" + money(payLeft(pay)));
                    payTakes.add(new Object[] {pay, num(p, "payAmount")});
                    sum = sum.add(num(p, "payAmount"));
                }
                amount = sum;
            }
        }
        JsonObject member = Call.text(order, "buyerId") == null ? null : s.find("members", "tenantId", Call.text(order, "buyerId"));
        if ("5".equals(channel) && member == null) return fail("交易单没有会员信息，无法退到余额");
        JsonObject fund = member == null ? null : s.find("funds", "fundNo", Call.text(member, "fundNo"));
        BigDecimal pre = num(fund, "remainAmount");

        // the refund order, then the sale's remaining amounts and the member's balance
        JsonObject r = new JsonObject();
        r.addProperty("orderId", Long.parseLong(s.newId()));
        r.addProperty("flowCode", c.str("flowCode"));
        r.addProperty("tradeOrderId", Call.text(order, "orderId"));
        r.addProperty("outerFlowCode", Call.text(order, "flowCode"));
        r.addProperty("sellerId", Call.text(order, "tenantId"));
        r.add("buyerId", order.get("buyerId"));
        r.addProperty("refundTime", "" + System.currentTimeMillis());
        r.addProperty("createTime", "" + System.currentTimeMillis());
        r.addProperty("refundAmount", money(amount));
        r.addProperty("applyRefundAmount", money(amount));
        r.addProperty("rejectReasonId", c.str("rejectReasonId"));
        r.addProperty("status", REFUND_FINISHED);
        r.add("shopName", order.get("shopName"));
        r.add("posCode", order.get("posCode"));
        r.add("cashierFullName", order.get("cashierFullName"));
        r.add("cashierUserName", order.get("cashierUserName"));
        if (member != null) {
            r.add("customerName", member.get("customerName"));
            r.add("customerPhone", member.get("phone"));
        }
        JsonArray details = new JsonArray();
        for (Object[] t : lineTakes) {
            JsonObject line = (JsonObject) t[0];
            BigDecimal n = (BigDecimal) t[1];
            line.addProperty("refundedNum", num(line, "refundedNum").add(n).stripTrailingZeros().toPlainString());
            JsonObject d = new JsonObject();
            for (String k : new String[] {"itemName", "skuName", "unitName"}) d.add(k, line.get(k));
            d.addProperty("num", n.stripTrailingZeros().toPlainString());
            d.addProperty("price", money(num(line, "actualAmount").divide(lineNum(line), 2, RoundingMode.HALF_UP)));
            details.add(d);
        }
        r.add("refundOrderDetailVOList", details);
        JsonArray refundPays = new JsonArray();
        if (channel != null) {
            // the whole amount by one channel: taken from the sale's payments in their order
            BigDecimal rest = amount;
            for (JsonElement e : whole ? new JsonArray() : pays(s, order)) {
                BigDecimal take = rest.min(payLeft(e.getAsJsonObject()));
                if (take.signum() > 0) payTakes.add(new Object[] {e.getAsJsonObject(), take});
                rest = rest.subtract(take);
            }
            JsonObject p = new JsonObject();
            p.addProperty("detailId", s.newId());
            p.addProperty("payChannelCode", Integer.parseInt(channel));
            p.addProperty("payChannelName", "1".equals(channel) ? "现金" : "会员支付");
            p.addProperty("actualFee", money(amount.negate()));
            p.addProperty("status", PAID);
            refundPays.add(p);
            if ("5".equals(channel)) credit(fund, amount);
        }
        for (Object[] t : payTakes) {
            JsonObject pay = (JsonObject) t[0];
            BigDecimal fee = (BigDecimal) t[1];
            pay.addProperty("refundedAmount", money(num(pay, "refundedAmount").add(fee)));
            if (channel != null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("detailId", s.newId());
            p.add("payChannelCode", pay.get("payChannelCode"));
            p.add("payChannelName", pay.has("channelName") ? pay.get("channelName") : pay.get("payChannelName"));
            p.addProperty("actualFee", money(fee.negate()));
            p.addProperty("status", PAID);
            refundPays.add(p);
            int code = pay.get("payChannelCode").getAsInt();
            if (code == 5 || code == 4) {
                JsonObject payFund = s.find("funds", "fundNo", Call.text(pay, "buyerAccountNo"));
                credit(payFund != null ? payFund : fund, fee);
            }
        }
        r.add("payOrderDetailVOList", refundPays);
        if (member != null) {
            JsonObject ticket = new JsonObject();
            ticket.add("phone", member.get("phone"));
            ticket.add("customerName", member.get("customerName"));
            ticket.add("accountFundNo", member.get("fundNo"));
            ticket.addProperty("preAmount", money(pre));
            ticket.addProperty("amount", money(num(fund, "remainAmount")));
            ticket.add("afterPoint", member.get("point"));
            r.add("ticketFund", ticket);
        }
        s.list("refundOrders").add(r);
        return ok(r);
    }

    static void credit(JsonObject fund, BigDecimal amount) {
        if (fund == null) return;
        fund.addProperty("amount", money(num(fund, "amount").add(amount)));
        fund.addProperty("remainAmount", money(num(fund, "remainAmount").add(amount)));
    }

    /** Settles one refund payment that did not go through: in cash, or by retrying its channel. */
    static JsonObject settleRefundPay(State s, String detailId, boolean cash) {
        for (JsonElement e : s.list("refundOrders")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("payOrderDetailVOList")) {
                JsonObject pay = p.getAsJsonObject();
                if (!String.valueOf(detailId).equals(Call.text(pay, "detailId"))) continue;
                if (pay.get("status").getAsInt() == PAID) return fail("该笔退款已完成");
                pay.addProperty("status", PAID);
                if (cash) {
                    pay.addProperty("payChannelCode", 1);
                    pay.addProperty("payChannelName", "现金");
                }
                return ok(PAID);
            }
        }
        return fail("退款明细不存在：" + detailId);
    }

    // ---- tickets ----

    static JsonObject tickets(State s, Call c) {
        JsonObject req = c.payload.getAsJsonObject();
        long begin = Long.parseLong(c.str("beginTime")), end = Long.parseLong(c.str("endTime"));
        List<String> sellers = strings(req, "sellerIdSet");
        List<String> types = strings(req, "outerOrderTypeSet");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("tradeOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("status") && !"7".equals(Call.text(o, "status"))) continue;
            rows.add(ticket(o, TRADE, "销售单", Call.text(o, o.has("tradeTime") ? "tradeTime" : "createTime"), num(o, "payableAmount")));
        }
        for (JsonElement e : s.list("refundOrders")) rows.add(ticket(e.getAsJsonObject(), REFUND, "退款单", Call.text(e.getAsJsonObject(), "refundTime"), num(e.getAsJsonObject(), "refundAmount").negate()));
        for (JsonElement e : s.list("rechargeOrders")) if ("7".equals(Call.text(e.getAsJsonObject(), "status"))) rows.add(ticket(e.getAsJsonObject(), RECHARGE, "充值单", Call.text(e.getAsJsonObject(), "createTime"), num(e.getAsJsonObject(), "amount")));
        rows.removeIf(t -> {
            long time = Long.parseLong(Call.text(t, "tradeTime"));
            return time < begin || time >= end
                    || !sellers.isEmpty() && !sellers.contains(Call.text(t, "shopTenantId"))
                    || !types.isEmpty() && !types.contains(Call.text(t, "outerOrderType"))
                    || c.str("flowCode") != null && !String.valueOf(Call.text(t, "flowCode")).contains(c.str("flowCode"))
                    || c.str("customerSearch") != null && !c.str("customerSearch").equals(Call.text(t, "customerPhone"))
                    || c.str("buyerId") != null && !c.str("buyerId").equals(Call.text(t, "buyerId"));
        });
        rows.sort((a, b) -> Long.compare(Long.parseLong(Call.text(b, "tradeTime")), Long.parseLong(Call.text(a, "tradeTime"))));
        int size = Integer.parseInt(c.str("pageSize")), page = Integer.parseInt(c.str("pageNum"));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) list.add(rows.get(i));
        JsonObject paged = new JsonObject();
        paged.addProperty("total", rows.size());
        paged.add("dataList", list);
        paged.add("list", list);
        return ok(paged);
    }

    static JsonObject ticket(JsonObject o, int type, String desc, String time, BigDecimal amount) {
        JsonObject t = new JsonObject();
        t.add("orderId", o.get("orderId"));
        t.add("flowCode", o.get("flowCode"));
        t.addProperty("outerOrderType", type);
        t.addProperty("orderTypeDesc", desc);
        t.addProperty("tradeTime", time == null ? "0" : time);
        t.addProperty("shopTenantId", Call.text(o, o.has("tenantId") ? "tenantId" : "sellerId"));
        t.addProperty("payableAmount", money(amount));
        t.addProperty("paidAmount", money(amount));
        t.addProperty("totalAmount", money(amount));
        for (String k : new String[] {"posCode", "shopName", "cashierFullName", "cashierUserName", "customerPhone", "buyerId"}) {
            if (o.has(k) && !o.get(k).isJsonNull()) t.add(k, o.get(k));
        }
        return t;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    static JsonObject seedTradeOrder(State s, Map<String, String> args) {
        JsonObject device = s.devices.values().stream().filter(d -> d.get("status").getAsInt() == 1).findFirst().orElse(null);
        JsonObject shop = s.find("shops", "tenantId", device == null ? "20001" : Call.text(device, "tenantId"));
        JsonObject order = new JsonObject();
        order.addProperty("orderId", s.newId());
        order.addProperty("flowCode", args.get("flowCode"));
        order.addProperty("tenantId", Call.text(shop, "tenantId"));
        order.addProperty("shopName", Call.text(shop, "shopName"));
        order.addProperty("posCode", device == null ? null : Call.text(device, "code"));
        order.addProperty("tradeTime", "" + System.currentTimeMillis());
        order.addProperty("buyerId", args.get("buyerId"));
        JsonObject member = s.find("members", "tenantId", args.get("buyerId"));
        if (member != null) order.add("customerPhone", member.get("phone"));
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (String part : args.get("lines").split(",")) {
            String[] kv = part.split(":");
            JsonObject item = null, sku = null;
            for (JsonElement i : s.list("items")) {
                for (JsonElement k : i.getAsJsonObject().getAsJsonArray("skuList")) {
                    if (kv[0].equals(Call.text(k.getAsJsonObject(), "skuId"))) {
                        item = i.getAsJsonObject();
                        sku = k.getAsJsonObject();
                    }
                }
            }
            if (sku == null) throw new IllegalArgumentException("no sku " + kv[0]);
            BigDecimal n = new BigDecimal(kv[1]);
            BigDecimal amount = num(sku, "price").multiply(n);
            JsonObject line = new JsonObject();
            line.add("skuId", sku.get("skuId"));
            line.add("itemId", item.get("itemId"));
            line.add("itemName", item.get("itemName"));
            line.add("skuName", sku.get("skuName"));
            line.add("unitName", sku.get("unitName"));
            line.add("barCode", sku.get("barCode"));
            line.add("measureType", sku.get("measureType"));
            line.addProperty(sku.get("measureType").getAsInt() == 1 ? "quantity" : "weight", kv[1]);
            line.add("price", sku.get("price"));
            line.add("sellPrice", sku.get("price"));
            line.addProperty("actualAmount", money(amount));
            line.addProperty("itemAmount", money(amount));
            lines.add(line);
            total = total.add(amount);
        }
        order.add("tradeOrderDetailList", lines);
        storeLines(s, order);
        for (String k : new String[] {"itemAmount", "payableAmount", "paidAmount"}) order.addProperty(k, money(total));
        String channel = args.getOrDefault("payChannelCode", "1");
        JsonObject pay = new JsonObject();
        pay.addProperty("detailId", s.newId());
        pay.addProperty("payChannelCode", Integer.parseInt(channel));
        JsonObject pc = s.find("payChannels", "channelCode", channel);
        pay.addProperty("channelName", pc == null ? channel : Call.text(pc, "channelName"));
        pay.addProperty("payAmount", money(total));
        pay.addProperty("createTime", "" + System.currentTimeMillis());
        if (member != null && "5".equals(channel)) {
            pay.add("buyerAccountNo", member.get("fundNo"));
            JsonObject fund = s.find("funds", "fundNo", Call.text(member, "fundNo"));
            credit(fund, total.negate());
        }
        JsonArray pays = new JsonArray();
        pays.add(pay);
        order.add("payDetailList", pays);
        s.list("tradeOrders").add(order);
        return order;
    }

    // ---- third-party platform coupons ----

    /**
     * A platform code becomes coupons of the shop (as many as the code is worth), with the shops,
     * goods and validity that the code carries; the same coupons come back while the code is not
     * written off, and a code written off is refused.
     */
    static JsonObject distribute(State s, Call c) {
        String code = c.str("thirdCouponCode");
        JsonObject entry = s.find("thirdCouponCodes", "thirdCouponCode", code);
        if (entry == null || !String.valueOf(c.str("couponSource")).equals(Call.text(entry, "couponSource"))) return fail("券码不存在：" + code);
        if (entry.get("used").getAsBoolean()) return fail(-302, "券码已核销：" + code);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            if (code.equals(Call.text(e.getAsJsonObject(), "thirdCouponCode"))) out.add(e);
        }
        if (out.size() > 0) return ok(out);
        JsonObject meta = s.find("couponMetas", "id", Call.text(entry, "couponMetaId"));
        int count = entry.has("count") ? entry.get("count").getAsInt() : 1;
        for (int i = 0; i < count; i++) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponId", s.newId());
            coupon.addProperty("couponCode", code);
            coupon.addProperty("thirdCouponCode", code);
            coupon.addProperty("couponMetaId", Call.text(meta, "id"));
            coupon.add("couponName", meta.get("couponCName"));
            coupon.add("couponType", meta.get("couponType"));
            coupon.add("amount", meta.getAsJsonObject("couponRuleVO").get("amount"));
            coupon.add("couponRuleVO", meta.get("couponRuleVO"));
            coupon.addProperty("status", 1);
            coupon.addProperty("isThirdCoupon", 1);
            coupon.add("couponSource", entry.get("couponSource"));
            for (String k : new String[] {"shopType", "shopVals", "validBeginTime", "validEndTime"}) coupon.add(k, entry.get(k));
            s.list("coupons").add(coupon);
            out.add(coupon);
        }
        return ok(out);
    }

    static JsonObject writeOff(State s, Call c) {
        List<String> ids = strings(c.payload.getAsJsonObject(), "couponIdSet");
        if (ids.isEmpty()) return fail("请选择要核销的券");
        List<JsonObject> coupons = new ArrayList<>();
        for (String id : ids) {
            JsonObject coupon = s.find("coupons", "couponId", id);
            if (coupon == null || coupon.get("isThirdCoupon").getAsInt() != 1) return fail("券不存在：" + id);
            if (coupon.get("status").getAsInt() != 1) return fail("券已核销，不能重复核销");
            if (coupon.get("shopType").getAsInt() != 1 && !strings(coupon, "shopVals").contains(c.str("tenantId"))) return fail("当前门店不可用");
            coupons.add(coupon);
        }
        for (JsonObject coupon : coupons) use(s, coupon);
        return ok(true);
    }

    /** Marks a platform coupon used; its code is used up once no coupon of it is left. */
    static void use(State s, JsonObject coupon) {
        coupon.addProperty("status", 2);
        coupon.addProperty("usedTime", "" + System.currentTimeMillis());
        JsonObject entry = s.find("thirdCouponCodes", "thirdCouponCode", Call.text(coupon, "thirdCouponCode"));
        boolean all = true;
        for (JsonElement e : s.list("coupons")) {
            JsonObject o = e.getAsJsonObject();
            if (Call.text(coupon, "thirdCouponCode").equals(Call.text(o, "thirdCouponCode")) && o.get("status").getAsInt() == 1) all = false;
        }
        if (all && entry != null) entry.addProperty("used", true);
    }

    // ---- self-fetch ----

    static JsonObject selfFetchOrder(State s, String code, String tenantId) {
        for (JsonElement e : s.list("selfFetchOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(code).equals(Call.text(o.getAsJsonObject("logisticsOrderVO"), "fetchCode"))
                    && (tenantId == null || tenantId.equals(Call.text(o, "tenantId")))) return o;
        }
        return null;
    }
}
