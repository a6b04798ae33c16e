/*
 * Shows medical facilities from ProfileMyViewModel as clustered markers on a Google map inside a
 * scroll view, and zooms to the nearest ones once the user's location is known. onCreateView
 * inflates the binding, then onViewCreated adds or reuses the child map fragment and subscribes to
 * the view model. onMapReady stores the map and wires a ClusterManager to it, and only then
 * requests facilities, so the facilities observer has somewhere to add them. The find-nearest
 * button goes through PermissionsDispatcher for fine location, and a grant turns on the
 * my-location layer and loads the user's location. Bounds emitted on zoomToNearestHostitalsBounds
 * move the camera, and marker taps open a bottom sheet with the facility's details and its
 * distance.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.annimon.stream.Stream
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.parse.ParseGeoPoint

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Facility
import pl.evnovel.alkyrecovery.databinding.FragmentProfileHospitalsBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.wiki.MapBottomSheetFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel

import timber.log.Timber

@RuntimePermissions
class ProfileHospitalsFragment : BaseFragment(), ClusterManager.OnClusterClickListener<Facility>,
        GoogleMap.OnMyLocationButtonClickListener, OnMapReadyCallback, ClusterManager.OnClusterInfoWindowClickListener<Facility>, ClusterManager.OnClusterItemClickListener<Facility>, ClusterManager.OnClusterItemInfoWindowClickListener<Facility> {

    companion object {
        /**
         * These are fallback coordinates, used in onClusterItemClick when a reference position or
         * a facility location is null.
         */
        const val DEFAULT_FACILITY_LATITUDE = 52.229911
        const val DEFAULT_FACILITY_LONGITUDE = 21.011098

        fun instance(): ProfileHospitalsFragment = ProfileHospitalsFragment()
    }

    /**
     * Koin scopes this view model to the host activity, so other fragments using
     * ProfileMyViewModel share the same facilities and location state.
     */
    val viewModel: ProfileMyViewModel by sharedViewModel()

    private lateinit var binding: FragmentProfileHospitalsBinding
    /**
     * Set in onMapReady and cleared in onDestroyView. Every use goes through ?., so calls made
     * before the map is ready or after the view is gone do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Stays null until onMapReady creates it against the current map.
     */
    private var clusterManager: ClusterManager<Facility>? = null

    override fun getTitle(): String = ""

    override fun analyticsFriendlyName(): String = "Profile hospitals screen"

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMap() {
        // Keeps the scroll view from intercepting gestures made on the map
        binding.mapWrapper.setOnTouchListener { _, event ->
            when (event.action) {
                // Down and move events claim the gesture for the map, so the scroll view does not
                // steal drags made on it. Returning false leaves the event unconsumed by this
                // listener.
                MotionEvent.ACTION_DOWN -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    false
                }
                // Lifting the finger hands interception back to the scroll view, so the page
                // scrolls normally again.
                MotionEvent.ACTION_UP -> {
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> true
            }
        }

        // Looking the fragment up by tag reuses a map fragment that the child manager restored
        // after recreation, so a second map is not stacked into R.id.map.
        val existingMapFragment = childFragmentManager.findFragmentByTag(SupportMapFragment::class.java.simpleName) as? SupportMapFragment
        val mapFragment = existingMapFragment ?: SupportMapFragment()
        val fragmentManager = childFragmentManager

        if (existingMapFragment == null) {
            fragmentManager.transaction {
                add(R.id.map, mapFragment, SupportMapFragment::class.java.simpleName)
            }

        }

        // The callback arrives in onMapReady whether the map fragment is new or reused.
        mapFragment.getMapAsync(this)
    }

    private fun observeViewModel() {
        viewModel.facilities.observe(viewLifecycleOwner, Observer {
            // Only a successful, non-empty list is drawn. Success with no items leaves the map
            // unchanged, and any other status apart from ERROR is ignored.
            if (it.status == ApiResourceStatus.SUCCESS
                    && !it.data.isNullOrEmpty()) {
                clusterManager?.addItems(it.data)

                // The camera is fitted to every facility. For example, three points spread over a
                // region give one box enclosing all three, drawn with 10 px padding.
                val bounds = LatLngBounds.Builder()

                Stream.of(it.data).forEach { facility ->
                    bounds.include(facility.position)
                }

                map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 10))
            } else if (it.status == ApiResourceStatus.ERROR) {
                Toast.makeText(requireContext(), R.string.error_hospitals, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.userLocationStatus.observe(viewLifecycleOwner, Observer {
            // Once the location has loaded, the location dot is shown if permission is held, and
            // the view model is then asked for the nearest-hospital bounds.
            if (it.status == ApiResourceStatus.SUCCESS) {
                enableMyLocationIfPermitted()
                viewModel.calculateNearestHospitalsBounds()
            }
        })

        viewModel.zoomToNearestHostitalsBounds.observe(viewLifecycleOwner, Observer {
            // The 150 px padding keeps the nearest markers away from the map edges.
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(it, 150))
        })
    }

    /**
     * Runs only when fine location is granted. It is reached from the find-nearest button through
     * enableMyLocationWithPermissionCheck.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun enableMyLocation() {
        enableMyLocationIfPermitted()
        // Both steps start here, and the location observer asks for the bounds again once the
        // location arrives with SUCCESS.
        viewModel.loadUserLocation(requireContext())
        viewModel.calculateNearestHospitalsBounds()
    }

    /**
     * Without the permission, this does nothing unless enableMyLocationForAnyway is true, which
     * starts the permission flow. With the permission, it switches on the map's my-location layer.
     * Every call shown uses the default false.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocationIfPermitted(
            enableMyLocationForAnyway: Boolean = false
    ) {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (enableMyLocationForAnyway) {
                enableMyLocationWithPermissionCheck()
            }
        } else {
            map?.isMyLocationEnabled = true
        }
    }

    /**
     * Fits the camera to every item in the tapped cluster with 100 px padding, and returns true so
     * the tap is consumed.
     */
    override fun onClusterClick(cluster: Cluster<Facility>?): Boolean {
        CrashlyticsLogger.log("onClusterClick")
        val builder = LatLngBounds.builder()

        cluster?.let {
            if (it.items.isNullOrEmpty()) {
                return@let
            }

            for (item in it.items) {
                builder.include(item.position)
            }
        }

        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))

        return true
    }

    /**
     * Tapping a cluster's info window behaves the same as tapping the cluster.
     */
    override fun onClusterInfoWindowClick(cluster: Cluster<Facility>?) {
        CrashlyticsLogger.log("onClusterInfoWindowClick")
        onClusterClick(cluster)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Setting the fragment as the binding's lifecycle owner lets LiveData bound in the layout
        // update the views.
        binding = FragmentProfileHospitalsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProfileHospitalsFragment
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The map lives in the child map fragment's view, so the reference is dropped together
        // with this view. After that, the observers skip their camera moves.
        map = null
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        Timber.tag("HOSPITALS").i("ON MAP" + "  READY")

        // Stops setup if the fragment is already detached, since ClusterManager needs a context.
        if (context == null) {
            return
        }

        map = googleMap
        map?.setOnMyLocationButtonClickListener(this)

        clusterManager = ClusterManager(context, map)
        clusterManager?.setOnClusterClickListener(this)
        clusterManager?.setOnClusterInfoWindowClickListener(this)
        clusterManager?.setOnClusterItemClickListener(this)
        clusterManager?.setOnClusterItemInfoWindowClickListener(this)


        // The cluster manager re-clusters whenever the camera settles, and it receives marker
        // clicks, which it routes to the four cluster callbacks set above.
        map?.setOnCameraIdleListener(clusterManager)
        map?.setOnMarkerClickListener(clusterManager)

        enableMyLocationIfPermitted()

        // Facilities are requested only after the cluster manager exists, so the facilities
        // observer can add them as items.
        viewModel.loadFacilities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMap()
        observeViewModel()

        // If the permission is granted, this runs enableMyLocation; otherwise it leads to the
        // system request, the rationale or the never-ask handler below.
        binding.findNearestHospitals.setOnClickListener {
            enableMyLocationWithPermissionCheck()
        }
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showDeniedForLocation() {
        Toast.makeText(requireContext(), R.string.permission_location_denied, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showNeverAskForLocation() {
        // This runs after the user chose never to be asked again, so granting is only possible
        // from the app's settings page, which the positive button opens by package URI.
        MaterialDialog.Builder(requireContext())
                .theme(Theme.LIGHT)
                .title(R.string.permissions_needed)
                .content(R.string.permission_location_needed)
                .negativeText(R.string.cancel)
                .onNegative(DismissDialogCallback.instance)
                .positiveText(R.string.settings)
                .onPositive { _, _ ->
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    // NEW_TASK opens the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                .show()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        // proceed resumes the system permission request, while cancel ends it and leads to
        // showDeniedForLocation.
        MaterialDialog.Builder(requireContext())
                .title(R.string.permission_location_rationale)
                .positiveText(R.string.yes)
                .onPositive { _, _ -> request.proceed() }
                .negativeText(R.string.no)
                .onNegative { _, _ -> request.cancel() }
                .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to PermissionsDispatcher so that enableMyLocation or the denied and
        // never-ask handlers run; without this call none of them would be reached.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onClusterItemClick(facility: Facility?): Boolean {
        CrashlyticsLogger.log("onClusterItemClick")
        // Distance is measured from the user's location if it loaded successfully, and otherwise
        // from the facility's own position.
        val position = if (viewModel.userLocationStatus.value?.status == ApiResourceStatus.SUCCESS) {
            viewModel.userLocationStatus.value!!.data!!.let { LatLng(it.latitude, it.longitude) }
        } else {
            facility?.position
        }

        // distanceInKilometersTo returns kilometres. A null facility location makes the distance
        // 0.0 and the sheet's coordinates fall back to the defaults. Longitude is passed before
        // latitude.
        val bottomEntity = MapBottomSheetFragment.getInstance(facility?.name, facility?.description,
                facility?.phoneNumber, facility?.location?.distanceInKilometersTo(ParseGeoPoint(
                position?.latitude ?: DEFAULT_FACILITY_LATITUDE, position?.longitude
                ?: DEFAULT_FACILITY_LONGITUDE)) ?: 0.0, facility?.address, facility?.location?.longitude
                ?: DEFAULT_FACILITY_LONGITUDE, facility?.location?.latitude ?: DEFAULT_FACILITY_LATITUDE)
        // requireFragmentManager is the manager this fragment belongs to, not its child manager,
        // so the sheet sits above the whole screen.
        bottomEntity.show(requireFragmentManager(), bottomEntity.tag)

        // Returning false leaves the tap unconsumed, so the map's default marker handling still
        // runs.
        return false
    }

    /**
     * Tapping an item's info window opens the same bottom sheet.
     */
    override fun onClusterItemInfoWindowClick(facility: Facility?) {
        CrashlyticsLogger.log("onClusterItemInfoWindowClick")
        onClusterItemClick(facility)
    }

    override fun onMyLocationButtonClick(): Boolean {
        // Returning false lets the map perform its default move to the user's location.
        return false
    }
}
