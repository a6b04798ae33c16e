/*
 * Wraps one newsfeed comment as a FastAdapter list item. The adapter inflates the comment layout,
 * creates a ViewHolder for it and calls bindView and unbindView as rows are recycled. The
 * ViewHolder shrinks the avatar's feeling badge once, when it is created. On each bind it fills in
 * the content, date and author label, and colours the row by whether the author is missing, is the
 * current user, is a therapist, or none of these. unbindView clears the texts and the avatar, so a
 * reused row shows nothing left over from the previous comment.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

public class NewsfeedCommentItem extends AbstractItem<NewsfeedCommentItem.ViewHolder> {

    public NewsfeedComment comment;

    public NewsfeedCommentItem(NewsfeedComment comment) {
        this.comment = comment;
    }

    public NewsfeedComment getComment() {
        return comment;
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.newsfeed_comment_item;
    }

    @Override
    public int getType() {
        // The type id tells this row kind apart from other item types in the same adapter, and it
        // reuses the layout's id resource for that.
        return R.id.newsfeed_comment_item;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<NewsfeedCommentItem> {
        @BindView(R.id.avatarWithFeeling)
        public AvatarWithFeeling avatar;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.card)
        public CardView card;
        @BindView(R.id.author)
        public TextView author;

        public ViewHolder(View view) {
            super(view);
            // The binding must run first because the avatar field used just below is filled by it.
            ButterKnife.bind(this, view);
            // The feeling badge gets the feeling_small dimension for both width and height,
            // overriding the size from AvatarWithFeeling's own layout. This relies on the avatar
            // having finished inflating so that its feeling view exists.
            int smallSize = view.getResources().getDimensionPixelSize(R.dimen.feeling_small);
            ViewGroup.LayoutParams params = avatar.getFeelingView().getLayoutParams();
            params.width = smallSize;
            params.height = smallSize;
            avatar.getFeelingView().setLayoutParams(params);
        }

        @Override
        public void bindView(@NonNull NewsfeedCommentItem item, @NonNull List<Object> payloads) {
            Context context = itemView.getContext();
            NewsfeedComment comment = extractComment(item);

            content.setText(comment.getContent());

            // The timestamp is only set when a creation date exists; otherwise the text cleared in
            // unbindView stays blank. The pattern gives an abbreviated Polish weekday, day, month
            // name and 24-hour time.
            if (comment.getCreatedAt() != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM HH:mm", new Locale("pl"));
                timestamp.setText(sdf.format(comment.getCreatedAt()));
            }

            if (comment.getAuthor() != null) { // author exists

                // The comparison goes by object id and expects a logged-in current user.
                boolean isMine = ParseUser.getCurrentUser().getObjectId().equals(comment.getAuthor().getObjectId());

                // Colours and badge visibility are reset on every bind because the deleted-author
                // branch changes them, and this holder may have shown such a row before.
                content.setTextColor(ContextCompat.getColor(context, R.color.black));
                avatar.getFeelingView().setVisibility(View.VISIBLE);
                timestamp.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                author.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));

               User author = new User(comment.getAuthor());
               if (author.isTherapist()) {
                   this.author.setText(context.getString(R.string.therapist_prefix, author.getUsername()));
               } else {
                   this.author.setText(author.getUsername());
               }

               // Background priority: the user's own comment wins over a therapist's, and the
               // therapist colour wins over plain white. This overrides the white set a few lines
               // above.
               if (isMine) {
                    card.setCardBackgroundColor(context.getResources().getColor(R.color.messageOutboundBg));
                } else if (author.isTherapist()) {
                    card.setCardBackgroundColor(context.getResources().getColor(R.color.messageTherapistBg));
                } else {
                    card.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                }

               avatar.initWithUser(author);

            } else { // author doesnt exist
                // Without an author the row shows the placeholder avatar, no feeling badge, muted
                // colours and a "user deleted" label.
                avatar.getAvatarView().setImageResource(R.drawable.avatar_placeholder);
                avatar.getFeelingView().setVisibility(View.GONE);

                content.setTextColor(ContextCompat.getColor(context, R.color.text_light));
                timestamp.setTextColor(ContextCompat.getColor(context, R.color.gray));
                author.setTextColor(ContextCompat.getColor(context, R.color.red_with_50_alpha));
                author.setText(context.getString(R.string.user_deleted));
                card.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            }


        }

        @Override
        public void unbindView(@NonNull NewsfeedCommentItem item) {
            // Passing null cancels pending image loads and restores the placeholder, so a late
            // load cannot land on a recycled row.
            avatar.initWithUser(null);
            author.setText(null);
            timestamp.setText(null);
            content.setText(null);
        }
    }

    public static NewsfeedComment extractComment(NewsfeedCommentItem item) {
        return item.comment;

    }
}
