/*
 * Wraps one Messages value as a dashboard card that FastAdapter renders from the
 * messages_card_item layout, binding and unbinding it as rows are reused. The ViewHolder binds its
 * views with ButterKnife and records the layout's default text colors. It then restyles the card
 * depending on whether the message has an author: author name, avatar and default colors, or muted
 * colors, a placeholder avatar and a deleted-user label. The author branch restores the colors and
 * badge visibility that the deleted-user branch changes, so a recycled holder can switch between
 * the two safely.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Messages;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.utils.ViewsUtils;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

import timber.log.Timber;

public class MessagesCardItem extends AbstractItem<MessagesCardItem.ViewHolder> {

    public final Messages messages;

    public MessagesCardItem(Messages messages) {
        this.messages = messages;
    }

    public static Messages getMessages(MessagesCardItem item) {
        return item.messages;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.messages_card_item;
    }

    @Override
    public int getType() {
        // FastAdapter uses this id resource as the row's view type when it matches rows to
        // reusable holders.
        return R.id.messages_card_item;
    }

    @NonNull
    @Override
    public MessagesCardItem.ViewHolder getViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<MessagesCardItem> {

        @BindView(R.id.avatarWithFeeling)
        public AvatarWithFeeling avatar;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.author)
        public TextView author;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.aa_meetings_card)
        public LinearLayout aaMeetingsCard;

        /**
         * Captured from the freshly inflated layout, before any bind changes them, so the author
         * branch can undo the fixed colors set for a deleted user.
         */
        private final ColorStateList defaultContentColors;
        private final ColorStateList defaultTimestampColors;
        private final ColorStateList defaultAuthorColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultContentColors = content.getTextColors();
            defaultTimestampColors = timestamp.getTextColors();
            defaultAuthorColors = author.getTextColors();
            // Shrink the feeling badge to the small size
            int avatarFeelingSize = view.getResources().getDimensionPixelSize(R.dimen.feeling_small);
            ViewGroup.LayoutParams avatarLayoutParams = avatar.getFeelingView().getLayoutParams();
            avatarLayoutParams.width = avatarFeelingSize;
            avatarLayoutParams.height = avatarFeelingSize;

            avatar.getFeelingView().setLayoutParams(avatarLayoutParams);
            // Tinted once per holder; bindView never sets the title's text or drawable.
            ViewsUtils.setTextViewDrawableColor(title, R.color.dark_blue);
        }

        @Override
        public void bindView(@NonNull MessagesCardItem item, @NonNull List<Object> list) {
            Timber.d("MessagesCardItem::bindView");
            Context context = itemView.getContext();
            final Messages messages = getMessages(item);
            content.setText(messages.getContent());

            // With a null creation date the timestamp keeps whatever text it had; only unbindView
            // clears it.
            if (messages.getCreatedAt() != null) {
                @SuppressLint("SimpleDateFormat")
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE dd MMM HH:mm", new Locale("pl"));
                timestamp.setText(simpleDateFormat.format(messages.getCreatedAt()));
            }

            if (messages.getAuthor() != null) {
                content.setTextColor(defaultContentColors);
                timestamp.setTextColor(defaultTimestampColors);
                this.author.setTextColor(defaultAuthorColors);
                avatar.getFeelingView().setVisibility(View.VISIBLE);
                // One User built from the author supplies the therapist flag, the username and the
                // avatar data.
                final User author = new User(messages.getAuthor());
                if (author.isTherapist()) {
                    // Therapists show their username inserted into the therapist_prefix format
                    // string; everyone else shows the bare username.
                    this.author.setText(context.getString(R.string.therapist_prefix, author.getUsername()));
                } else {
                    this.author.setText(author.getUsername());
                }
                avatar.initWithUser(author);
            } else {
                // A missing author is drawn as a deleted user: placeholder image, hidden badge and
                // fixed muted colors that overwrite the saved defaults.
                avatar.getAvatarView().setImageResource(R.drawable.avatar_placeholder);
                avatar.getFeelingView().setVisibility(View.GONE);
                content.setTextColor(ContextCompat.getColor(context, R.color.text_light));
                timestamp.setTextColor(ContextCompat.getColor(context, R.color.gray));
                author.setTextColor(ContextCompat.getColor(context, R.color.red_with_50_alpha));
                author.setText(context.getString(R.string.user_deleted));
            }
        }

        @Override
        public void unbindView(@NonNull MessagesCardItem item) {
            // Colors and badge visibility are not reset here; the next bindView sets them in
            // either branch.
            content.setText(null);
            timestamp.setText(null);
            author.setText(null);
            avatar.initWithUser(null);
        }
    }
}
