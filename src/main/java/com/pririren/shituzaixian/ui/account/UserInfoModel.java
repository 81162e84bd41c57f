package com.pririren.shituzaixian.ui.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.App;

/**
 * The logged-in user (the data of the login and user-info answers), kept in SharedPreferences so
 * it survives restarts. The login screen stores it with update(); the token stays when a later
 * user-info answer carries none.
 */
public class UserInfoModel {
    private static final String PREFS = "user_info";
    /**
     * Cached in memory on the first getUser(); update() and clear() change it together with the
     * stored copy.
     */
    private static UserInfoModel current;

    private String id;
    private String nick_name;
    private String mobile;
    private String head_pic;
    private int is_push;
    private String token;

    /** The stored user, or null when nobody is logged in. */
    public static UserInfoModel getUser() {
        if (current == null) {
            // With nothing stored it stays null and preferences are read again on every call.
            String json = prefs().getString("user", null);
            if (json != null) current = JSON.parseObject(json, UserInfoModel.class);
        }
        return current;
    }

    /** Stores the user as the logged-in one (a null user changes nothing). */
    public static void update(UserInfoModel user) {
        if (user == null) return;
        UserInfoModel old = getUser();
        // Changes the object passed in, so a user-info answer without a token keeps the current
        // login instead of storing an empty one.
        if ((user.token == null || user.token.isEmpty()) && old != null) user.token = old.token;
        // Set before the asynchronous apply(), so getUser() returns the new user at once.
        current = user;
        prefs().edit().putString("user", JSON.toJSONString(user)).apply();
    }

    /** Forgets the logged-in user. */
    public static void clear() {
        current = null;
        prefs().edit().remove("user").apply();
    }

    private static SharedPreferences prefs() {
        // Needs App.onCreate to have run: getInstance() is null before that.
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
