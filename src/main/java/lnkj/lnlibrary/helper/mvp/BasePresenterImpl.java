package lnkj.lnlibrary.helper.mvp;

/** Holds the attached view; mView is null before attach and after detach. */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    /**
     * Check this for null in late callbacks, which can arrive after detachView.
     */
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
