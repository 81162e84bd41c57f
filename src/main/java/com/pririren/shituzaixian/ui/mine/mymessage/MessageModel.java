package com.pririren.shituzaixian.ui.mine.mymessage;

/**
 * One message (getMessage). Field names are the server's JSON keys; add_time is in seconds.
 */
public class MessageModel {
    private String title;
    private String message;
    private long add_time;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    /**
     * Seconds, not milliseconds: multiply by 1000 before building a Date or comparing with
     * System.currentTimeMillis().
     */
    public long getAdd_time() { return add_time; }
    public void setAdd_time(long add_time) { this.add_time = add_time; }
}
