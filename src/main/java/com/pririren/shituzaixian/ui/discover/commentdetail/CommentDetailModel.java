package com.pririren.shituzaixian.ui.discover.commentdetail;

/**
 * One reply to a comment; field names match the JSON keys.
 */
public class CommentDetailModel {

    /**
     * Shown as sent; no null default is applied here.
     */
    private String from_user_name;
    private String reply_comment;

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getReply_comment() {
        return reply_comment;
    }

    public void setReply_comment(String reply_comment) {
        this.reply_comment = reply_comment;
    }
}
