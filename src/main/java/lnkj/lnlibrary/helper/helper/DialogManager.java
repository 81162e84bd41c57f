/*
 * Keeps at most one progress dialog for the whole app in a static field; showDialog first closes
 * any earlier one, and dissmiss closes the current one and clears the field.
 */
package lnkj.lnlibrary.helper.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** The one shared loading dialog. */
public class DialogManager {
    private static ProgressDialog dialog;

    public static void showDialog(Context context, String text) {
        dissmiss();
        // Nothing is shown for a finishing activity; the field is already null from the call
        // above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog = new ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dissmiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
        }
        dialog = null;
    }
}
