/*
 * Checks and requests runtime permissions. Names are first expanded, with two group names turned
 * into fixed pairs, and then filtered to those the manifest requests. request() asks only for the
 * missing ones, through a headless fragment added to the front activity. Between request() and the
 * fragment's result, the waiting instance sits in the static pending field, so only the latest
 * request is held. The callback gets onGranted with the whole list when nothing was denied, and
 * otherwise gets onDenied with the forever-denied names and the denied names.
 */
package lnkj.lnlibrary.util.utilcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.pririren.shituzaixian.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permissions. Names may be permission groups ("android.permission-group.STORAGE",
 * "...PHONE"), which stand for their permissions; only permissions the manifest declares are asked.
 */
public final class PermissionUtils {
    /**
     * The request waiting for an answer. It is set in request() just before the fragment is added,
     * and the fragment clears it when the result arrives.
     */
    private static PermissionUtils pending;
    /**
     * Already expanded and filtered to declared permissions, in first-seen order and without
     * duplicates.
     */
    private final List<String> permissions;
    /**
     * May stay null, in which case finish() reports nothing.
     */
    private FullCallback callback;

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private PermissionUtils(List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * True when every expanded name is granted. Undeclared names are dropped first, so an
     * undeclared or empty input gives true.
     */
    public static boolean isGranted(String... permissions) {
        for (String p : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(App.getInstance(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(expand(permissions));
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Collects the ungranted permissions. When none are missing, or no FragmentActivity is in
     * front, it answers at once without asking.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(App.getInstance(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        Activity top = Utils.getTopActivity();
        if (missing.isEmpty() || !(top instanceof FragmentActivity)) {
            // With nothing missing, denied is empty and onGranted fires. Without a
            // FragmentActivity, the same missing list is passed twice, so every missing name
            // counts as both denied and denied forever.
            finish(missing, missing.isEmpty() ? new ArrayList<String>() : missing);
            return;
        }
        // Must be set before the transaction commits, because the fragment reads it in onCreate.
        pending = this;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(new AskFragment(), "lnkj_permission").commitAllowingStateLoss();
    }

    /**
     * Calls onGranted with a copy of all requested permissions when denied is empty, and onDenied
     * otherwise. Note that onDenied takes the forever list first.
     */
    private void finish(List<String> denied, List<String> deniedForever) {
        if (callback == null) return;
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions));
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    /**
     * Example: STORAGE plus READ_EXTERNAL_STORAGE gives READ and then WRITE once each, because the
     * LinkedHashSet drops the repeat; either is then removed if the manifest lacks it.
     */
    private static List<String> expand(String[] names) {
        Set<String> out = new LinkedHashSet<>();
        for (String n : names) {
            if ("android.permission-group.STORAGE".equals(n)) {
                out.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            } else if ("android.permission-group.PHONE".equals(n)) {
                out.addAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE));
            } else {
                out.add(n);
            }
        }
        // A name the app never declares is neither checked nor asked.
        out.retainAll(declared());
        return new ArrayList<>(out);
    }

    /**
     * Returns an empty list when the manifest requests nothing or the package lookup fails, and
     * that makes expand return nothing.
     */
    private static List<String> declared() {
        try {
            App app = App.getInstance();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<String>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }

    /** Headless fragment that asks for the permissions and hands the answer back. */
    public static class AskFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With no waiting request, the fragment removes itself without asking.
            if (pending == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(pending.permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // Takes pending and clears it, then removes the fragment, so each answer reaches
            // finish at most once.
            PermissionUtils p = pending;
            pending = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (p == null) return;
            List<String> denied = new ArrayList<>();
            List<String> forever = new ArrayList<>();
            // If names comes back empty, both lists stay empty and finish reports onGranted.
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) continue;
                denied.add(names[i]);
                // A denied name for which no rationale would be shown any more is counted as
                // denied forever as well as denied.
                if (!shouldShowRequestPermissionRationale(names[i])) forever.add(names[i]);
            }
            p.finish(denied, forever);
        }
    }
}
