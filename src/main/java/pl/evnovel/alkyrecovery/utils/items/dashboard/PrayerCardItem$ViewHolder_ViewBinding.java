/*
 * Fills the four public TextView fields of a PrayerCardItem ViewHolder from the inflated card by
 * id, and nulls them on unbind. Each lookup fails when its id is missing or the view is not a
 * TextView.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class PrayerCardItem$ViewHolder_ViewBinding implements Unbinder {
  public PrayerCardItem.ViewHolder target;

  @UiThread
  public PrayerCardItem$ViewHolder_ViewBinding(PrayerCardItem.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.pray = Utils.findRequiredViewAsType(source, R.id.pray, "field 'pray'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerCardItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws rather than running twice.
    this.target = null;

    target.title = null;
    target.counter = null;
    target.text = null;
    target.pray = null;
  }
}
