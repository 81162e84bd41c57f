package com.pririren.shituzaixian.ui.practice.tabtitles;

/**
 * One top-level category of the user (toplist): type is the category tag ("ms" for interviews),
 * mid the module id.
 */
public class PraticeModel {

    private String id;
    /**
     * Numeric module id, separate from the string id.
     */
    private int mid;
    private String type;
    private String menuname;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getMid() { return mid; }
    public void setMid(int mid) { this.mid = mid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMenuname() { return menuname; }
    public void setMenuname(String menuname) { this.menuname = menuname; }
}
