/*
 * Fills UserItem.ViewHolder's avatar and author fields from the row view by id and nulls them on
 * unbind; ButterKnife.bind in that holder's constructor finds this class by the holder's class
 * name.
 */
package pl.evnovel.alkyrecovery.utils.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

public class UserItem$ViewHolder_ViewBinding implements Unbinder {
  public UserItem.ViewHolder target;

  @UiThread
  public UserItem$ViewHolder_ViewBinding(UserItem.ViewHolder target, View source) {
    this.target = target;

    // The avatar field is bound to the view with id avatarWithFeeling, and that view must be an
    // AvatarWithFeeling.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarWithFeeling, "field 'avatar'", AvatarWithFeeling.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.avatar = null;
    target.author = null;
  }
}
