/*
 * Base fragment for MVP screens. Presenters builds the presenter named by the generic arguments
 * and attaches this fragment as its view. Lifecycle callbacks are forwarded to abstract hooks in a
 * fixed order, and the presenter is detached on destroy. The navigation helpers go through the
 * hosting activity.
 */
package lnkj.lnlibrary.helper.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base fragment: the presenter is created in onCreate; onCreateView inflates getLayoutId();
 * onFirstIn and initView_Bindings run from onViewCreated, i.e. after the subclass's onCreateView
 * (where it binds its views) has returned. onReady on every resume, onPaused on pause,
 * onDestroyed on destroy.
 */
public abstract class MVPBaseFragment<V extends BaseView, P extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    protected P mPresenter;

    protected abstract int getLayoutId();

    protected abstract void onFirstIn(Bundle savedInstanceState);

    protected abstract void initView_Bindings();

    protected abstract void onReady();

    protected abstract void onPaused();

    protected abstract void onDestroyed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters.create returns null when no presenter type is found, so mPresenter may be
        // null; the destroy path checks for that.
        mPresenter = Presenters.create(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container for its layout params but not attached, since the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding here fills the annotated view fields before onViewCreated runs the hooks that
        // use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstIn(savedInstanceState);
        initView_Bindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        onReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyed();
        // Detached after onDestroyed, so that hook still runs with the presenter's view set.
        if (mPresenter != null) mPresenter.detachView();
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    public void gotoActivity(Class<?> cls, boolean finishCurrent) {
        gotoActivity(cls, finishCurrent, null);
    }

    public void gotoActivity(Class<?> cls, boolean finishCurrent, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        if (finishCurrent) getActivity().finish();
    }
}
