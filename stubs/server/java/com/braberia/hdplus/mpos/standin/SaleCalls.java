// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the sale
// cart's calls — checkItemValid and calTradeOrderWithMarketActivity, worked out from the seed's
// catalogue and the cart that is sent, and queryItemPackagePaged, which finds pre-packed labels.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class SaleCalls {
    private SaleCalls() {}

    /** measureType of weighed goods: their amount travels in weight, not quantity. */
    private static final int WEIGHT = 2;

    static void register(StandInServer server) {
        State s = server.state;
        // ItemQueryReq{itemIdSet}: true when every item is in the catalogue, on sale, and has a
        // SKU that may be sold.
        server.on("checkItemValid", c -> {
            JsonElement ids = c.payload != null && c.payload.isJsonObject() ? c.payload.getAsJsonObject().get("itemIdSet") : null;
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return fail("itemIdSet 不能为空");
            for (JsonElement id : ids.getAsJsonArray()) {
                if (!sellable(s.find("items", "itemId", id.getAsString()))) return ok(false);
            }
            return ok(true);
        });
        // PrePackItemReq.QueryReq{packageCode}: the labels with that code.
        server.on("queryItemPackagePaged", c -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("itemPackages")) {
                JsonObject p = e.getAsJsonObject();
                String code = c.str("packageCode");
                if (code != null && !code.equals(Call.text(p, "packageCode"))) continue;
                found.add(p);
            }
            JsonObject paged = new JsonObject();
            paged.addProperty("total", found.size());
            paged.add("dataList", found);
            paged.add("list", found);
            return ok(paged);
        });
        // TradeOrderBean: each line's selling price and amounts are worked out again from its
        // price, quantity and manual changes (member price from the catalogue for a member order);
        // the order's totals are their sums less the whole-order manual amount. The catalogue holds
        // no promotions, so no activity amounts arise.
        server.on("calTradeOrderWithMarketActivity", c -> {
            if (c.payload == null || !c.payload.isJsonObject()) return fail("订单不能为空");
            JsonObject order = c.payload.getAsJsonObject().deepCopy();
            boolean member = Call.text(order, "buyerId") != null && !"0".equals(Call.text(order, "computeMemberRight"));
            BigDecimal itemTotal = BigDecimal.ZERO, actualTotal = BigDecimal.ZERO, memberTotal = BigDecimal.ZERO;
            JsonArray details = order.has("detailList") && order.get("detailList").isJsonArray() ? order.getAsJsonArray("detailList") : new JsonArray();
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                JsonObject sku = sku(s, Call.text(d, "skuId"));
                if (sku == null) return fail("商品不存在：" + Call.text(d, "skuId"));
                BigDecimal qty = num(Call.text(d, d.has("measureType") && d.get("measureType").getAsInt() == WEIGHT ? "weight" : "quantity"));
                BigDecimal price = num(Call.text(d, "price") != null ? Call.text(d, "price") : Call.text(sku, "price"));
                BigDecimal itemAmount = money(price.multiply(qty));
                BigDecimal sellPrice = price, actual;
                String manualPrice = Call.text(d, "manualPrice"), manualAmount = Call.text(d, "manualAmount");
                if (manualPrice != null && !manualPrice.isEmpty()) {
                    sellPrice = num(manualPrice);
                    actual = money(sellPrice.multiply(qty));
                } else if (num(manualAmount).signum() != 0) {
                    actual = itemAmount.subtract(num(manualAmount));
                } else if (member && Call.text(sku, "memberPrice") != null) {
                    sellPrice = num(Call.text(sku, "memberPrice"));
                    actual = money(sellPrice.multiply(qty));
                    memberTotal = memberTotal.add(itemAmount.subtract(actual));
                } else {
                    actual = itemAmount;
                }
                actual = actual.add(num(Call.text(d, "roundAmount")));
                d.addProperty("sellPrice", sellPrice.toPlainString());
                d.addProperty("itemAmount", itemAmount.toPlainString());
                d.addProperty("actualAmount", actual.toPlainString());
                d.addProperty("discountAmount", "0.00");
                d.add("activityIdList", new JsonArray());
                itemTotal = itemTotal.add(itemAmount);
                actualTotal = actualTotal.add(actual);
            }
            BigDecimal payable = actualTotal.subtract(num(Call.text(order, "manualAmount")));
            // The cart's coupons (couponIdList, one id a use) that are still unused each take their
            // amount, up to what is left to pay, into couponAmountMap. The app writes them off as
            // payments of the order (couponWriteOff), so they leave payableAmount as it is.
            JsonObject couponAmountMap = new JsonObject();
            BigDecimal couponTotal = BigDecimal.ZERO;
            JsonElement couponIds = order.get("couponIdList");
            if (couponIds != null && couponIds.isJsonArray()) {
                for (JsonElement id : couponIds.getAsJsonArray()) {
                    JsonObject coupon = s.find("coupons", "couponId", id.getAsString());
                    if (coupon == null || !"1".equals(Call.text(coupon, "status")) || couponAmountMap.has(id.getAsString())) continue;
                    BigDecimal amount = money(num(Call.text(coupon, "amount")).min(payable.subtract(couponTotal)).max(BigDecimal.ZERO));
                    couponAmountMap.addProperty(id.getAsString(), amount.toPlainString());
                    couponTotal = couponTotal.add(amount);
                }
            }
            order.add("couponAmountMap", couponAmountMap);
            order.addProperty("couponAmount", money(couponTotal).toPlainString());
            order.addProperty("itemAmount", itemTotal.toPlainString());
            order.addProperty("payableAmount", payable.toPlainString());
            order.addProperty("memberAmount", memberTotal.toPlainString());
            order.addProperty("discountAmount", "0.00");
            order.addProperty("activityAmount", "0.00");
            order.addProperty("totalDiscountAmount", itemTotal.subtract(payable).toPlainString());
            order.add("activityIdList", new JsonArray());
            order.add("posCouponVOS", new JsonArray());
            order.add("zengActivityVOList", new JsonArray());
            order.add("otherZengActivityVOList", new JsonArray());
            return ok(order);
        });
    }

    private static boolean sellable(JsonObject item) {
        if (item == null || !"1".equals(Call.text(item, "sellTag"))) return false;
        for (JsonElement e : item.getAsJsonArray("skuList")) {
            JsonObject sku = e.getAsJsonObject();
            if ("1".equals(Call.text(sku, "sale")) && !"1".equals(Call.text(sku, "status"))) return true;
        }
        return false;
    }

    /** The catalogue SKU with this id, or null. */
    static JsonObject sku(State s, String skuId) {
        for (JsonElement item : s.list("items")) {
            for (JsonElement e : item.getAsJsonObject().getAsJsonArray("skuList")) {
                if (e.getAsJsonObject().get("skuId").getAsString().equals(skuId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static BigDecimal num(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** Line amounts are cut to the cent, as the till cuts them. */
    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN);
    }
}
