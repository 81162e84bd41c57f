package lnkj.lnlibrary.helper.mvp;

/** Presenter side of an MVP pair. */
public interface BasePresenter<V extends BaseView> {
    /**
     * Called by Presenters.create right after the presenter is built.
     */
    void attachView(V view);

    /**
     * Called from the screen's onDestroy.
     */
    void detachView();
}
