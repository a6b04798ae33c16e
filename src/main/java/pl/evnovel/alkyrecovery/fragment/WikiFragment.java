/*
 * Shows an information screen with a toolbar, links that open sub-screens inside R.id.container, a
 * survey launcher and a card for a nearby meeting facility. The sub-screen links go through
 * onClickDispatcher, which swaps the container's fragment with fade animations and adds a named
 * back-stack entry. A destination passed to getInstance opens one sub-screen once, after the view
 * is created. The card is filled by getNearestMeeting. With location permission, it reads the last
 * known location and queries facilities within 50 km. Without it, it turns the locate-meetings
 * button into a permission request, and a grant under code 23 resumes the lookup.
 */
package pl.evnovel.alkyrecovery.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.evnovel.alkyrecovery.DiaryHowtoFragment;
import pl.evnovel.alkyrecovery.MapActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SurveyActivity;
import pl.evnovel.alkyrecovery.api.model.Facility;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.AboutHungerFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.AlertsFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.BadgesInfoFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.PrayerFragment;
import pl.evnovel.alkyrecovery.fragment.wiki.RecommendedFacilitiesFragment;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

public class WikiFragment extends BaseFragment {
    /**
     * Request code used when starting the survey activity in onClickDispatcher, so the survey's
     * result arrives tagged with 391.
     */
    public static final int ALCOHOL_SURVEY_REQUEST = 391;
    /**
     * Sub-screen still waiting to be opened. onCreate fills it from the arguments, and
     * openPendingDestination resets it to empty once it has acted, so an empty string means
     * nothing is pending.
     */
    public String destination = "";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.public_facilities) public TextView publicFacilities;
    @BindView(R.id.private_facilities) public TextView privateFacilities;
    @BindView(R.id.prayer) public TextView prayer;
    @BindView(R.id.alerts) public TextView alerts;
    @BindView(R.id.survey) public TextView survey;
    @BindView(R.id.locate_meetings) public View locateMeetings;
    @BindView(R.id.nearest_meeting) public View nearestMeeting;
    @BindView(R.id.nearest_meeting_title) public TextView nearestMeetingTitle;
    @BindView(R.id.nearest_meeting_address) public TextView nearestMeetingAddress;

    /**
     * Stores destination in the arguments for onCreate to read back. A WikiFragment built without
     * this factory has null arguments, and onCreate then fails on getArguments().
     */
    public static BaseFragment getInstance(final String destination) {
        WikiFragment fragment = new WikiFragment();

        Bundle args = new Bundle();
        args.putString("destination", destination);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only "about_hunger_fragment" is handled. It is cleared before the transaction so that
     * onViewCreated, which calls this every time the view is rebuilt, does not push the screen
     * again. Any other value does nothing and stays stored.
     */
    public final void openPendingDestination() {
        switch (destination) {
            case "about_hunger_fragment":
                destination = "";
                // Uses the same fade animations and back-stack name as the about_hunger branch in
                // onClickDispatcher, so both routes behave alike on back.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out)
                        .replace(R.id.container, AboutHungerFragment.getInstance())
                        .addToBackStack("about_hunger_fragment")
                        .commit();
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void getNearestMeeting() {
        // Request code for the permission dialog. onRequestPermissionsResult tests for the literal
        // 23, so the two values must change together.
        int ACCESS_FINE_LOCATION = 23;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The location stream is bound to the fragment lifecycle and delivered on the main
            // thread, where findNearestFacility touches views. If no location is emitted,
            // findNearestFacility is not called and the card keeps its current state.
            new ReactiveLocationProvider(getContext())
                    .getLastKnownLocation()
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::findNearestFacility, throwable -> {
                        // The activity check keeps the toast from being shown by a detached
                        // fragment, and the error is logged either way.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Nie można określić lokalizacji", Toast.LENGTH_SHORT).show();
                        CrashlyticsLogger.log(throwable, "Wiki fragment : can't get localization");
                    });
        } else {
            // Without permission, the button's map-opening listener is replaced, so a tap asks for
            // the permission instead. onRequestPermissionsResult puts the map listener back only
            // after a grant, so after a denial the next tap asks again.
            locateMeetings.setOnClickListener(view -> requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION));
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.wiki);
    }

    /**
     * One handler serves every sub-screen link plus the survey, and it tells them apart by the
     * clicked view's id.
     */
    @OnClick({
            R.id.about_hunger,
            R.id.about_feelings,
            R.id.badges_info,
            R.id.alerts,
            R.id.survey,
            R.id.prayer,
            R.id.private_facilities,
            R.id.public_facilities})
    public void onClickDispatcher(final View view) {
        // The survey is an activity rather than a fragment. It is started for a result and skipped
        // when the fragment has no activity.
        if (view.getId() == R.id.survey) {
            if (getActivity() != null) {
                startActivityForResult(SurveyActivity.Companion.instance(getActivity(), false), ALCOHOL_SURVEY_REQUEST);
            }
        } else {
            // Each link replaces the container's fragment and adds a named back-stack entry, so
            // back returns to this screen. The two fade pairs cover both the forward and the pop
            // animations.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out);
            switch (view.getId()) {
                case R.id.about_hunger:
                    transaction.replace(R.id.container, AboutHungerFragment.getInstance()).addToBackStack("about_hunger_fragment");
                    break;
                case R.id.about_feelings:
                    transaction.replace(R.id.container, DiaryHowtoFragment.getInstance()).addToBackStack("diary_howto_fragment");
                    break;
                case R.id.badges_info:
                    transaction.replace(R.id.container, BadgesInfoFragment.getInstance()).addToBackStack("badges_fragment");
                    break;
                case R.id.alerts:
                    transaction.replace(R.id.container, AlertsFragment.getInstance()).addToBackStack("alerts_fragment");
                    break;
                case R.id.prayer:
                    transaction.replace(R.id.container, PrayerFragment.getInstance()).addToBackStack("prayer_fragment");
                    break;
                case R.id.public_facilities:
                    transaction.replace(R.id.container, RecommendedFacilitiesFragment.getInstance("public")).addToBackStack("recommended_public_facilities_fragment");
                    break;
                case R.id.private_facilities:
                    transaction.replace(R.id.container, RecommendedFacilitiesFragment.getInstance("private")).addToBackStack("recommended_private_facilities_fragment");
                    break;
            }
            // Committed once after the switch. Every id listed in the annotation except survey has
            // a case, so each commit carries exactly one replace.
            transaction.commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty-string default covers a missing or null entry, so openPendingDestination
        // always switches on a non-null value.
        destination = getArguments().getString("destination", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wiki, container, false);
        // ButterKnife fills the @BindView fields and the @OnClick handlers from the inflated view.
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings made in onCreateView, so the fields no longer point at views of
        // the destroyed hierarchy.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Both the locate-meetings button and the nearest-meeting card open the map screen.
     */
    @OnClick({ R.id.locate_meetings, R.id.nearest_meeting })
    public void onLocateMeetingClicked() {
        startActivity(new Intent(getContext(), MapActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the code from getNearestMeeting is handled, and an empty results array is ignored.
        // Only the first result is checked, since a single permission was requested.
        if (requestCode == 23 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Restores the map-opening handler now that the location lookup can run
                // directly.
                locateMeetings.setOnClickListener(view -> onLocateMeetingClicked());
                // Starts the lookup right away instead of waiting for the next resume or
                // visibility change.
                getNearestMeeting();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is refreshed on resume only when the fragment is marked visible. Together with
        // onViewCreated and setUserVisibleHint, the lookup can run several times, each run
        // starting a new lifecycle-bound subscription.
        if (getUserVisibleHint()) {
            getNearestMeeting();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar must become the action bar before its title can be set. The lookup starts
        // next, and only then may a pending destination replace this screen in the container.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getTitle());
        getNearestMeeting();
        openPendingDestination();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getNearestMeeting();
        }
    }

    @Override
    public String analyticsFriendlyName() {
        return "Wiki screen";
    }

    /**
     * Asks the backend for the first Facility whose location lies within 50.0 km of the given
     * point and fills the card with its name, in bold, and its address. For example, a facility 60
     * km from the device falls outside the radius and is not matched.
     */
    private void findNearestFacility(Location location) {
        ParseQuery<Facility> facilityParseQuery = ParseQuery.getQuery(Facility.class).whereWithinKilometers("location",
                new ParseGeoPoint(location.getLatitude(), location.getLongitude()), 50.0);

        ParseObservable.first(facilityParseQuery)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Facility facility) -> {
                            // The card is made visible here because the code 101 branch below
                            // hides it.
                            nearestMeeting.setVisibility(View.VISIBLE);
                            nearestMeetingTitle.setTypeface(null, Typeface.BOLD);
                            nearestMeetingTitle.setText(facility.getName());
                            nearestMeetingAddress.setText(facility.getAddress());
                        },
                        throwable -> {
                            // When an activity is present, a CancellationException ends the
                            // handler without logging. For a ParseException, only code 101 (which
                            // the log text ties to no facility within 50 km) hides the card and
                            // shows a toast, and other codes show nothing. Errors that are not
                            // from Parse show the generic loading-error toast.
                            if (getActivity() != null) {
                                if (throwable instanceof CancellationException) {
                                    return;
                                }
                                if (throwable instanceof ParseException) {
                                    if (((ParseException) throwable).getCode() == 101) {
                                        CrashlyticsLogger.log(throwable, "Wiki fragment : not found hospital in 50 km");
                                        nearestMeeting.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), "Nie znaleziono żadnej placówki w promieniu 50km", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), R.string.loading_data_error, Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Reached for every error except a cancellation seen while attached,
                            // so the code 101 case is logged twice.
                            CrashlyticsLogger.log(throwable, "Wiki fragment : error while finding nearest hospital");
                        });
    }
}
