// Stand-in for CircleDialog 2.x (not served): lets a caller adjust the dialog's parameters.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public abstract class ConfigDialog {
    public abstract void onConfig(DialogParams params);
}
