// Stand-in for MobSDK (outside sharing service, not served): the privacy-consent call does nothing.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) { }
}
