// Stand-in for CircleDialog 2.x (not served): dialog parameters (window animation style; 0 = default).
package com.mylhyl.circledialog.params;

public class DialogParams {
    public int animStyle;
}
