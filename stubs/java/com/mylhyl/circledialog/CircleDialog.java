// Stand-in for CircleDialog 2.x (not served): builds an AlertDialog with the title, text, items and buttons set on the Builder and calls their listeners.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;


public class CircleDialog {

    public static class Builder {
        private final FragmentActivity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private String title, text, positive, negative;
        private int titleColor;
        private CharSequence[] items;
        private AdapterView.OnItemClickListener itemListener;
        private View.OnClickListener positiveListener, negativeListener;

        public Builder(FragmentActivity activity) { this.activity = activity; }

        public Builder configDialog(ConfigDialog config) { config.onConfig(dialogParams); return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setTitleColor(int color) { titleColor = color; return this; }
        public Builder setText(String text) { this.text = text; return this; }

        public Builder setItems(CharSequence[] items, AdapterView.OnItemClickListener listener) { this.items = items; itemListener = listener; return this; }

        public Builder setPositive(String text, View.OnClickListener listener) { positive = text; positiveListener = listener; return this; }
        public Builder setNegative(String text, View.OnClickListener listener) { negative = text; negativeListener = listener; return this; }
        public Builder configNegative(ConfigButton config) { config.onConfig(negativeParams); return this; }

        public AlertDialog show() {
            AlertDialog.Builder b = new AlertDialog.Builder(activity);
            if (title != null) {
                TextView tv = new TextView(activity);
                int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad / 2);
                tv.setTextSize(17);
                tv.setText(title);
                if (titleColor != 0) tv.setTextColor(titleColor);
                b.setCustomTitle(tv);
            }
            if (text != null) b.setMessage(text);
            final AlertDialog[] dialog = new AlertDialog[1];
            if (items != null) b.setItems(items, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface d, int which) {
                    // The listener gets a null view and the position as the id, unlike
                    // CircleDialog, whose list passes the tapped row's view.
                    if (itemListener != null) itemListener.onItemClick(dialog[0].getListView(), null, which, which);
                }
            });
            if (positive != null) b.setPositiveButton(positive, null);
            if (negative != null) b.setNegativeButton(negative, null);
            dialog[0] = b.create();
            if (dialogParams.animStyle != 0 && dialog[0].getWindow() != null)
                dialog[0].getWindow().setWindowAnimations(dialogParams.animStyle);
            dialog[0].show();
            wire(dialog[0], AlertDialog.BUTTON_POSITIVE, positiveListener, new ButtonParams());
            wire(dialog[0], AlertDialog.BUTTON_NEGATIVE, negativeListener, negativeParams);
            return dialog[0];
        }

        private static void wire(final AlertDialog dialog, int which, final View.OnClickListener listener, ButtonParams params) {
            Button button = dialog.getButton(which);
            if (button == null) return;
            if (params.textColor != 0) button.setTextColor(params.textColor);
            button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) listener.onClick(v);
                }
            });
        }
    }
}
