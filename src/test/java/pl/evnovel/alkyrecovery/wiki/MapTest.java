package pl.evnovel.alkyrecovery.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.parse.ParseQuery;
import com.parse.ParseUser;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MapActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Facility;

/**
 * The map of facilities (job 29). Google Play services cannot draw a map here, so the map the
 * activity waits for is handed to it by the test ({@link InertMap}).
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends AppTestBase {

    private static MapActivity openMapWhenReady() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MapActivity map = (MapActivity) new AppLauncher().start(new Intent(app, MapActivity.class));
        map.onMapReady(InertMap.create());
        return map;
    }

    @Test
    public void facilitiesLoadFromTheServerThenFromTheLocalDatastoreAndOpenTheBottomSheet() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        int onServer = Backend.find("Facility", new JSONObject()).length();
        MapActivity map = openMapWhenReady();
        assertTrue(AppLauncher.waitUntil(() -> map.clusterManager.getAlgorithm().getItems().size() == onServer, 10_000));
        // pinned for the next start
        assertTrue(AppLauncher.waitUntil(() -> {
            try {
                return ParseQuery.getQuery(Facility.class).fromLocalDatastore().count() == onServer;
            } catch (Exception e) {
                return false;
            }
        }, 10_000));

        Facility chosen = ParseQuery.getQuery(Facility.class).fromLocalDatastore().whereEqualTo("type", "public").getFirst();
        map.onClusterItemClick(chosen);
        AppLauncher.waitUntil(() -> false, 300);
        DialogFragment sheet = (DialogFragment) map.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        assertNotNull(sheet);

        while (shadowOf(map.getApplication()).getNextStartedActivity() != null) { }
        sheet.requireDialog().findViewById(R.id.phone_no).performClick();
        Intent dial = shadowOf(map.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());

        // geo: is meant for the Google Maps app only: with none installed the tap opens nothing
        sheet.requireDialog().findViewById(R.id.location_container).performClick();
        assertNull(shadowOf(map.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutLocationPermissionTheRationaleAndTheDenialRun() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        MapActivity map = openMapWhenReady();
        MaterialDialog rationale = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(map.getString(R.string.permission_location_rationale), rationale.getTitleView().getText().toString());

        rationale.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(map.getString(R.string.permission_location_denied), ShadowToast.getTextOfLatestToast());

        // asked again and refused in the system dialog
        map.onRequestPermissionsResult(14, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(map.getString(R.string.permission_location_denied), ShadowToast.getTextOfLatestToast());
    }
}
