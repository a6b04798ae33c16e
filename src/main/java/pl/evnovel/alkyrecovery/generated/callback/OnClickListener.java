package pl.evnovel.alkyrecovery.generated.callback;

/**
 * Forwards clicks to the listener together with the callback id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;
    /**
     * viewId is handed back unchanged, so one Listener can tell clicks from several views apart.
     */
    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {

        listener._internalCallbackOnClick(viewId, view);
    }
    public interface Listener{

        public abstract void  _internalCallbackOnClick(int viewId, android.view.View view);

    }
}
