package pq;

/**
 * Base of the presenters: holds the view it drives and the context (an activity, or the
 * fragment for fragment presenters) while attached. Both are null after detachView, so a
 * presenter checks getIView() before answering a late response.
 */
public abstract class BasePresenter<V, C> {
    private V iView;
    private C context;

    @SuppressWarnings("unchecked")
    public void attachView(Object view, C context) {
        this.iView = (V) view;
        this.context = context;
    }

    public void detachView() {
        this.iView = null;
        this.context = null;
    }

    public V getIView() {
        return iView;
    }

    public C getContext() {
        return context;
    }
}
