/*
 * Holds the QR image address converted from the invite reply and read by onGetInfo.
 */
package com.pririren.shituzaixian.ui.mine.myinvite;

class MyInviteInfo {

    String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
