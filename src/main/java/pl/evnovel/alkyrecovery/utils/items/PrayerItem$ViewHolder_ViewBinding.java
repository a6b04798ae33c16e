/*
 * Looks up the five text views of a prayer row by id, stores them in PrayerItem.ViewHolder's
 * fields, and clears them again on unbind; ButterKnife.bind in that holder's constructor reaches
 * this class through the holder's class name.
 */
package pl.evnovel.alkyrecovery.utils.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class PrayerItem$ViewHolder_ViewBinding implements Unbinder {
  public PrayerItem.ViewHolder target;

  @UiThread
  public PrayerItem$ViewHolder_ViewBinding(PrayerItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of another type fails with an exception
    // whose message names the field given here.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    target.counterDesc = Utils.findRequiredViewAsType(source, R.id.counter_desc, "field 'counterDesc'", TextView.class);
    target.pray = Utils.findRequiredViewAsType(source, R.id.pray, "field 'pray'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of doing nothing.
    this.target = null;

    target.content = null;
    target.author = null;
    target.counter = null;
    target.counterDesc = null;
    target.pray = null;
  }
}
