// Stand-in for the business backend of the point-of-sale app, which cannot be had here: the cashier
// login, which checks the seed's accounts and passwords and issues an access token.
package com.braberia.hdplus.mpos.standin;

import static com.braberia.hdplus.mpos.standin.StandInServer.fail;
import static com.braberia.hdplus.mpos.standin.StandInServer.ok;

import com.google.gson.JsonObject;

import java.util.UUID;

final class LoginCalls {
    private LoginCalls() {}

    static void register(StandInServer server) {
        State s = server.state;
        // {equipmentKey, grant_type, phone | username, password}: the account must work at the
        // shop the device is bound to; the token stands for that user on that device.
        server.on("login", c -> {
            String grant = c.str("grant_type");
            JsonObject user;
            if ("phone_password_equipment_key".equals(grant)) {
                user = s.find("users", "phone", c.str("phone"));
            } else if ("username_password_equipment_key".equals(grant)) {
                user = s.find("users", "userName", c.str("username"));
            } else {
                return fail("不支持的登录方式：" + grant);
            }
            JsonObject device = s.devices.get(c.uuid);
            if (device == null || device.get("status").getAsInt() != 1) return fail("设备未绑定");
            if (user == null || !Call.text(user, "password").equals(c.str("password"))) return fail("账号或密码错误");
            if (!Call.text(user, "tenantId").equals(Call.text(device, "tenantId"))) return fail("该账号不属于本门店");
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject t = new JsonObject();
            t.add("userId", user.get("userId"));
            t.addProperty("uuid", c.uuid);
            s.tokens.put(token, t);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            data.addProperty("token_type", "bearer");
            return ok(data);
        });
    }
}
