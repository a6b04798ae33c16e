/*
 * Copies the three views of a hunger question row into the matching fields of
 * HungerQuestionItem.ViewHolder and can clear them again; ButterKnife.bind in that holder's
 * constructor finds this class from the holder's class name plus the _ViewBinding suffix.
 */
package pl.evnovel.alkyrecovery.utils.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class HungerQuestionItem$ViewHolder_ViewBinding implements Unbinder {
  public HungerQuestionItem.ViewHolder target;

  @UiThread
  public HungerQuestionItem$ViewHolder_ViewBinding(HungerQuestionItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of another type fails with an exception
    // whose message names the field given here.
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HungerQuestionItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.position = null;
    target.name = null;
    target.state = null;
  }
}
