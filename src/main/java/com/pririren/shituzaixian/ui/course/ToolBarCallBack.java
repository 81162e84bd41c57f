/*
 * Callback with two methods, one to show and one to hide.
 */
package com.pririren.shituzaixian.ui.course;

public interface ToolBarCallBack {
    void show();
    void hide();
}
