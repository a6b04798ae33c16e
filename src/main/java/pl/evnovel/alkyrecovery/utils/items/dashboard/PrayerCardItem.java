/*
 * Shows a dashboard card with how many people have prayed, rendered by FastAdapter from the
 * prayer_card_item layout. The item holds only the count; the ViewHolder turns it into two
 * pluralized strings on each bind and clears them on unbind.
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

public class PrayerCardItem extends AbstractItem<PrayerCardItem.ViewHolder> {

    /**
     * Public and not final, but read only in bindView, so a new value appears only once the row is
     * bound again.
     */
    public int prayedCount;

    public PrayerCardItem(int prayedCount) {
        this.prayedCount = prayedCount;
    }

    public static int getPrayedCount(PrayerCardItem item) {
        return item.prayedCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prayer_card_item;
    }

    @Override
    public int getType() {
        return R.id.prayer_card_item;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<PrayerCardItem> {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.counter)
        public TextView counter;
        @BindView(R.id.text)
        public TextView text;
        @BindView(R.id.pray)
        public TextView pray;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(@NonNull PrayerCardItem item, @NonNull List<Object> list) {
            final int prayed = getPrayedCount(item);
            // getQuantityString picks the plural form from prayed and also uses it as the format
            // argument, so a count of 1 and a count of 5 select different forms with the number
            // inserted.
            counter.setText(itemView.getContext().getResources().getQuantityString(R.plurals.people, prayed, prayed));
            text.setText(itemView.getContext().getResources().getQuantityString(R.plurals.people_prayed, prayed, prayed));
            ViewsUtils.setTextViewDrawableColor(title, R.color.dark_blue);
        }

        @Override
        public void unbindView(@NonNull PrayerCardItem item) {
            // The title is left alone because bindView never sets its text.
            counter.setText(null);
            text.setText(null);
        }
    }
}
