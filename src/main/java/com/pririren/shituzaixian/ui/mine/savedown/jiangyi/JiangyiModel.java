package com.pririren.shituzaixian.ui.mine.savedown.jiangyi;

/**
 * One downloaded handout (getDownload); the field name is the server's JSON key.
 */
public class JiangyiModel {
    /**
     * Keep the field name equal to the JSON key, or the name will no longer be filled.
     */
    private String schedule_name;

    public String getSchedule_name() { return schedule_name; }
    public void setSchedule_name(String schedule_name) { this.schedule_name = schedule_name; }
}
