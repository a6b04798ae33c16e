/*
 * Shows treatment facilities on a Google map with marker clustering and moves the camera toward
 * the user or toward a location passed in the intent. onCreate asks for the map asynchronously.
 * onMapReady stores it, wires a ClusterManager for marker clicks and camera-idle events, loads
 * facilities (local Parse datastore first, then the server) and then asks for fine location
 * through the permission helper. Once location is on, onMyLocationChange positions the camera once
 * per successful check and then unregisters itself. The map and clusterManager fields stay null
 * until onMapReady runs, so the cluster and location callbacks depend on that order.
 */
package pl.evnovel.alkyrecovery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.CancellationException;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import pl.evnovel.alkyrecovery.api.model.Facility;
import pl.evnovel.alkyrecovery.base.BaseActivity;
import pl.evnovel.alkyrecovery.fragment.wiki.MapBottomSheetFragment;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

import unnamed.MapActivityPermissions;

/**
 * Annotated for PermissionsDispatcher. Its MapActivityPermissions helper wraps enableMyLocation
 * with the fine-location check and sends the outcome to the rationale, denied and never-ask-again
 * handlers below.
 */
@RuntimePermissions
public class MapActivity extends BaseActivity implements ClusterManager.OnClusterClickListener<Facility>,
		ClusterManager.OnClusterInfoWindowClickListener<Facility>, ClusterManager.OnClusterItemClickListener<Facility>,
		ClusterManager.OnClusterItemInfoWindowClickListener<Facility>, GoogleMap.OnMyLocationButtonClickListener,
		OnMapReadyCallback, GoogleMap.OnMyLocationChangeListener {

	@BindView(R.id.toolbar) public Toolbar toolbar;

	/**
	 * Intent extra key for a Location parcelable. When the extra is present, onMyLocationChange
	 * centres on it at zoom 15 instead of on the user.
	 */
	public static final String LOCATION = "location";

	public GoogleMap map;
	/**
	 * Holds every facility marker. The map sends it marker clicks and camera-idle events, and it
	 * calls back into the four cluster listeners implemented here.
	 */
	public ClusterManager<Facility> clusterManager;

	@OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
	public void showLocationRationale(PermissionRequest request) {
		// Proceeding sends the system permission request again; cancelling ends it without asking.
		new MaterialDialog.Builder(this)
				.title(R.string.permission_location_rationale)
				.positiveText(R.string.yes)
				.onPositive((dialog, which) -> request.proceed())
				.negativeText(R.string.no)
				.onNegative((dialog, which) -> request.cancel()).show();
	}

	@OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
	public void onLocationPermissionDenied() {
		Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
	}

	@OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
	public void onLocationNeverAskAgain() {
		new MaterialDialog.Builder(this)
				.theme(Theme.LIGHT)
				.title(R.string.permissions_needed)
				.content(R.string.permission_location_needed)
				.negativeText(R.string.cancel)
				.onNegative((dialog, which) -> dialog.dismiss())
				.positiveText(R.string.settings)
				.onPositive((dialog, which) -> {
					// Opens this app's system settings page, because the system dialog will no
					// longer appear for this permission; NEW_TASK starts the settings screen in
					// its own task.
					Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
							Uri.fromParts("package", getPackageName(), null));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}).show();
	}

	@SuppressWarnings("MissingPermission")
	@NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void enableMyLocation() {
		// The listener is set before location is enabled so the first fix reaches
		// onMyLocationChange. This method is reached through the helper's permission check, which
		// is why the lint warning is suppressed.
		map.setOnMyLocationChangeListener(this);
		map.setMyLocationEnabled(true);
    }

	/**
	 * Returns the straight-line distance in metres from Location.distanceTo; the provider names
	 * are only labels.
	 */
	public Float getDistance(LatLng StartP, LatLng EndP) {
		Location locationA = new Location("One");
		locationA.setLatitude(StartP.latitude);
		locationA.setLongitude(StartP.longitude);

		Location locationB = new Location("Two");
		locationB.setLatitude(EndP.latitude);
		locationB.setLongitude(EndP.longitude);

		return locationA.distanceTo(locationB);
	}

	public String getDistanceString(LatLng StartP, LatLng EndP) {
		float distance = getDistance(StartP, EndP);
		String distanceString = distance + " m";
		// Values above 1000 switch to kilometres without rounding, so 2500.0 becomes "2.5 km"
		// while exactly 1000.0 stays "1000.0 m".
		if (distance > 1000) {
			distanceString = distance / 1000 + " km";
		}
		return distanceString;
	}

	@Override
	public boolean onClusterClick(Cluster<Facility> cluster) {
		Log.d("MapActivity", "onClusterClick");
		// Fits the camera to the bounding box of every item in the cluster, with 100 px padding,
		// so the cluster's members spread out on screen.
		LatLngBounds.Builder builder = LatLngBounds.builder();
		for (ClusterItem item : cluster.getItems()) {
			builder.include(item.getPosition());
		}
		final LatLngBounds bounds = builder.build();

		// Camera errors, such as a bounds update issued before the map has been laid out, are
		// printed and swallowed rather than propagated.
		try {
			map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
			Log.d("MapActivity", "onClusterClick: " + bounds.northeast.toString() + " " + bounds.southwest.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning true consumes the click, so the map's default marker handling does not also
		// run.
		return true;

	}

	@Override
	public void onClusterInfoWindowClick(Cluster<Facility> cluster) {
		Log.d("MapActivity", "onClusterInfoWindowClick");
		// Tapping a cluster's info window behaves like tapping the cluster itself.
		onClusterClick(cluster);

	}

	@Override
	public boolean onClusterItemClick(Facility Facility) {
		Log.d("MapActivity", "onClusterItemClick");
		LatLng target;
		// Distance is measured from the user's current fix. Without a fix, the facility's own
		// position is used, which gives a distance of 0, and a toast reports the missing GPS
		// signal.
		if (map.getMyLocation() != null) {
			target = new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude());
		} else {
			target = Facility.getPosition();
			Toast.makeText(this,
					   "Brak sygnału GPS", Toast.LENGTH_SHORT).show();
		}


		// Argument order matters here: the distance is in kilometres, and longitude is passed
		// before latitude.
		MapBottomSheetFragment mapBottomSheetFragment = MapBottomSheetFragment.getInstance(Facility.getName(), Facility.getDescription(), Facility.getPhoneNumber(), Facility.getLocation().distanceInKilometersTo(new ParseGeoPoint(target.latitude, target.longitude)), Facility.getAddress(), Facility.getLocation().getLongitude(), Facility.getLocation().getLatitude());
		mapBottomSheetFragment.show(getSupportFragmentManager(), mapBottomSheetFragment.getTag());

		// Returning false lets the default marker behaviour (camera centring and info window)
		// continue.
		return false;
	}

	@Override
	public void onClusterItemInfoWindowClick(Facility Facility) {
		Log.d("MapActivity", "onClusterItemInfoWindowClick");
		onClusterItemClick(Facility);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		Toast.makeText(this,
				   "STARTED", Toast.LENGTH_LONG).show();
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(R.string.hospitals_map);
		}

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// onMapReady is called once the map is available; until then map stays null.
		mapFragment.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		googleMap.setOnMyLocationButtonClickListener(MapActivity.this);

		clusterManager = new ClusterManager<>(this, map);
		clusterManager.setOnClusterClickListener(MapActivity.this);
		clusterManager.setOnClusterInfoWindowClickListener(MapActivity.this);
		clusterManager.setOnClusterItemClickListener(MapActivity.this);
		clusterManager.setOnClusterItemInfoWindowClickListener(MapActivity.this);
		// The cluster manager re-clusters when the camera goes idle and turns marker clicks into
		// the cluster and item callbacks above; without these two registrations those callbacks
		// never fire.
		map.setOnCameraIdleListener(clusterManager);
		map.setOnMarkerClickListener(clusterManager);

		// Facilities load before location is enabled, and both paths use clusterManager, which is
		// assigned at this point.
		loadFacilities(true);

		// Calls enableMyLocation at once if fine location is already granted. Otherwise it goes
		// through the rationale and the request, finishing in onRequestPermissionsResult.
		MapActivityPermissions.enableMyLocationWithPermissionCheck(MapActivity.this);
	}

	@SuppressLint("CheckResult")
	@Override
	public void onMyLocationChange(final Location myLocation) {
		// The LOCATION extra is read again on every fix; it decides whether the camera follows the
		// user or a given point.
		final Location location = getIntent().getParcelableExtra(LOCATION);
		Log.d("MapActivity", "onMyLocationChange:");
		if (location == null) {
			// Zooms to the user at level 13 first, so that the visible region read below is the
			// area around them.
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 13f));

			LatLngBounds bounds = map.getProjection().
					getVisibleRegion().latLngBounds;
			boolean boundsContainesFacility = false;

			// Looks for any rendered facility marker inside that region; one hit is enough to stop
			// searching.
			for (Marker marker : clusterManager.getMarkerCollection().getMarkers()) {
				if (bounds.contains(marker.getPosition())) {
					boundsContainesFacility = true;
					break;
				}
			}
			if (!boundsContainesFacility) {
				// If no marker is in view, fetches facilities within 50 km of the user from the
				// server and frames the nearest one together with the user.
				ParseObservable.find(ParseQuery.<Facility>getQuery(Facility.class)
						.whereWithinKilometers("location",
											   new ParseGeoPoint(myLocation.getLatitude(), myLocation.getLongitude()), 50))
						.compose(MapActivity.this.<Facility> bindToLifecycle())
						.observeOn(AndroidSchedulers.mainThread())
						.toList()
						.subscribe(facilityList -> {
							// An empty result returns without removing the location listener, so
							// the next fix repeats the whole check; a failed query also leaves the
							// listener in place.
							if (facilityList == null || facilityList.isEmpty()) {
								return;
							}
							// Linear scan for the smallest distance. Starting at Float.MAX_VALUE
							// guarantees the first facility is taken; for example, distances 4200,
							// 1800 and 3100 leave the 1800 m facility.
							float minDistance = Float.MAX_VALUE;
							Facility minDistanceFacility = facilityList.get(0);
							LatLng myLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
							for (Facility facility : facilityList) {
								LatLng facilityLatLng = new LatLng(facility.getLocation().getLatitude(), facility.getLocation().getLongitude());
								final float distance = getDistance(facilityLatLng, myLatLng);
								if (distance < minDistance) {
									minDistance = distance;
									minDistanceFacility = facility;
								}
							}

							LatLng closestLatLng = new LatLng(minDistanceFacility.getLocation().getLatitude(),
															  minDistanceFacility.getLocation().getLongitude());
							LatLngBounds latLngBounds = new LatLngBounds.Builder()
									.include(closestLatLng)
									.include(myLatLng)
									.build();
							int padding = getResources().getDisplayMetrics().widthPixels;
							final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding, padding,
																								  getResources().getDimensionPixelSize(
																										  R.dimen.double_padding));
							// The listener is removed before animating, so later fixes do not pull
							// the camera away again.
							map.setOnMyLocationChangeListener(null);
							map.animateCamera(cameraUpdate);
						}, Crashlytics::logException);
			} else {
				// A facility is already in view, so only the listener is removed and the zoom-13
				// view stays.
				map.setOnMyLocationChangeListener(null);
			}
		} else {
			// With a supplied location, the user's fix is ignored and the listener is removed
			// after the first call.
			map.setOnMyLocationChangeListener(null);
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar's up arrow behaves like the back button.
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onMyLocationButtonClick() {
		// Returning false keeps the map's default action of centring on the user.
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes results to the permission helper, which then calls enableMyLocation,
		// onLocationPermissionDenied or onLocationNeverAskAgain depending on the outcome.
		MapActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@SuppressLint("CheckResult")
	public final void loadFacilities(final boolean fromCache) {
		Log.d("MapActivity", "getFacilities: START ");
		ParseQuery<Facility> query = ParseQuery.getQuery(Facility.class);
		query.setLimit(1000);
		ParseObservable.find(fromCache ? query.fromLocalDatastore() : query)
				.compose(this.<Facility> bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.toList()
				.subscribe(Facilities -> {
					Log.d("MapActivity", "getFacilities: size:" + Facilities.size());
					// An empty cache triggers a single server fetch. The retry passes false, so an
					// empty server result does nothing and cannot loop.
					if (Facilities.isEmpty() && fromCache) {
						loadFacilities(false);
					} else if (!Facilities.isEmpty()) {

						// Pinning stores the results locally so the next cached load finds them;
						// results that came from the cache are pinned again too.
						ParseObject.pinAllInBackground(Facilities);
						clusterManager.addItems(Facilities);

						LatLngBounds.Builder builderBounds = new LatLngBounds.Builder();
						Stream.of(Facilities)
								.forEach(facility -> builderBounds.include(facility.getPosition()));

						// Uses 10 px padding around the bounds of every facility; when the
						// animation settles, the camera-idle listener lets the cluster manager
						// redraw.
						CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builderBounds.build(), 10);
						map.animateCamera(cu);
					}
				}, e -> {
					// Cancellation is dropped quietly. A cache miss reported as OBJECT_NOT_FOUND
					// falls back to the server, and any other failure shows a toast and is logged.
					if (e instanceof CancellationException) return;
					if (fromCache && e instanceof ParseException && ((ParseException)e).getCode() == ParseException.OBJECT_NOT_FOUND) {
						loadFacilities(false);
						return;
					}
					Toast.makeText(this,
							R.string.loading_data_error, Toast.LENGTH_SHORT).show();
					CrashlyticsLogger.log(e, "Map activity : error on getting facilities ");
				});
	}
}
