package com.pririren.shituzaixian.ui.discover.exam;

/**
 * One recruitment notice; field names match the JSON keys.
 */
public class ExamBean {

    /**
     * An int, unlike DriedBean's String id.
     */
    private int id;
    private String title;
    /**
     * 1 shows the pinned badge.
     */
    private int is_top;
    private String introduction;
    /**
     * 1 to 4 select which of the four status labels is shown.
     */
    private int sign_up_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * A value outside 1 to 4, including the default 0, matches none of the four labels.
     */
    public int getSign_up_status() {
        return sign_up_status;
    }

    public void setSign_up_status(int sign_up_status) {
        this.sign_up_status = sign_up_status;
    }
}
