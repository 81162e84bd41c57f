// Stand-in for the app's server: account endpoints (login, SMS codes, password reset, version, user info).
package com.pririren.backend;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        b.route("User/login", r -> {
            JSONObject u = Backend.find(b.table("users"), "mobile", r.get("mobile"));
            if (u == null || !u.getString("password").equals(r.get("password"))) throw new Backend.Fail("手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            b.tokens.put(token, u.getString("id"));
            JSONObject data = publicUser(u);
            data.put("token", token);
            return data;
        });
        b.route("User/sendSmsCode", r -> {
            String mobile = r.get("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Backend.Fail("请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.smsCodes.put(mobile, code);
            // The code is only written to this log; no text message is sent.
            Backend.LOG.info("SMS code for " + mobile + ": " + code);
            return null;
        });
        b.route("User/setRetrieve", r -> {
            checkCode(b, r.get("mobile"), r.get("code"));
            JSONObject u = Backend.find(b.table("users"), "mobile", r.get("mobile"));
            if (u == null) throw new Backend.Fail("该手机号未注册");
            if (r.get("password").length() < 6 || !r.get("password").equals(r.get("repwd"))) throw new Backend.Fail("密码不能少于6位");
            u.put("password", r.get("password"));
            return null;
        });
        b.route("Index/getVersion", r -> b.db.getJSONObject("version"));
        b.route("User/setUserInfo", r -> publicUser(r.needUser()));
    }

    /** Checks and uses up the SMS code last sent to the mobile. */
    static void checkCode(Backend b, String mobile, String code) {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) throw new Backend.Fail("验证码错误");
        b.smsCodes.remove(mobile);
    }

    /** The user as the app reads it (no password). */
    static JSONObject publicUser(JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.putAll(u);
        o.remove("password");
        return o;
    }
}
