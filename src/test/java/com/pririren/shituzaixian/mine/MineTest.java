package com.pririren.shituzaixian.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;

/** Helpers for the mine area's job tests: seed rows, list rows, pull-up paging, started screens. */
abstract class MineTest extends BackendTest {
    /** The seed row of a table whose key has this value. */
    JSONObject row(String table, String key, Object value) {
        // Tests change the returned row in place and expect later backend answers to reflect it.
        return Backend.find(backend.table(table), key, value);
    }

    /** Adds n copies of a table's row (new ids when it has one), for paging; gives the last copy's id. */
    String copies(String table, JSONObject row, int n) {
        String id = null;
        for (int i = 0; i < n; i++) {
            // A JSON round trip gives a separate copy, so the new id leaves the source row
            // untouched.
            JSONObject c = JSON.parseObject(row.toJSONString());
            // Rows without an id are added as they are. The result then stays null.
            if (c.containsKey("id")) c.put("id", id = backend.nextId(table));
            backend.table(table).add(c);
        }
        return id;
    }

    /** The laid-out row at this position of the screen's list. */
    View item(View root, int position) {
        return cell(list(root), position);
    }

    void tap(View v) {
        v.performClick();
        idle();
    }

    /** Scrolls the list to its end and pulls up, as a user asks for the next page. */
    void pullUp(View root) {
        View refresh = root.findViewById(R.id.mSmartRefreshLayout);
        // Scrolls far past the end so the refresh layout sees the list at its bottom.
        list(root).scrollBy(0, 100000);
        int h = refresh.getHeight();
        long t = SystemClock.uptimeMillis();
        // A drag upward from just inside the bottom edge, 400 px in all. Every event shares one
        // timestamp.
        int[][] events = {{MotionEvent.ACTION_DOWN, h - 1}, {MotionEvent.ACTION_MOVE, h - 40}, {MotionEvent.ACTION_MOVE, h - 400}, {MotionEvent.ACTION_UP, h - 400}};
        for (int[] e : events) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        idle();
    }

    static String started(Activity a) {
        Intent i = next(a);
        // Null when no screen was started.
        return i == null ? null : i.getComponent().getClassName();
    }
}
