/*
 * Wraps one page of watch history: count is the total as a string, and info holds that page's
 * lessons, each with ids, names, the watch value and links to its video and handout, all kept as
 * the server's strings. Nothing here pages or merges; a caller appending pages combines the info
 * lists itself.
 */
package com.pririren.shituzaixian.ui.mine.watchhistory;

import java.util.List;

/**
 * One page of my watch history (getHistoryList): the total count and the lessons watched. Field
 * names are the server's JSON keys.
 */
public class WatchHistoryModel {
    /**
     * The server's total, not info.size(); the two differ when more pages remain.
     */
    private String count;
    private List<InfoBean> info;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public List<InfoBean> getInfo() { return info; }
    public void setInfo(List<InfoBean> info) { this.info = info; }

    /**
     * Every field is a String, schedule_id and watch included, so numeric use needs parsing.
     */
    public static class InfoBean {
        private String schedule_id;
        private String course_category_name;
        private String teacher_name;
        private String watch;
        private String video;
        private String word_url;
        private String emchat_id;

        public String getSchedule_id() { return schedule_id; }
        public void setSchedule_id(String schedule_id) { this.schedule_id = schedule_id; }
        public String getCourse_category_name() { return course_category_name; }
        public void setCourse_category_name(String course_category_name) { this.course_category_name = course_category_name; }
        public String getTeacher_name() { return teacher_name; }
        public void setTeacher_name(String teacher_name) { this.teacher_name = teacher_name; }
        public String getWatch() { return watch; }
        public void setWatch(String watch) { this.watch = watch; }
        public String getVideo() { return video; }
        public void setVideo(String video) { this.video = video; }
        public String getWord_url() { return word_url; }
        public void setWord_url(String word_url) { this.word_url = word_url; }
        public String getEmchat_id() { return emchat_id; }
        public void setEmchat_id(String emchat_id) { this.emchat_id = emchat_id; }
    }
}
