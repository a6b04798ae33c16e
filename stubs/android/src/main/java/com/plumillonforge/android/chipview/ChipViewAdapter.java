// Replaces ChipView's ChipViewAdapter: the chips of a ChipView and how each is inflated; subclasses give the layout (getLayoutRes) and may style the view (onLayout).
package com.plumillonforge.android.chipview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ChipViewAdapter {
    private final Context context;
    private final List<Chip> chips = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    public ChipViewAdapter(Context context) {
        this.context = context;
    }

    /** May be null; chip views are inflated with the ChipView's own context. */
    public Context getContext() {
        return context;
    }

    /** The layout of the chip at this position: a TextView, or a layout holding one (android.R.id.text1 or the first TextView). */
    public abstract int getLayoutRes(int position);

    /** Called after the chip's view is inflated and its text set. */
    public void onLayout(View view, int position) {
    }

    public void add(Chip chip) {
        if (chip == null) return;
        chips.add(chip);
        notifyUpdate();
    }

    public int count() {
        return chips.size();
    }

    public Chip getChip(int position) {
        return chips.get(position);
    }

    /** Inflates the chip at this position into parent (not attached) and sets its text. */
    public View getView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(position), parent, false);
        TextView text = findText(view);
        if (text != null) text.setText(getChip(position).getText());
        onLayout(view, position);
        return view;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        View byId = view.findViewById(android.R.id.text1);
        if (byId instanceof TextView) return (TextView) byId;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    void unregisterObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyUpdate() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }
}
