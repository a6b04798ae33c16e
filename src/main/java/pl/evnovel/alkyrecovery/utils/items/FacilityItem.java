package pl.evnovel.alkyrecovery.utils.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.parse.ParseGeoPoint;

import java.util.List;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Facility;

/**
 * A facility row: the name, and below it the address with the distance from the user's location,
 * e.g. "ul. Długa 5, Łódź · 3,2 km". Without a location on either side the distance is left out.
 */
public class FacilityItem extends AbstractItem<FacilityItem.ViewHolder> {

    public Facility facility;
    public ParseGeoPoint userLocation;

    public FacilityItem(Facility facility, ParseGeoPoint userLocation) {
        this.facility = facility;
        this.userLocation = userLocation;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<FacilityItem> {

        public TextView name;
        public TextView details;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            details = view.findViewById(android.R.id.text2);
        }

        @Override
        public void bindView(@NonNull FacilityItem item, @NonNull List<Object> payloads) {
            name.setText(item.facility.getName());
            StringBuilder text = new StringBuilder();
            if (item.facility.getAddress() != null) text.append(item.facility.getAddress());
            ParseGeoPoint location = item.facility.getLocation();
            if (location != null && item.userLocation != null) {
                if (text.length() > 0) text.append(" · ");
                text.append(itemView.getResources().getString(R.string.facility_distance,
                        location.distanceInKilometersTo(item.userLocation)));
            }
            details.setText(text);
        }

        @Override
        public void unbindView(@NonNull FacilityItem item) {
            name.setText(null);
            details.setText(null);
        }
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(v);
    }

    /**
     * The framework's two-line list row (android.R.id.text1 and text2); the app has no facility row
     * layout of its own.
     */
    @Override
    public int getLayoutRes() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public int getType() {
        return android.R.layout.simple_list_item_2;
    }
}
