/*
 * Fills the public view fields of a MessagesCardItem ViewHolder from the inflated card layout and
 * clears them again on unbind. The constructor looks up six views by id with
 * Utils.findRequiredViewAsType, which fails when an id is missing or the view has a different
 * class.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

public class MessagesCardItem$ViewHolder_ViewBinding implements Unbinder {
  public MessagesCardItem.ViewHolder target;

  @UiThread
  public MessagesCardItem$ViewHolder_ViewBinding(MessagesCardItem.ViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarWithFeeling, "field 'avatar'", AvatarWithFeeling.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.aaMeetingsCard = Utils.findRequiredViewAsType(source, R.id.aa_meetings_card, "field 'aaMeetingsCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesCardItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the null check and throw
    // instead of clearing fields again.
    this.target = null;

    target.avatar = null;
    target.content = null;
    target.title = null;
    target.author = null;
    target.timestamp = null;
    target.aaMeetingsCard = null;
  }
}
