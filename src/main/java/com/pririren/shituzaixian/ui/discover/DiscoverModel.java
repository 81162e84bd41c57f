package com.pririren.shituzaixian.ui.discover;

/**
 * One news item of the discover list; field names match the JSON keys.
 */
public class DiscoverModel {

    /**
     * An int here, while several sibling beans use String ids; keep the type in step with the
     * JSON.
     */
    private int id;
    private String name;
    /**
     * An int, unlike the text counters of CircleBean and DriedBean.
     */
    private int click_count;
    /**
     * Cover image URL.
     */
    private String cover_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public String getCover_id() {
        return cover_id;
    }

    public void setCover_id(String cover_id) {
        this.cover_id = cover_id;
    }
}
