/*
 * Shows a facility's details in a bottom sheet dialog: title, description, optional phone number,
 * optional distance and address. setupDialog inflates the content and binds the view fields. It
 * also hooks a callback into the sheet's BottomSheetBehavior so hiding the sheet dismisses the
 * dialog, and fills the views from the arguments written by getInstance. Tapping the location row
 * sends a geo URI to an external maps app, and tapping the phone number opens the dialer. Both
 * read the same arguments and coordinate fields.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pl.evnovel.alkyrecovery.R;

public class MapBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.address)
    public TextView address;

    @BindView(R.id.distance)
    public TextView distance;

    @BindView(R.id.phone_no)
    public TextView phoneNo;

    @BindView(R.id.description)
    public TextView description;

    @BindView(R.id.location_container)
    public LinearLayout locationContainer;

    /**
     * Set from the arguments in setupDialog, and onClick builds the geo URI from them.
     */
    public double latitude;

    public double longitude;

    /**
     * Holds the binding made in setupDialog, which onDestroyView releases.
     */
    public Unbinder unbinder;

    /**
     * Same argument keys and parameter order as the facility screen, with longitude before
     * latitude.
     */
    public static MapBottomSheetFragment getInstance(String title, String description, String phoneNo, double distance, String address, double longitude, double latitude) {
        MapBottomSheetFragment fragment = new MapBottomSheetFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("phoneNo", phoneNo);
        args.putDouble("distance", distance);
        args.putString("address", address);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        fragment.setArguments(args);

        return fragment;
    }

    public String getTitle() {
        // Requires the arguments to be set, as getInstance does.
        return getArguments().getString("title");
    }

    @OnClick({R.id.location_container, R.id.phone_no})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.location_container:
                // Builds geo:lat,lng?q=encoded-address. For example, 52.1, 21.0 and "Main St 1"
                // give geo:52.1,21.0?q=Main%20St%201.
                String destination = latitude + "," + longitude;
                String address = destination + "?q=" + Uri.encode(getArguments().getString("address"));
                Uri gmmIntentUri = Uri.parse("geo:" + address);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // The intent is limited to one maps package and started only when that package can
                // handle it. A device without the package ignores the tap.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (getActivity() != null && mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
                break;
            case R.id.phone_no:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // setupDialog hides the phone view when no number is stored, so this branch runs
                // only for a shown number.
                intent.setData(Uri.parse("tel:" + getArguments().getString("phoneNo")));
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        // unbinder is set only in setupDialog, so this relies on that method having run for the
        // current view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_map_bottom_sheet, null);
        dialog.setContentView(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        toolbar.setTitle(getTitle());

        // The content's parent is the sheet container inside the dialog's CoordinatorLayout, so
        // its layout params carry the sheet's behavior. This must run after setContentView has
        // attached the content.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The callback is attached only when the behavior is a BottomSheetBehavior.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        // The fallbacks apply only when a key is missing, and getInstance stores both keys.
        longitude = getArguments().getDouble("longitude", 52.229911);
        latitude = getArguments().getDouble("latitude", 21.011098);
        description.setText(getArguments().getString("description"));
        String no = getArguments().getString("phoneNo");
        // A missing or empty number hides the phone view entirely.
        if(no == null || no.isEmpty()) {
            phoneNo.setVisibility(View.GONE);
        } else {
            phoneNo.setText(getArguments().getString("phoneNo"));
        }
        double dist = getArguments().getDouble("distance");
        // A distance of exactly 0.0, which includes a missing key, hides the distance view; any
        // other value is formatted with facility_distance.
        if (dist == 0) {
            distance.setVisibility(View.GONE);
        } else {
            distance.setText(getResources().getString(R.string.facility_distance, getArguments().getDouble("distance")));
        }
        address.setText(getArguments().getString("address"));
    }

    /**
     * Dismisses the dialog once the sheet reaches the hidden state, so swiping the sheet away also
     * closes the dialog; slide progress is ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };
}
