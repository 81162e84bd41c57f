// Stand-in for CircleDialog 2.x (not served): button parameters (text colour; 0 = default).
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor;
}
