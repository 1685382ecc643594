// Stand-in for the business backend of the point-of-sale app, which cannot be had here: members and
// their levels, fund accounts and stored-value cards (loss, cancel, bind, unbind), member coupons,
// SMS codes (the code is kept here and read through the admin call smsCode instead of being sent),
// and recharge orders, which change the balances the other calls report.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class MemberCalls {
    private MemberCalls() {}

    static final int FUND_ACCOUNT = 1, STORE_CARD = 6;
    static final int CANCELLED = 0, VALID = 2, LOSS = 3;
    /** Recharge order states as getRechargePayResult reports them. */
    static final String WAITING = "1", PAYING = "3", PAID = "7", PAY_FAILED = "11";
    private static final long DAY = 24L * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        State s = server.state;
        /* SMS codes by verify token: {phone, fundId, code, type, used}. */
        Map<String, JsonObject> sms = new LinkedHashMap<>();

        // ---- members ----
        // raw phone, fund number or scanned member code → the members it names
        server.on("queryMemberUser", c -> {
            JsonArray out = new JsonArray();
            JsonObject m = memberByPhoneOrFundNo(s, c.text());
            if (m != null) out.add(memberOut(s, m));
            return ok(out);
        });
        server.on("getMemberUser", c -> {
            JsonObject m = memberByPhoneOrFundNo(s, c.text());
            return m == null ? fail("未查询到会员信息") : ok(memberOut(s, m));
        });
        server.on("getMemberUserByTenantId", c -> {
            JsonObject m = s.find("members", "tenantId", c.text());
            return m == null ? fail("未查询到会员信息") : ok(memberOut(s, m));
        });
        server.on("queryMemberLevel", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("memberLevels")) if (e.getAsJsonObject().get("status").getAsInt() == 1) out.add(e);
            return ok(out);
        });
        // MemberReq{fundNo?, name, phone, levelId, levelVal, password?, serverTenantId, birthday yyyy-MM-dd, sex}
        server.on("addMember", c -> {
            String phone = c.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号格式不正确");
            if (s.find("members", "phone", phone) != null) return fail("该手机号已注册会员");
            JsonObject level = s.find("memberLevels", "levelId", c.str("levelId"));
            if (level == null) return fail("会员等级不存在");
            String password = c.str("password");
            if (password != null && !password.matches("\\d{6}")) return fail("支付密码必须为6位数字");
            String tenantId = s.newId();
            String fundNo = c.str("fundNo");
            JsonObject fund = blank(fundNo) ? null : s.find("funds", "fundNo", fundNo);
            if (fund != null && (owned(fund) || num(fund, "fundType") != FUND_ACCOUNT)) return fail("该卡号已被使用：" + fundNo);
            if (fund == null) {
                fund = new JsonObject();
                fund.addProperty("fundId", s.newId());
                fund.addProperty("fundNo", blank(fundNo) ? String.format("M%07d", Long.parseLong(tenantId) % 10000000) : fundNo);
                fund.addProperty("fundName", "会员账户");
                fund.addProperty("fundType", FUND_ACCOUNT);
                fund.addProperty("fundTypeDesc", "资金账户");
                fund.addProperty("status", VALID);
                fund.addProperty("isStoreCard", 0);
                fund.addProperty("shopType", 1);
                fund.addProperty("createTime", "" + System.currentTimeMillis());
                empty(fund);
                s.list("funds").add(fund);
            }
            fund.addProperty("tenantId", tenantId);
            fund.addProperty("bind", 1);
            fund.addProperty("password", password);
            JsonObject shop = s.find("shops", "tenantId", c.str("serverTenantId"));
            JsonObject m = new JsonObject();
            m.addProperty("tenantId", tenantId);
            m.addProperty("customerType", 1);
            m.addProperty("point", "0");
            m.addProperty("grow", "0");
            m.addProperty("fundId", Call.text(fund, "fundId"));
            m.add("fundNo", fund.get("fundNo"));
            m.addProperty("registerTenantId", c.str("serverTenantId"));
            m.addProperty("registerShopName", shop == null ? null : Call.text(shop, "shopName"));
            m.addProperty("createTime", "" + System.currentTimeMillis());
            m.addProperty("registerTime", "" + System.currentTimeMillis());
            m.addProperty("status", VALID);
            String failed = edit(m, c, level);
            if (failed != null) return fail(failed);
            s.list("members").add(m);
            return ok(true);
        });
        // MemberReq{tenantId, name, phone, levelId, levelVal?, birthday, sex}
        server.on("updateMember", c -> {
            JsonObject m = s.find("members", "tenantId", c.str("tenantId"));
            if (m == null) return fail("未查询到会员信息");
            JsonObject other = s.find("members", "phone", c.str("phone"));
            if (other != null && other != m) return fail("该手机号已注册会员");
            JsonObject level = s.find("memberLevels", "levelId", c.str("levelId"));
            if (level == null) return fail("会员等级不存在");
            String failed = edit(m, c, level);
            return failed != null ? fail(failed) : ok(true);
        });
        // SendMessageCodeReq{fundId, phone, messageDetailType} → the verify token; the code stays here
        server.on("sendMessageCode", c -> {
            if (blank(c.str("phone"))) return fail("手机号不能为空");
            JsonObject code = new JsonObject();
            code.addProperty("phone", c.str("phone"));
            code.addProperty("fundId", c.str("fundId"));
            code.addProperty("type", c.str("messageDetailType"));
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("used", false);
            String token = UUID.randomUUID().toString().replace("-", "");
            sms.put(token, code);
            return ok(token);
        });
        // ChangePasswordReq{fundId, originPassword | (phone, verifyToken, verifyCode), newPassword}
        server.on("memberChangePassword", c -> {
            JsonObject fund = s.find("funds", "fundId", c.str("fundId"));
            if (fund == null) return fail("未查询到账户信息");
            if (c.str("verifyToken") != null) {
                String failed = verify(sms, c.str("verifyToken"), c.str("verifyCode"), c.str("fundId"));
                if (failed != null) return fail(failed);
            } else if (!blank(Call.text(fund, "password")) && !Call.text(fund, "password").equals(c.str("originPassword"))) {
                return fail("原密码错误");
            }
            String password = c.str("newPassword");
            if (password == null || !password.matches("\\d{6}")) return fail("支付密码必须为6位数字");
            fund.addProperty("password", password);
            return ok(true);
        });
        // MemberReq.QueryReq{tenantId}: the member's sales of the last three months, from the kept orders
        server.on("queryThreeMonthTradeInfo", c -> {
            String tenantId = c.str("tenantId");
            long since = System.currentTimeMillis() - 90 * DAY;
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            JsonObject last = null;
            for (JsonElement e : s.list("tradeOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (tenantId == null || !tenantId.equals(Call.text(o, "buyerId")) || time(o) < since) continue;
                total = total.add(money(Call.text(o, "payableAmount")));
                count++;
                if (last == null || time(o) > time(last)) last = o;
            }
            JsonObject info = new JsonObject();
            info.addProperty("tradeAmount", fmt(total));
            info.addProperty("tradeCount", count);
            info.addProperty("tradeTime", last == null ? null : "" + time(last));
            JsonArray names = new JsonArray();
            if (last != null && last.has("tradeOrderDetailList")) {
                for (JsonElement d : last.getAsJsonArray("tradeOrderDetailList")) names.add(Call.text(d.getAsJsonObject(), "itemName"));
            }
            info.add("itemNameList", names);
            return ok(info);
        });

        // ---- funds and cards ----
        // raw number read from a card (its encoded number) or typed (its fund number)
        server.on("getFund", c -> {
            JsonObject f = s.find("funds", "encodedCardNum", c.text());
            if (f == null) f = s.find("funds", "fundNo", c.text());
            return f == null ? fail("未查询到相关卡信息") : ok(fundOut(f));
        });
        server.on("getFundByFundNo", c -> {
            JsonObject f = s.find("funds", "fundNo", c.str("fundNo"));
            if (f == null || ("1".equals(c.str("excludeInValid")) && num(f, "status") != VALID)) return fail("未查询到相关卡信息");
            return ok(fundOut(f));
        });
        server.on("getFundByFundId", c -> {
            JsonObject f = s.find("funds", "fundId", c.str("fundId"));
            return f == null ? fail("未查询到相关卡信息") : ok(fundOut(f));
        });
        // PosFundQueryReq{ignoreUnmannedCard, phoneOrFundNo, fundType?, notMatchPhone}: funds whose
        // number is the input, or whose owner's phone is it (or contains it, notMatchPhone 1)
        server.on("queryFundByPhoneOrFundNo", c -> {
            String key = c.str("phoneOrFundNo");
            if (key == null || key.length() < 4) return fail("请输入至少4位数字或字符");
            boolean fuzzy = "1".equals(c.str("notMatchPhone"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("funds")) {
                JsonObject f = e.getAsJsonObject();
                if (num(f, "status") != VALID && num(f, "status") != LOSS) continue;
                if (c.str("fundType") != null && !c.str("fundType").equals(Call.text(f, "fundType"))) continue;
                JsonObject owner = owned(f) ? s.find("members", "tenantId", Call.text(f, "tenantId")) : null;
                if (owner == null && "1".equals(c.str("ignoreUnmannedCard"))) continue;
                String phone = owner == null ? "" : Call.text(owner, "phone");
                if (!key.equals(Call.text(f, "fundNo")) && !key.equals(phone) && !(fuzzy && phone.contains(key))) continue;
                JsonObject vo = new JsonObject();
                for (String k : new String[] {"tenantId", "fundId", "fundType", "fundNo"}) vo.add(k, f.get(k));
                vo.addProperty("totalAmount", Call.text(f, "remainAmount"));
                vo.addProperty("customerName", owner == null ? null : Call.text(owner, "customerName"));
                vo.addProperty("phone", phone);
                out.add(vo);
            }
            return ok(out);
        });
        // FundQueryReq{pageNum, pageSize, fundTypeSet, tenantIdSet, fundIdSet, statusSet, fundNoGte/Lte}
        server.on("queryFundPaged", c -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("funds")) {
                JsonObject f = e.getAsJsonObject();
                if (in(c, "fundTypeSet", f, "fundType") && in(c, "tenantIdSet", f, "tenantId") && in(c, "fundIdSet", f, "fundId")
                        && in(c, "statusSet", f, "status") && (c.str("fundNoGte") == null || Call.text(f, "fundNo").compareTo(c.str("fundNoGte")) >= 0)
                        && (c.str("fundNoLte") == null || Call.text(f, "fundNo").compareTo(c.str("fundNoLte")) <= 0)) {
                    found.add(fundOut(f));
                }
            }
            return ok(page(found, c));
        });
        // MemberReq.QueryReq{tenantIdSet, statusSet}
        server.on("queryFundListForMember", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("funds")) {
                JsonObject f = e.getAsJsonObject();
                if (owned(f) && in(c, "tenantIdSet", f, "tenantId") && in(c, "statusSet", f, "status")) out.add(fundOut(f));
            }
            return ok(out);
        });
        server.on("fundLoss", c -> {
            JsonObject f = s.find("funds", "fundId", c.str("fundId"));
            if (f == null) return fail("未查询到相关卡信息");
            if (num(f, "status") == LOSS) return fail("该卡已挂失，不能重复挂失");
            if (num(f, "status") != VALID) return fail("只有正常状态的卡可以挂失");
            f.addProperty("status", LOSS);
            return ok(true);
        });
        server.on("fundUnLoss", c -> {
            JsonObject f = s.find("funds", "fundId", c.str("fundId"));
            if (f == null) return fail("未查询到相关卡信息");
            if (num(f, "status") != LOSS) return fail("该卡未挂失");
            f.addProperty("status", VALID);
            return ok(true);
        });
        // FundReq.CancelReq{fundId, cancel, password?, flowCode}: the balance is paid back in cash and the account closed
        server.on("cancelFund", c -> {
            JsonObject f = s.find("funds", "fundId", c.str("fundId"));
            if (f == null) return fail("未查询到相关卡信息");
            if (num(f, "status") == CANCELLED) return fail("该账户已注销");
            if (!blank(Call.text(f, "password")) && !Call.text(f, "password").equals(c.str("password"))) return fail("支付密码错误");
            JsonObject refund = new JsonObject();
            refund.addProperty("flowCode", c.str("flowCode"));
            refund.addProperty("fundId", c.str("fundId"));
            refund.addProperty("amount", Call.text(f, "amount"));
            refund.addProperty("giftAmount", Call.text(f, "giftAmount"));
            refund.addProperty("createTime", "" + System.currentTimeMillis());
            s.list("rechargeRefundOrders").add(refund);
            empty(f);
            f.addProperty("status", CANCELLED);
            return ok(true);
        });
        // FundReq.BindReq{fundId, tenantId}: a valid store card with no owner goes to the member
        server.on("bindStoreFund", c -> {
            JsonObject f = s.find("funds", "fundId", c.str("fundId"));
            if (f == null || num(f, "fundType") != STORE_CARD) return fail("此卡不是储值卡");
            if (num(f, "status") != VALID) return fail("只有正常状态的卡可以绑定");
            if (owned(f)) return fail("该卡已绑定会员");
            if (s.find("members", "tenantId", c.str("tenantId")) == null) return fail("未查询到会员信息");
            f.addProperty("tenantId", c.str("tenantId"));
            f.addProperty("bind", 1);
            return ok(true);
        });
        // FundReq.BindReq{fundId, tenantId (the owner), phone, verifyCode, verifyToken}
        server.on("unbindStoreFund", c -> {
            JsonObject f = s.find("funds", "fundId", c.str("fundId"));
            if (f == null || num(f, "fundType") != STORE_CARD) return fail("此卡不是储值卡");
            if (!owned(f) || !Call.text(f, "tenantId").equals(c.str("tenantId"))) return fail("该卡不属于此会员");
            String failed = verify(sms, c.str("verifyToken"), c.str("verifyCode"), c.str("fundId"));
            if (failed != null) return fail(failed);
            f.addProperty("tenantId", "0");
            f.addProperty("bind", 0);
            return ok(true);
        });

        // ---- coupons ----
        // CouponReq.PosQueryReq{tenantId | couponCodeSet, pageNum, pageSize}: coupons that can be used now
        server.on("queryValidCouponPaged", c -> {
            JsonElement codes = c.payload.getAsJsonObject().get("couponCodeSet");
            long now = System.currentTimeMillis();
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("coupons")) {
                JsonObject cp = e.getAsJsonObject();
                boolean named = codes != null && codes.isJsonArray() ? codes.getAsJsonArray().contains(cp.get("couponCode"))
                        : c.str("tenantId") != null && c.str("tenantId").equals(Call.text(cp, "userTenantId"));
                if (named && num(cp, "status") == 1 && Long.parseLong(Call.text(cp, "validBeginTime")) <= now
                        && Long.parseLong(Call.text(cp, "validEndTime")) >= now) {
                    found.add(cp);
                }
            }
            return ok(page(found, c));
        });
        // BaseCouponMetaReq.QueryReq{idSet}
        server.on("queryCouponMeta", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("couponMetas")) if (in(c, "idSet", e.getAsJsonObject(), "id")) out.add(e);
            return ok(out);
        });

        // ---- recharge ----
        server.on("queryRechargeRuleSetting", c -> ok(s.data.getAsJsonObject("settings").get("recharge")));
        // RechargeGiftActivityReq{tenantId (shop), memberLevelId, buyerId}: the running activity for that member, or null
        server.on("queryRechargeGiftActivity", c -> ok(activity(s, c.str("tenantId"), c.str("memberLevelId"))));
        // RechargeReq{fundId, amount, giftAmount, payChannelCode, cashierId, flowCode, marketActivityId, salesId}: paid at the till
        server.on("fundRechargeOffLine", c -> {
            Object order = newRechargeOrder(s, c, false);
            if (order instanceof String) return fail((String) order);
            credit(s, (JsonObject) order);
            return ok(true);
        });
        // the same request, paid online afterwards: the order waits for its payment
        server.on("addRechargeOrder", c -> {
            Object order = newRechargeOrder(s, c, true);
            return order instanceof String ? fail((String) order) : ok(Call.text((JsonObject) order, "orderId"));
        });
        // RechargeReq.PosPayReq{orderId, payChannelCode, authPayNo (the customer's code), originPayNo, amount}
        server.on("rechargeOrderPayOnline", c -> {
            JsonObject o = s.find("rechargeOrders", "orderId", c.str("orderId"));
            if (o == null) return fail("充值订单不存在");
            if (!WAITING.equals(Call.text(o, "status"))) return fail("该订单已支付");
            if (money(c.str("amount")).compareTo(money(Call.text(o, "amount"))) != 0) return fail("支付金额与订单金额不一致");
            if (blank(c.str("authPayNo"))) return fail("付款码不能为空");
            o.addProperty("authPayNo", c.str("authPayNo"));
            o.addProperty("originPayNo", c.str("originPayNo"));
            o.addProperty("status", PAYING);
            return ok(c.str("originPayNo"));
        });
        // raw orderId → its state; "11" carries the reason as the message
        server.on("getRechargePayResult", c -> {
            JsonObject o = s.find("rechargeOrders", "orderId", c.text());
            if (o == null) return fail("充值订单不存在");
            String status = Call.text(o, "status");
            JsonObject result = ok(status);
            if (PAY_FAILED.equals(status)) result.addProperty("message", Call.text(o, "failReason"));
            return result;
        });
        server.on("getRechargeOrderByOrderId", c -> {
            JsonObject o = s.find("rechargeOrders", "orderId", c.str("orderId"));
            return o == null ? fail("充值订单不存在") : ok(o);
        });

        // ---- admin: what a customer or a phone does outside the till ----
        // {token} or {phone}: the code of the last SMS sent
        server.onAdmin("smsCode", args -> {
            String code = null;
            for (Map.Entry<String, JsonObject> e : sms.entrySet()) {
                if (e.getKey().equals(args.get("token")) || (args.get("phone") != null && args.get("phone").equals(Call.text(e.getValue(), "phone")))) {
                    code = Call.text(e.getValue(), "code");
                }
            }
            if (code == null) throw new IllegalStateException("no SMS code sent for " + args);
            return code;
        });
        // {orderId, paid true|false, reason?}: the customer's wallet accepts or refuses an online recharge
        server.onAdmin("rechargePayResult", args -> {
            JsonObject o = s.find("rechargeOrders", "orderId", args.get("orderId"));
            if (o == null || !PAYING.equals(Call.text(o, "status"))) throw new IllegalStateException("no recharge waiting for its payment: " + args);
            if (Boolean.parseBoolean(args.get("paid"))) {
                credit(s, o);
            } else {
                o.addProperty("status", PAY_FAILED);
                o.addProperty("failReason", args.getOrDefault("reason", "用户取消支付"));
            }
            return o;
        });
    }

    // ---- members ----

    static JsonObject memberByPhoneOrFundNo(State s, String key) {
        JsonObject m = s.find("members", "phone", key);
        JsonObject f = m == null ? s.find("funds", "fundNo", key) : null;
        return f != null && owned(f) ? s.find("members", "tenantId", Call.text(f, "tenantId")) : m;
    }

    /** The MemberBean the app reads: the member with its own fund account's number, state and balances and its coupon count. */
    static JsonObject memberOut(State s, JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("password");
        JsonObject f = s.find("funds", "fundId", Call.text(m, "fundId"));
        if (f != null) {
            out.add("fundNo", f.get("fundNo"));
            out.add("fundStatus", f.get("status"));
            for (String k : new String[] {"amount", "remainAmount", "giftAmount"}) out.add(k, f.get(k));
            out.addProperty("havePassword", blank(Call.text(f, "password")) ? 0 : 1);
        }
        int coupons = 0;
        long now = System.currentTimeMillis();
        for (JsonElement e : s.list("coupons")) {
            JsonObject cp = e.getAsJsonObject();
            if (Call.text(m, "tenantId").equals(Call.text(cp, "userTenantId")) && num(cp, "status") == 1
                    && Long.parseLong(Call.text(cp, "validEndTime")) >= now) coupons++;
        }
        out.addProperty("coupon", coupons);
        return out;
    }

    /** Writes the editable fields of a MemberReq into the member; returns a failure message or null. */
    private static String edit(JsonObject m, Call c, JsonObject level) {
        if (!blank(c.str("birthday"))) {
            try {
                m.addProperty("birthday", "" + new SimpleDateFormat("yyyy-MM-dd").parse(c.str("birthday")).getTime());
            } catch (ParseException e) {
                return "生日格式不正确";
            }
        }
        m.addProperty("customerName", c.str("name"));
        m.addProperty("phone", c.str("phone"));
        m.add("levelId", level.get("levelId"));
        m.add("levelName", level.get("levelName"));
        m.add("levelVal", level.get("levelVal"));
        m.addProperty("sex", c.str("sex") == null ? 3 : Integer.parseInt(c.str("sex")));
        return null;
    }

    private static String verify(Map<String, JsonObject> sms, String token, String code, String fundId) {
        JsonObject sent = token == null ? null : sms.get(token);
        if (sent == null) return "请先发送验证码";
        if (sent.get("used").getAsBoolean()) return "验证码已使用，请重新发送";
        if (code == null || !code.equals(Call.text(sent, "code"))) return "验证码错误";
        if (fundId != null && Call.text(sent, "fundId") != null && !fundId.equals(Call.text(sent, "fundId"))) return "验证码与卡号不符";
        sent.addProperty("used", true);
        return null;
    }

    // ---- funds ----

    /** The FundInfo the app reads: the fund less its password, with the password's MD5 as md5Password. */
    static JsonObject fundOut(JsonObject f) {
        JsonObject out = f.deepCopy();
        out.remove("password");
        String password = Call.text(f, "password");
        out.addProperty("md5Password", blank(password) ? null : md5(password));
        return out;
    }

    static boolean owned(JsonObject f) {
        String owner = Call.text(f, "tenantId");
        return owner != null && !owner.isEmpty() && Long.parseLong(owner) > 0;
    }

    /** amount is the principal, giftAmount the gift, remainAmount what can be spent: both together. */
    static void empty(JsonObject f) {
        for (String k : new String[] {"amount", "giftAmount", "remainAmount"}) f.addProperty(k, "0.00");
    }

    // ---- recharge ----

    /** The enabled gift activity for the shop and member level, or null. */
    private static JsonObject activity(State s, String shopId, String levelId) {
        for (JsonElement e : s.list("rechargeGiftActivities")) {
            JsonObject a = e.getAsJsonObject();
            boolean shop = num(a, "shopType") == 0 || (shopId != null && contains(a.get("shopVals"), shopId));
            boolean level = num(a, "userType") == 0 || (levelId != null && contains(a.get("userVals"), levelId));
            if (num(a, "status") == 1 && shop && level) return a;
        }
        return null;
    }

    /** The gift an activity gives for a recharge amount: the highest step reached, or the lowest step once per multiple. */
    private static BigDecimal activityGift(JsonObject a, BigDecimal amount) {
        JsonObject rule = a.getAsJsonObject("rule");
        JsonObject best = null;
        for (JsonElement e : rule.getAsJsonArray("ruleDetailDTOList")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal threshold = money(Call.text(d, "threshold"));
            boolean per = num(rule, "overRuleType") == 2;
            if (per ? best == null || threshold.compareTo(money(Call.text(best, "threshold"))) < 0
                    : threshold.compareTo(amount) <= 0 && (best == null || threshold.compareTo(money(Call.text(best, "threshold"))) > 0)) best = d;
        }
        if (best == null) return BigDecimal.ZERO;
        BigDecimal times = num(rule, "overRuleType") == 2
                ? amount.divide(money(Call.text(best, "threshold")), 0, RoundingMode.DOWN) : BigDecimal.ONE;
        return money(Call.text(best, "amount")).multiply(times);
    }

    /** A new recharge order for a RechargeReq, or the reason it is refused. */
    private static Object newRechargeOrder(State s, Call c, boolean online) {
        JsonObject f = s.find("funds", "fundId", c.str("fundId"));
        if (f == null) return "未查询到账户信息";
        if (num(f, "status") != VALID) return "该卡不是正常状态，不能充值";
        if (!blank(c.str("flowCode")) && s.find("rechargeOrders", "flowCode", c.str("flowCode")) != null) return "流水号重复";
        BigDecimal amount = money(c.str("amount"));
        if (amount.signum() <= 0) return "充值金额必须大于0";
        JsonObject rules = s.data.getAsJsonObject("settings").getAsJsonObject("recharge");
        if (num(rules, "posRechargeIsOn") != 1) return "未开启充值";
        if (amount.compareTo(money(Call.text(rules, "posRechargeMinAmount"))) < 0) return "充值金额不能小于" + Call.text(rules, "posRechargeMinAmount");
        if (amount.compareTo(money(Call.text(rules, "posRechargeMaxAmount"))) > 0) return "充值金额不能大于" + Call.text(rules, "posRechargeMaxAmount");
        JsonObject channel = s.find("payChannels", "channelCode", c.str("payChannelCode"));
        if (channel == null || num(channel, "posRechargeStatus") != 1) return "该支付方式不能用于充值";
        if ((num(channel, "isOnline") == 1) != online) return online ? "该支付方式不能在线支付" : "该支付方式需要扫码支付";
        BigDecimal gift = money(c.str("giftAmount"));
        String activityId = c.str("marketActivityId");
        if (!blank(activityId) && !"null".equals(activityId)) {
            JsonObject member = s.find("members", "tenantId", Call.text(f, "tenantId"));
            JsonObject a = activity(s, shopOf(s, c), member == null ? null : Call.text(member, "levelId"));
            if (a == null || !activityId.equals(Call.text(a, "activityId"))) return "充值活动已失效";
            gift = gift.add(activityGift(a, amount));
        }
        JsonObject member = s.find("members", "tenantId", Call.text(f, "tenantId"));
        JsonObject cashier = s.find("users", "userId", c.str("cashierId"));
        JsonObject staff = s.find("staff", "id", c.str("salesId"));
        JsonObject device = s.devices.get(c.uuid);
        JsonObject shop = s.find("shops", "tenantId", shopOf(s, c));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", s.newId());
        o.addProperty("flowId", s.newId());
        o.addProperty("flowCode", c.str("flowCode"));
        o.addProperty("status", WAITING);
        o.addProperty("fundId", Call.text(f, "fundId"));
        o.add("fundNo", f.get("fundNo"));
        o.add("fundType", f.get("fundType"));
        o.add("cardSettingName", f.get("cardSettingName"));
        o.addProperty("amount", fmt(amount));
        o.addProperty("giftAmount", fmt(gift));
        o.addProperty("marketActivityId", activityId);
        o.addProperty("bizSource", 3);
        o.addProperty("orderType", 17);
        o.addProperty("buyerId", Call.text(f, "tenantId"));
        o.addProperty("customerName", member == null ? null : Call.text(member, "customerName"));
        o.addProperty("customerPhone", member == null ? null : Call.text(member, "phone"));
        o.addProperty("staffName", staff == null ? null : Call.text(staff, "name"));
        o.addProperty("staffCode", staff == null ? null : Call.text(staff, "code"));
        o.addProperty("operatorName", cashier == null ? null : Call.text(cashier, "fullName"));
        o.addProperty("operatorCode", cashier == null ? null : Call.text(cashier, "userName"));
        o.addProperty("shopName", shop == null ? null : Call.text(shop, "shopName"));
        o.addProperty("shopCode", shop == null ? null : Call.text(shop, "shopCode"));
        o.addProperty("tenantId", shop == null ? null : Call.text(shop, "tenantId"));
        o.addProperty("posCode", device == null ? null : Call.text(device, "code"));
        o.addProperty("createTime", "" + System.currentTimeMillis());
        JsonObject pay = new JsonObject();
        pay.addProperty("payChannelCode", c.str("payChannelCode"));
        pay.add("payChannelName", channel.get("channelName"));
        pay.addProperty("actualFee", fmt(amount));
        o.add("payOrderDetailVO", pay);
        s.list("rechargeOrders").add(o);
        return o;
    }

    /** Credits a paid recharge order to its fund (remainAmount, what can be spent, by both parts) and records the balances before and after. */
    private static void credit(State s, JsonObject o) {
        JsonObject f = s.find("funds", "fundId", Call.text(o, "fundId"));
        BigDecimal amount = money(Call.text(f, "amount")), gift = money(Call.text(f, "giftAmount"));
        o.addProperty("preAmount", fmt(amount));
        o.addProperty("preGiftAmount", fmt(gift));
        BigDecimal paid = money(Call.text(o, "amount")), given = money(Call.text(o, "giftAmount"));
        f.addProperty("amount", fmt(amount.add(paid)));
        f.addProperty("giftAmount", fmt(gift.add(given)));
        f.addProperty("remainAmount", fmt(money(Call.text(f, "remainAmount")).add(paid).add(given)));
        o.add("afterAmount", f.get("amount"));
        o.add("afterGiftAmount", f.get("giftAmount"));
        o.addProperty("status", PAID);
    }

    private static String shopOf(State s, Call c) {
        JsonObject device = s.devices.get(c.uuid);
        return device == null ? null : Call.text(device, "tenantId");
    }

    // ---- small helpers ----

    static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    static BigDecimal money(String v) {
        return blank(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long time(JsonObject o) {
        String t = Call.text(o, "tradeTime") != null ? Call.text(o, "tradeTime") : Call.text(o, "createTime");
        return t == null ? 0 : Long.parseLong(t);
    }

    private static boolean contains(JsonElement list, String value) {
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : list.getAsJsonArray()) if (value.equals(e.getAsString())) return true;
        return false;
    }

    /** True when the request has no such set, or the set holds the object's field. */
    private static boolean in(Call c, String set, JsonObject o, String field) {
        JsonElement list = c.payload != null && c.payload.isJsonObject() ? c.payload.getAsJsonObject().get(set) : null;
        if (list == null || list.isJsonNull()) return true;
        String v = Call.text(o, field);
        if (v == null) return false;
        for (JsonElement e : list.getAsJsonArray()) {
            String w = e.getAsString();
            if (w.equals(v) || (w.matches("-?\\d+(\\.0+)?") && v.matches("-?\\d+(\\.0+)?") && new BigDecimal(w).compareTo(new BigDecimal(v)) == 0)) return true;
        }
        return false;
    }

    /** PagedData of one zero-based page: total, dataList and the same list as list. */
    static JsonObject page(JsonArray all, Call c) {
        int size = c.str("pageSize") == null ? all.size() : (int) Double.parseDouble(c.str("pageSize"));
        int from = c.str("pageNum") == null ? 0 : (int) Double.parseDouble(c.str("pageNum")) * size;
        JsonArray one = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) one.add(all.get(i));
        JsonObject paged = new JsonObject();
        paged.addProperty("total", all.size());
        paged.add("dataList", one);
        paged.add("list", one);
        return paged;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
