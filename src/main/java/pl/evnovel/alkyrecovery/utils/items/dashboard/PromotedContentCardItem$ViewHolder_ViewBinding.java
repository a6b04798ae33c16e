/*
 * Fills the title and promotedContent TextView fields of a PromotedContentCardItem ViewHolder from
 * the inflated card by id, and nulls both on unbind. Each lookup fails when its id is missing or
 * the view is not a TextView.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class PromotedContentCardItem$ViewHolder_ViewBinding implements Unbinder {
  public PromotedContentCardItem.ViewHolder target;

  @UiThread
  public PromotedContentCardItem$ViewHolder_ViewBinding(PromotedContentCardItem.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.promotedContent = Utils.findRequiredViewAsType(source, R.id.promoted_content, "field 'promotedContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotedContentCardItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, another unbind call throws at the check above.
    this.target = null;

    target.title = null;
    target.promotedContent = null;
  }
}
