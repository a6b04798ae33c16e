/*
 * Shows a shared prayer as a FastAdapter row with its text, its author, how many people prayed it
 * and a button to pray it. bindView hands off to updateView, which draws the item's state and sets
 * the button's click handler. A click saves a new Prayer record through ParseObservable, then
 * updates prayCount and isPrayed on the item and draws it again, without waiting for the save. The
 * item's fields are the row's state, shared by the adapter and the click handler.
 */
package pl.evnovel.alkyrecovery.utils.items;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Prayer;
import pl.evnovel.alkyrecovery.api.model.PrayerDictionary;

import rx.parse2.ParseObservable;

public class PrayerItem extends AbstractItem<PrayerItem.ViewHolder> {

    /**
     * Number of people shown as having prayed; it also picks the plural form of both counter
     * texts.
     */
    public int prayCount;
    public PrayerDictionary prayer;
    public Boolean isPrayed;

    public PrayerItem(int prayCount, PrayerDictionary prayer, boolean isPrayed) {
        this.prayCount = prayCount;
        this.prayer = prayer;
        this.isPrayed = isPrayed;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<PrayerItem> {

        @BindView(R.id.content)     public TextView content;
        @BindView(R.id.author)      public TextView author;
        @BindView(R.id.counter)     public TextView counter;
        @BindView(R.id.pray)        public TextView pray;
        @BindView(R.id.counter_desc) public TextView counterDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void updateView(@NonNull PrayerItem item) {
            final Resources res = itemView.getResources();
            content.setText(item.prayer.getContent());
            author.setText(item.prayer.getAuthor());

            // The count is both the plural quantity and the format argument, e.g. 3 selects the
            // plural form for 3 and fills in 3.
            counter.setText(res.getQuantityString(R.plurals.people, item.prayCount, item.prayCount));
            counterDesc.setText(res.getQuantityString(R.plurals.people_prayed, item.prayCount));

            // isPrayed is unboxed here; the constructor stores a non-null value because its
            // parameter is a primitive.
            if (item.isPrayed) {
                pray.setText(R.string.prayed_today_already);
                pray.setTextColor(pray.getResources().getColor(R.color.text_secondary));
                pray.setTypeface(null, Typeface.NORMAL);
                // A disabled view no longer passes taps to the click handler, so a prayed item
                // cannot be prayed again from this row.
                pray.setEnabled(false);
            } else {
                pray.setText(res.getString(R.string.prayed));
                pray.setTypeface(null, Typeface.BOLD);
                pray.setTextColor(pray.getResources().getColor(R.color.colorPrimary));
                pray.setEnabled(true);
            }
            pray.setOnClickListener(view -> {
                Prayer prayObj = new Prayer();
                prayObj.init();
                prayObj.setPrayer(item.prayer);
                // The save runs asynchronously; success does nothing and a failure is only logged,
                // so the local count is kept either way.
                ParseObservable.save(prayObj)
                               .subscribe(() -> {
                               }, Crashlytics::logException);
                item.isPrayed = true;
                // For example, a count of 4 becomes 5, and the redraw shows the disabled button.
                item.prayCount++;
                updateView(item);
            });
        }

        @Override
        public void bindView(@NonNull PrayerItem item, @NonNull List<Object> payloads) {
            updateView(item);
        }

        @Override
        public void unbindView(@NonNull PrayerItem item) {
            content.setText(null);
            author.setText(null);
            counter.setText(null);
            counterDesc.setText(null);
            pray.setText(null);
        }
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prayer_item;
    }

    @Override
    public int getType() {
        return R.id.prayer_item;
    }
}
