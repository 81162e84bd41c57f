// Stand-in for CircleDialog 2.x (not served): lets a caller adjust a button's parameters.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public abstract class ConfigButton {
    public abstract void onConfig(ButtonParams params);
}
