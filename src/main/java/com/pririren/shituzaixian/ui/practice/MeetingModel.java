/*
 * Holds one interview paper as the server lists it; plain values with getters and setters and no
 * derived logic.
 */
package com.pririren.shituzaixian.ui.practice;

/**
 * One interview paper of the getmsExam list; is_yes 1 means an attempt can be continued.
 */
public class MeetingModel {

    private int id;
    private String name;
    private String difficulty;
    /**
     * Starts as the empty string rather than null, so it is null only if a caller passes null to
     * the setter.
     */
    private String accomplish = "";
    private int count;
    private int is_yes;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDifficulty() { return difficulty; }
    public void setDifficulty(String difficulty) { this.difficulty = difficulty; }
    public String getAccomplish() { return accomplish; }
    public void setAccomplish(String accomplish) { this.accomplish = accomplish; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getIs_yes() { return is_yes; }
    public void setIs_yes(int is_yes) { this.is_yes = is_yes; }
}
