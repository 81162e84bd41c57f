// Stand-in for Android-PickerView 3.x OptionsPickerView (not served): one-column option dialog; submit reports the chosen index (others 0).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title, cancelText = "Cancel", submitText = "OK";
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) { title = text; return this; }
        public Builder setCancelText(String text) { cancelText = text; return this; }
        public Builder setSubmitText(String text) { submitText = text; return this; }
        public Builder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }
        public OptionsPickerView build() { return new OptionsPickerView(this); }
    }

    private final Builder builder;
    private CharSequence[] items = new CharSequence[0];
    private int checked;

    private OptionsPickerView(Builder builder) { this.builder = builder; }

    public void setPicker(List<?> options) {
        items = new CharSequence[options.size()];
        // Each label is String.valueOf of the option. The real picker shows getPickerViewText()
        // for options implementing its IPickerViewData, so such options may read differently here.
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(options.get(i));
        checked = 0;
    }

    public void show() {
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface d, int which) { checked = which; }
                })
                .setNegativeButton(builder.cancelText, null)
                .setPositiveButton(builder.submitText, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface d, int which) {
                        if (items.length > 0) builder.listener.onOptionsSelect(checked, 0, 0, dialog[0].getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .create();
        dialog[0].setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog[0].show();
    }
}
