/*
 * Wires LocationCardItem.ViewHolder's five view fields to the card layout and routes clicks on the
 * more-meetings view to the holder's onClick. The constructor sets both the fields and the
 * listener, and unbind, allowed once, undoes both.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class LocationCardItem$ViewHolder_ViewBinding implements Unbinder {
  public LocationCardItem.ViewHolder target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  public View moreMeetingsView;

  @UiThread
  public LocationCardItem$ViewHolder_ViewBinding(final LocationCardItem.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nearestMeeting = Utils.findRequiredViewAsType(source, R.id.nearest_meeting, "field 'nearestMeeting'", TextView.class);
    // Looked up once as a plain View, so one reference serves the cast field, the click listener
    // and moreMeetingsView.
    view = Utils.findRequiredView(source, R.id.more_meetings, "field 'moreMeetings' and method 'onClick'");
    target.moreMeetings = Utils.castView(view, R.id.more_meetings, "field 'moreMeetings'", TextView.class);
    moreMeetingsView = view;
    // ButterKnife's debouncing listener makes a rapid second tap not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.aaMeetingsCard = Utils.findRequiredViewAsType(source, R.id.aa_meetings_card, "field 'aaMeetingsCard'", CardView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LocationCardItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nearestMeeting = null;
    target.moreMeetings = null;
    target.aaMeetingsCard = null;
    target.map = null;

    // Removing the listener drops the anonymous listener's reference to the old holder.
    moreMeetingsView.setOnClickListener(null);
    moreMeetingsView = null;
  }
}
