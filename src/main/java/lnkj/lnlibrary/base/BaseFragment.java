/*
 * Gives subclasses a minimal fragment lifecycle: onCreateView returns whatever getLayout inflates,
 * and processLogic runs only after that view exists.
 */
package lnkj.lnlibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A plain fragment: getLayout gives its view, processLogic runs once the view exists. */
public abstract class BaseFragment extends Fragment {
    public abstract View getLayout(LayoutInflater inflater);

    protected abstract void processLogic();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not passed on, so getLayout cannot inflate against the parent.
        return getLayout(inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again whenever the view is recreated, not just once per fragment.
        processLogic();
    }
}
