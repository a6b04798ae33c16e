/*
 * Wraps a Parse user in the app's User model and shows it as a FastAdapter row with a username and
 * an avatar. FastAdapter inflates getLayoutRes and creates the holder through getViewHolder, and
 * the holder reads the user through userOf when binding.
 */
package pl.evnovel.alkyrecovery.utils.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.parse.ParseUser;

import java.util.List;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

public class UserItem extends AbstractItem<UserItem.ViewHolder> {

    public User user;

    public UserItem(ParseUser user) {
        // The ParseUser is wrapped once here, so every bind of this item reuses the same User
        // instance.
        this.user = new User(user);
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<UserItem> {

        @BindView(R.id.avatarWithFeeling)
        public AvatarWithFeeling avatar;
        @BindView(R.id.author)
        public TextView author;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(@NonNull UserItem item, @NonNull List<Object> payloads) {
            author.setText(userOf(item).getUsername());
            avatar.initWithUser(userOf(item));
        }

        @Override
        public void unbindView(@NonNull UserItem item) {
            author.setText(null);
            avatar.initWithUser(null);
        }
    }

    public static User userOf(UserItem item) {
        return item.user;
    }

    /**
     * Returns the same object as userOf, as an instance method for callers outside the holder.
     */
    public User getUser() {
        return user;
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item;
    }

    @Override
    public int getType() {
        // The id resource is the view type that separates user rows from other item kinds in one
        // adapter.
        return R.id.user_item;
    }
}
