package pl.evnovel.alkyrecovery.fragment.wiki;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

/**
 * Binds the toolbar, the list and the map click to the fragment. unbind releases them again.
 */
public class RecommendedFacilitiesFragment_ViewBinding implements Unbinder {
    private RecommendedFacilitiesFragment target;

    private View view7f0a02d8;

    @UiThread
    public RecommendedFacilitiesFragment_ViewBinding(final RecommendedFacilitiesFragment target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout makes this throw, and the quoted text names the field in
        // the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.map, "method 'onClick'");
        view7f0a02d8 = view;
        // The debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendedFacilitiesFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;

        // The listener is removed so the view stops holding on to the target.
        view7f0a02d8.setOnClickListener(null);
        view7f0a02d8 = null;
    }
}
