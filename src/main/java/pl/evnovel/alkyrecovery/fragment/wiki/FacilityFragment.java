/*
 * Shows the details of one facility: title in the toolbar, description, phone number, distance,
 * address and a static map image at its coordinates. getInstance packs every value into the
 * arguments bundle. onViewCreated reads them back and copies the coordinates into the latitude and
 * longitude fields, which both the map URL and the click handler use. Tapping the map or the
 * location row opens MapActivity with those coordinates, and tapping the phone number opens the
 * dialer. View fields are bound in onCreateView and released in onDestroyView through the
 * inherited unbinder.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import pl.evnovel.alkyrecovery.MapActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

public class FacilityFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.map)
    public ImageView map;

    @BindView(R.id.address)
    public TextView address;

    @BindView(R.id.distance)
    public TextView distance;

    @BindView(R.id.phone_no)
    public TextView phoneNo;

    @BindView(R.id.description)
    public TextView description;

    @BindView(R.id.description_title)
    public TextView descriptionTitle;

    /**
     * Filled from the arguments in onViewCreated. onClick reads them, so they hold 0.0 until the
     * view has been created.
     */
    public double latitude;

    public double longitude;

    /**
     * Note the parameter order: longitude comes before latitude. Each value is stored under a
     * string key that getTitle, onClick and onViewCreated read back.
     */
    public static BaseFragment getInstance(String title, String description, String phoneNo, double distance, String address, double longitude, double latitude) {
        FacilityFragment settingsFragment = new FacilityFragment();

        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("description", description);
        arguments.putString("phoneNo", phoneNo);
        arguments.putDouble("distance", distance);
        arguments.putString("address", address);
        arguments.putDouble("longitude", longitude);
        arguments.putDouble("latitude", latitude);
        settingsFragment.setArguments(arguments);

        return settingsFragment;
    }

    @Override
    public String getTitle() {
        // Falls back to an empty title when no arguments were set.
        return getArguments() != null ? getArguments().getString("title") : "";
    }

    @OnClick({R.id.location_container, R.id.map, R.id.phone_no})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.map:
            case R.id.location_container:
                // Location serves as a parcelable holder for the coordinates, passed to
                // MapActivity under the extra key location.
                Location dest = new Location("");
                dest.setLatitude(latitude);
                dest.setLongitude(longitude);

                startActivity(new Intent(getContext(), MapActivity.class).putExtra("location", dest));
                break;
            case R.id.phone_no:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials only when a phone number was supplied; otherwise the click does nothing.
                // The number is appended to tel: as given, so 123456789 becomes tel:123456789.
                if (getArguments() != null && getArguments().getString("phoneNo") != null) {
                    intent.setData(Uri.parse("tel:" + getArguments().getString("phoneNo")));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public String analyticsFriendlyName() {
        return "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_facility, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings made in onCreateView before the superclass destroys the view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSupportActionBar(toolbar);

        // Title and up-arrow setup are skipped when no support action bar is available.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        }
        if (getArguments() != null) {
            // The second argument is used only when the key is missing from the bundle, and
            // getInstance always stores both keys.
            longitude = getArguments().getDouble("longitude", 52.229911);
            latitude = getArguments().getDouble("latitude", 21.011098);
            description.setText(getArguments().getString("description"));
            phoneNo.setText(getArguments().getString("phoneNo"));
            // The facility_distance string resource formats the raw double distance.
            distance.setText(getResources().getString(R.string.facility_distance, getArguments().getDouble("distance")));
            address.setText(getArguments().getString("address"));

        }
        // The image request matches the full screen width and the collapsing map height in pixels.
        // For example, a 1080-pixel-wide screen and a 600-pixel dimension request 1080x600.
        int screenWidth = map.getContext().getResources().getDisplayMetrics().widthPixels;
        int mapHeight = map.getContext().getResources().getDimensionPixelSize(R.dimen.collapsing_map_view_height);
        // Coordinates use Java's default double formatting, so 52.1 and 21.0 give
        // color:blue|52.1,21.0|.
        String markers = "color:blue|" + latitude + "," + longitude + "|";

        // Requests a roadmap at fixed zoom 17. With no center parameter, the marker coordinates
        // also place the image.
        String staticMapUrl = "https://maps.googleapis.com/maps/api/staticmap?"
                + "sensor=false"
                + "&size=" + screenWidth + "x" + mapHeight
                + "&maptype=roadmap"
                + "&zoom=17"
                + "&markers=" + markers;

        // Glide loads the image asynchronously and sets it on the map view, tied to the view's
        // context.
        Glide.with(view.getContext()).load(staticMapUrl).into(map);

    }
}
