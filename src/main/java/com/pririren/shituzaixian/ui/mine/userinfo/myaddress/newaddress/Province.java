/*
 * Loads the province, city and district tree from the app's assets once and keeps it in a static
 * field, so later calls return the same list object. The nested City and District classes mirror
 * the JSON levels, with each child list under the key level.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A province with its cities and their districts, read once from the asset province.json
 * ([{id, name, level:[{id, name, level:[{id, name}]}]}], ids as the address endpoints store them).
 */
public class Province {
    /**
     * Shared by every caller; null until the first successful load.
     */
    private static List<Province> provinces;

    private int id;
    private String name;
    private List<City> level;

    /**
     * synchronized stops two threads from parsing the file at once and overwriting each other's
     * result. On any failure it returns a new empty list without caching it, so the next call
     * reads the asset again.
     */
    public static synchronized List<Province> getProvinceList(Context context) {
        if (provinces == null) {
            // try-with-resources closes the asset stream whether parsing succeeds or throws.
            try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
                provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
        return provinces;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public List<City> getLevel() { return level; }

    public static class City {
        private int id;
        private String name;
        private List<District> level;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<District> getLevel() { return level; }
        public void setLevel(List<District> level) { this.level = level; }

        public static class District {
            private int id;
            private String name;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
