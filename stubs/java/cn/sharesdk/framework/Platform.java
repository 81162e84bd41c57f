// Stand-in for ShareSDK (outside sharing service, not served): the platform a share went to.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;
}
