/*
 * Binds the five view fields of a newsfeed comment row's ViewHolder to views found by id in the
 * inflated row, and clears them again on unbind. Each field goes through a required lookup, which
 * fails if the id is missing or the view has another type. After the first unbind the target is
 * null, so a second call throws instead of silently doing nothing.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

public class NewsfeedCommentItem$ViewHolder_ViewBinding implements Unbinder {
  public NewsfeedCommentItem.ViewHolder target;

  @UiThread
  public NewsfeedCommentItem$ViewHolder_ViewBinding(NewsfeedCommentItem.ViewHolder target,
      View view) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(view, R.id.avatarWithFeeling, "field 'avatar'", AvatarWithFeeling.class);
    target.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(view, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.card = Utils.findRequiredViewAsType(view, R.id.card, "field 'card'", CardView.class);
    target.author = Utils.findRequiredViewAsType(view, R.id.author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsfeedCommentItem.ViewHolder target = this.target;
    // A null target here means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.content = null;
    target.timestamp = null;
    target.card = null;
    target.author = null;
  }
}
