/*
 * One lazily made instance holds two maps keyed by tag: the deadline in elapsedRealtime
 * milliseconds and the Tick driving the view. Each Tick updates its view and reposts itself on the
 * main looper every second. A newer Tick for the same tag makes the older one stop at its next
 * run.
 */
package lnkj.lnlibrary.helper.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts down on a "get code" TextView (disabled meanwhile, its text restored at the end). A
 * countdown is kept by tag, so a screen opened again can take it up with load(tag, view).
 */
public class SendCodeTextTimerHelper {
    private static SendCodeTextTimerHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> ends = new HashMap<>();
    private final Map<String, Tick> running = new HashMap<>();

    /**
     * The context is not used; every call returns the same instance.
     */
    public static SendCodeTextTimerHelper with(Context context) {
        if (instance == null) instance = new SendCodeTextTimerHelper();
        return instance;
    }

    public SendCodeTextTimerHelper load(String tag, TextView textView) {
        Long end = ends.get(tag);
        if (end != null && end > SystemClock.elapsedRealtime()) new Tick(tag, textView).run();
        return this;
    }

    public void startTimer(String tag, TextView textView, int seconds) {
        ends.put(tag, SystemClock.elapsedRealtime() + seconds * 1000L);
        new Tick(tag, textView).run();
    }

    private class Tick implements Runnable {
        final String tag;
        final TextView view;
        final CharSequence text;

        Tick(String tag, TextView view) {
            this.tag = tag;
            this.view = view;
            Tick old = running.get(tag);
            // When the same view is taken over, the label saved by the earlier Tick is kept, since
            // the view now shows the countdown instead of its own text.
            this.text = old != null && old.view == view ? old.text : view.getText();
            running.put(tag, this);
        }

        @Override
        public void run() {
            if (running.get(tag) != this) return;
            Long end = ends.get(tag);
            // Rounds up to whole seconds, e.g. 2001 ms left gives (2001+999)/1000 = 3, and 1 ms
            // left still shows 1s.
            long left = end == null ? 0 : (end - SystemClock.elapsedRealtime() + 999) / 1000;
            if (left <= 0) {
                running.remove(tag);
                ends.remove(tag);
                view.setText(text);
                view.setEnabled(true);
                return;
            }
            view.setText(left + "s");
            view.setEnabled(false);
            handler.postDelayed(this, 1000);
        }
    }
}
