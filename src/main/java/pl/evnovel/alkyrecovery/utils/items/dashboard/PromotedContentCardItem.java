/*
 * Shows a fixed piece of promoted text as a dashboard card that FastAdapter renders from the
 * promoted_item layout. The string is set on the item at construction; the ViewHolder binds its
 * views with ButterKnife, writes the string on each bind and clears it on unbind.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.ViewsUtils;

public class PromotedContentCardItem extends AbstractItem<PromotedContentCardItem.ViewHolder> {

    /**
     * Passed straight to setText on bind; a null value shows an empty text view.
     */
    public final String promotedContent;

    public PromotedContentCardItem(String content) {
        promotedContent = content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.promoted_item;
    }

    @Override
    public int getType() {
        return R.id.promoted_item;
    }

    public static String getPromotedContent(PromotedContentCardItem item) {
        return item.promotedContent;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<PromotedContentCardItem> {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.promoted_content)
        public TextView promotedContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(@NonNull PromotedContentCardItem item, @NonNull List<Object> list) {
            promotedContent.setText(getPromotedContent(item));
            // Tinting happens on every bind here, while the title text itself is never set by this
            // class.
            ViewsUtils.setTextViewDrawableColor(title, R.color.dark_blue);
        }

        @Override
        public void unbindView(@NonNull PromotedContentCardItem item) {
            // Only the promoted text is cleared, as it is the only text bindView writes.
            promotedContent.setText(null);
        }
    }
}
