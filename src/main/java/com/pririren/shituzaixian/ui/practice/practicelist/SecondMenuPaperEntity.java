/*
 * Holds one paper under a menu entry with the same twenty-five fields and types as
 * SecondMenuModel.PagersBean. Every field can be set, but only five can be read: id, name, count,
 * exam_count and exam_log. The other twenty have setters alone, so values stored in them cannot be
 * read back through this class. Reference fields stay null and ints 0 until set, and no step
 * checks or converts any value.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

/**
 * One paper under a second-level menu entry.
 */
public class SecondMenuPaperEntity {

    private String add_time;
    private String category;
    private String description;
    private String difficulty;
    private String end_time;
    private String exam_time;
    private String exam_type;
    private String hktk_category_id;
    private String hstk_category_id;
    private String hztk_category_id;
    /**
     * id, mid, count, exam_count and exam_log are the only ints; every other field is a String,
     * status included.
     */
    private int id;
    private int mid;
    private String mstk_category_id;
    private String mtype;
    private String name;
    private String recommended;
    private String sort;
    private String start_time;
    /**
     * A String, unlike the int status of the SecondMenuEntity that holds this paper.
     */
    private String status;
    private String type;
    private String up_id;
    private String usermenu;
    /**
     * count, exam_count and exam_log start at 0. A paper whose values were never set therefore
     * reads as zero for all three, not as missing.
     */
    private int count;
    private int exam_count;
    private int exam_log;

    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public void setCategory(String category) { this.category = category; }
    public void setDescription(String description) { this.description = description; }
    public void setDifficulty(String difficulty) { this.difficulty = difficulty; }
    public void setEnd_time(String end_time) { this.end_time = end_time; }
    public void setExam_time(String exam_time) { this.exam_time = exam_time; }
    public void setExam_type(String exam_type) { this.exam_type = exam_type; }
    public void setHktk_category_id(String hktk_category_id) { this.hktk_category_id = hktk_category_id; }
    public void setHstk_category_id(String hstk_category_id) { this.hstk_category_id = hstk_category_id; }
    public void setHztk_category_id(String hztk_category_id) { this.hztk_category_id = hztk_category_id; }
    /**
     * One of only five getters, along with getName, getCount, getExam_count and getExam_log. Any
     * other field that must be read needs a getter of its own added here.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setMid(int mid) { this.mid = mid; }
    public void setMstk_category_id(String mstk_category_id) { this.mstk_category_id = mstk_category_id; }
    public void setMtype(String mtype) { this.mtype = mtype; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setRecommended(String recommended) { this.recommended = recommended; }
    public void setSort(String sort) { this.sort = sort; }
    public void setStart_time(String start_time) { this.start_time = start_time; }
    public void setStatus(String status) { this.status = status; }
    public void setType(String type) { this.type = type; }
    public void setUp_id(String up_id) { this.up_id = up_id; }
    public void setUsermenu(String usermenu) { this.usermenu = usermenu; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getExam_count() { return exam_count; }
    public void setExam_count(int exam_count) { this.exam_count = exam_count; }
    public int getExam_log() { return exam_log; }
    public void setExam_log(int exam_log) { this.exam_log = exam_log; }
}
