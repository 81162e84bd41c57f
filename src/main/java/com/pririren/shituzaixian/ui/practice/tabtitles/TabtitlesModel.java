/*
 * Holds one menu tab: its id, its shown name and a type that can be set but is never read back
 * here, since it has no getter.
 */
package com.pririren.shituzaixian.ui.practice.tabtitles;

/**
 * Title of one tab; menuname is the text shown.
 */
public class TabtitlesModel {

    private String menuname;
    private String id;
    private String type;

    public String getMenuname() { return menuname; }
    public void setMenuname(String menuname) { this.menuname = menuname; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setType(String type) { this.type = type; }
}
