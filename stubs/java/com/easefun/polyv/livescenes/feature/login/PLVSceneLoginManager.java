// Stand-in for the Polyv live-scenes SDK (outside live-streaming service, not served): the login manager type; the app declares a field of it and never logs in, so it has no members.
package com.easefun.polyv.livescenes.feature.login;

public class PLVSceneLoginManager {
}
