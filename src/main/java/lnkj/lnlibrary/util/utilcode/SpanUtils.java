/*
 * Assembles a SpannableStringBuilder from appended text and fixed-width blanks. The start field
 * marks where the latest piece began, so setForegroundColor colors from there to the end. create
 * returns the builder itself, so later calls still change the returned text.
 */
package lnkj.lnlibrary.util.utilcode;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

/** Builds styled text piece by piece; a style call applies to the piece appended last. */
public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset where the last appended piece begins. It is 0 before any append, so coloring at that
     * point covers everything.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /** A blank of the given width in pixels. */
    public SpanUtils appendSpace(final int size) {
        start = builder.length();
        builder.append(" ");
        // The single space is given a width of size pixels and draws nothing, so appendSpace(16)
        // leaves a 16-pixel gap whatever the font.
        builder.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int s, int e, Paint.FontMetricsInt fm) {
                return size;
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, Paint paint) {
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
