/*
 * Holds one menu entry and its papers with the same fields and types as SecondMenuModel.ArrsBean,
 * but only name and pagers have getters. The other six fields have setters alone, so nothing can
 * read their values back through this class.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import java.util.List;

/**
 * A second-level menu entry with its papers.
 */
public class SecondMenuEntity {

    private String create_time;
    private String describe;
    private int id;
    private String name;
    private int par_id;
    private int status;
    private String update_time;
    /**
     * Stays null until set, so HotelUtils.isEmpty, which treats null and empty alike, fits before
     * looping.
     */
    private List<SecondMenuPaperEntity> pagers;

    public void setCreate_time(String create_time) { this.create_time = create_time; }
    public void setDescribe(String describe) { this.describe = describe; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setPar_id(int par_id) { this.par_id = par_id; }
    public void setStatus(int status) { this.status = status; }
    public void setUpdate_time(String update_time) { this.update_time = update_time; }
    public List<SecondMenuPaperEntity> getPagers() { return pagers; }
    public void setPagers(List<SecondMenuPaperEntity> pagers) { this.pagers = pagers; }
}
