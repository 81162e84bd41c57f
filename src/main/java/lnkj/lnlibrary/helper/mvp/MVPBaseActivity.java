package lnkj.lnlibrary.helper.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base screen: creates and attaches the presenter named by the second generic argument, sets the
 * layout, then runs onFirstIn and initView_Bindings from onPostCreate, i.e. after the subclass's
 * onCreate (where most screens bind their views) has returned. onReady runs on every resume,
 * onPaused on pause, onDestroyed on destroy.
 */
public abstract class MVPBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {
    protected P mPresenter;

    protected abstract int getLayoutId();

    protected abstract void onFirstIn(Bundle savedInstanceState);

    protected abstract void initView_Bindings();

    protected abstract void onReady();

    protected abstract void onPaused();

    protected abstract void onDestroyed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Already attached when returned. Null when no presenter type is among the generic
        // arguments.
        mPresenter = Presenters.create(this);
        int layout = getLayoutId();
        // A layout id of 0 skips setContentView and binding, so the subclass sets its own content.
        if (layout != 0) {
            setContentView(layout);
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so views bound there are ready.
        onFirstIn(savedInstanceState);
        initView_Bindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onReady();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before detach, so the presenter still holds the view here.
        onDestroyed();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    public void gotoActivity(Class<?> cls, boolean finishCurrent) {
        gotoActivity(cls, finishCurrent, null);
    }

    public void gotoActivity(Class<?> cls, boolean finishCurrent, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        // The next activity is started before this one finishes.
        if (finishCurrent) finish();
    }
}
