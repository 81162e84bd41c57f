/*
 * Holds a VIP flag and a last share time value, read and written through plain getters and setters
 * with no other logic.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam;

public class VipBackResultModel {
    private boolean isvip;
    private int last_share_time;

    public int getLast_share_time() {
        return last_share_time;
    }

    public void setLast_share_time(int last_share_time) {
        this.last_share_time = last_share_time;
    }

    public boolean isIsvip() {
        return isvip;
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

}
