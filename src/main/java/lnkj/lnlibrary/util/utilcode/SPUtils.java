/*
 * Wraps one private SharedPreferences file, named by the caller, with string and int put and get
 * plus clear. Each getInstance call builds a new wrapper over that file, and writes use apply(),
 * so they are saved asynchronously.
 */
package lnkj.lnlibrary.util.utilcode;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririren.shituzaixian.App;

/** A SharedPreferences file ("spUtils" by default). */
public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as the empty string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * Removes every key in this file only.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
