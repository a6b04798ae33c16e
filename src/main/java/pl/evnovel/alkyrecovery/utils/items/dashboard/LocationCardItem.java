/*
 * Shows the nearest meeting facility as a FastAdapter card item. bindView writes the facility's
 * name and address and loads a static road map with a marker at its location through Glide. When
 * there is no facility, it hides the map and shows a not-found text instead. Tapping the
 * more-meetings view opens MapActivity, and unbindView clears the text and image so that a reused
 * holder does not show the previous map.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import pl.evnovel.alkyrecovery.MapActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Facility;
import pl.evnovel.alkyrecovery.utils.ViewsUtils;

public class LocationCardItem extends AbstractItem<LocationCardItem.ViewHolder> {

    /**
     * May be null, which bindView treats as no facility found. setNearestFacility only sets the
     * field, so the card shows a new value on its next bind.
     */
    public Facility nearestFacility;

    public LocationCardItem(Facility nearestFacility) {
        this.nearestFacility = nearestFacility;
    }

    public void setNearestFacility(Facility nearestFacility) {
        this.nearestFacility = nearestFacility;
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new LocationCardItem.ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.location_item;
    }

    @Override
    public int getType() {
        return R.id.location_item;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<LocationCardItem> {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.nearest_meeting)
        public TextView nearestMeeting;
        @BindView(R.id.more_meetings)
        public TextView moreMeetings;
        @BindView(R.id.aa_meetings_card)
        public CardView aaMeetingsCard;
        @BindView(R.id.map)
        public ImageView map;

        /**
         * Our ViewHolder requires the constructor with the view as param
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.more_meetings)
        public void onClick() {
            // Opens MapActivity from the holder's own context. The binding's click listener calls
            // this method.
            itemView.getContext().startActivity(new Intent(itemView.getContext(), MapActivity.class));
        }

        /**
         * binds the data of this item onto the viewHolder
         */
        @Override
        public void bindView(@NonNull LocationCardItem item, @NonNull List<Object> payloads) {
            Facility facility = item.nearestFacility;

            if (facility == null) {
                map.setVisibility(View.GONE);
                nearestMeeting.setText(R.string.not_found_hospitals_nearby);
            } else {

                map.setVisibility(View.VISIBLE);
                // The newline puts the name and the address on separate lines of the same text
                // view.
                String facilityDetails = facility.getName() + "\n" + facility.getAddress();
                nearestMeeting.setText(facilityDetails);

                // The image is as wide as the screen in pixels and as tall as the map_view_height
                // dimension. For example, a 1080-pixel screen and a 200-pixel dimension give
                // size=1080x200.
                int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
                int height = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.map_view_height);

                // Builds a blue marker at latitude,longitude. getLocation must be non-null
                // whenever a facility is present.
                String location = "color:blue|" + facility.getLocation().getLatitude() + "," + facility.getLocation().getLongitude() + "|";
                String mapUrl = "https://maps.googleapis.com/maps/api/staticmap?" +
                        "sensor=false&" +
                        "size=" + width + "x" + height + "&" + "maptype=roadmap&" +
                        "zoom=16&" +
                        "markers=" + location;

                // Glide loads the URL asynchronously into the map view.
                Glide.with(itemView.getContext()).load(mapUrl).into(map);
            }

            // Runs after both branches, so the title is styled whether or not a facility was
            // found.
            ViewsUtils.setTextViewDrawableColor(title, R.color.dark_blue);
        }

        @Override
        public void unbindView(@NonNull LocationCardItem item) {
            nearestMeeting.setText(null);
            // Clearing the image stops a reused holder from showing the previous facility's map
            // while the next one loads.
            map.setImageDrawable(null);
        }
    }
}
