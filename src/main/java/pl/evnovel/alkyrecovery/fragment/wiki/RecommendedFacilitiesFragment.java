package pl.evnovel.alkyrecovery.fragment.wiki;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.evnovel.alkyrecovery.MapActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Facility;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;
import pl.evnovel.alkyrecovery.utils.items.FacilityItem;

import rx.parse2.ParseObservable;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Warnings about unused members are suppressed for the whole class.
 */
@SuppressWarnings("unused")
public class RecommendedFacilitiesFragment extends BaseFragment {

    public static final String PUBLIC = "public"; //NON-NLS
    public static final String PRIVATE = "private"; //NON-NLS

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ItemAdapter<FacilityItem> itemAdapter;
    /**
     * The ItemAdapter is assigned inside this initializer, so both fields refer to one instance
     * and items added to itemAdapter show up through fastAdapter.
     */
    private FastAdapter<FacilityItem> fastAdapter = FastAdapter.with(itemAdapter = new ItemAdapter<>());
    /**
     * Zero means the total has not been counted yet, and getData counts first. A real count of
     * zero sends every call back to counting.
     */
    private Integer totalCount = 0;
    private ParseGeoPoint userLocation;
    /**
     * Set while a request is running, so the scroll listener does not start a second page on top
     * of it.
     */
    private boolean loading = false;
    private String facilityType;

    private ParseQuery<Facility> facilitiesQuery;
    private boolean hasLocationPermission;

    /**
     * The type is read back under the key "type" in getTitle and onViewCreated. PRIVATE gives the
     * private title and any other value gives the public one.
     */
    public static BaseFragment getInstance(String type) {
        BaseFragment fragment = new RecommendedFacilitiesFragment();
        Bundle args = new Bundle();
        args.putString("type", type); //NON-NLS
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("CheckResult")
    public void getData(boolean fromLocalDatastore) {
        loading = true;
        if (totalCount == 0) {

            // This count filters by type only, not by the distance limit that facilitiesQuery may
            // have.
            ParseObservable.count(ParseQuery.getQuery(Facility.class).whereEqualTo("type", facilityType))
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                        totalCount = count;
                        if (count == 0) {
                            loading = false;
                            return;
                        }
                        getData(true);
                    }, error -> {
                        if (error instanceof CancellationException) return;
                        loading = false;
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.loading_data_error, Toast.LENGTH_SHORT).show();
                        Crashlytics.logException(error);
                    });
        } else if (itemAdapter.getAdapterItemCount() < totalCount) {
            facilitiesQuery.setLimit(20);
            // Skipping the current item count makes each page start where the adapter ends.
            facilitiesQuery.setSkip(itemAdapter.getAdapterItemCount());
            if (fromLocalDatastore) {
                facilitiesQuery.fromLocalDatastore();
            } else {
                facilitiesQuery.fromNetwork();
            }
            ParseObservable.find(facilitiesQuery)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toList()
                    .subscribe(facilities -> {
                        // Nothing pinned yet (first start): read the server, as MapActivity does.
                        if (facilities.isEmpty() && fromLocalDatastore) { getData(false); return; }
                        loading = false;
                        // Results are pinned so that later reads with fromLocalDatastore can find
                        // them.
                        ParseObject.pinAllInBackground(facilities);
                        for (Facility f : facilities) {
                            FacilityItem item = new FacilityItem(f, userLocation);
                            itemAdapter.add(item);
                        }
                    }, error -> {
                        // Cancellation from lifecycle disposal returns without clearing loading
                        // and without a toast.
                        if (error instanceof CancellationException) return;
                        // Code 101 is retried through getData(false), and loading stays true
                        // during the retry.
                        if (error instanceof ParseException && ((ParseException) error).getCode() == 101) {
                            getData(false);
                            return;
                        }
                        loading = false;
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.loading_data_error, Toast.LENGTH_SHORT).show();
                        CrashlyticsLogger.log(error);
                    });
        }
    }

    @Override
    public String getTitle() {
        if (PRIVATE.equals(getArguments().getString("type"))) {
            return getString(R.string.recommended_private_facilities);
        } else {
            return getString(R.string.recommended_public_facilities);
        }
    }

    @OnClick(R.id.map)
    public void onClick() {
        startActivity(new Intent(getContext(), MapActivity.class));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommended_facilities, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getTitle());
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(fastAdapter);
        fastAdapter.setOnClickListener((v, adapter, item, position) -> {
            //noinspection ConstantConditions
            BaseFragment fragment = FacilityFragment.getInstance(item.facility.getName(), item.facility.getDescription(), item.facility.getPhoneNumber(),
                    item.facility.getLocation().distanceInKilometersTo(userLocation), item.facility.getAddress(), item.facility.getLocation().getLongitude(),
                    item.facility.getLocation().getLatitude());
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.container, fragment)
                    .addToBackStack("facility_fragment")
                    .commit();
            // Returning false tells FastAdapter the click was not consumed.
            return false;
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (!loading) {
                    getData(true);
                }
            }
        });

        // The query and the type are set here, before any getData call, because getData reads
        // both.
        facilitiesQuery = ParseQuery.getQuery(Facility.class);
        facilityType = getArguments().getString("type");
        facilitiesQuery = facilitiesQuery.whereEqualTo("type", facilityType);
        hasLocationPermission = ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        // With permission, the first load waits for the last known location and the query is
        // limited to 2000 km around it. Without permission, this fixed point serves only for
        // distances and no distance filter is added.
        if (hasLocationPermission) {
            new ReactiveLocationProvider(getContext())
                    .getLastKnownLocation()
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(location -> {
                        userLocation = new ParseGeoPoint(location.getLatitude(), location.getLongitude());
                        facilitiesQuery = facilitiesQuery.whereWithinKilometers("location", userLocation, 2000);
                        getData(true);
                    }, e -> {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Nie można określić lokalizacji", Toast.LENGTH_SHORT).show();
                        CrashlyticsLogger.log(e);
                        loadFromFixedPoint();
                    }, () -> {
                        if (userLocation == null) loadFromFixedPoint();
                    });
        } else {
            loadFromFixedPoint();
        }
    }

    /**
     * Distances are measured from a fixed point, and the first load starts without a distance
     * filter.
     */
    private void loadFromFixedPoint() {
        userLocation = new ParseGeoPoint(52.069629, 19.479659);
        getData(true);
    }

    @Override
    public String analyticsFriendlyName() {
        return "";
    }
}
