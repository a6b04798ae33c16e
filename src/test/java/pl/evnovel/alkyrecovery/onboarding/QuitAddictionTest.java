package pl.evnovel.alkyrecovery.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.parse.ParseUser;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.QuitAddictionActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SoberDataActivity;
import pl.evnovel.alkyrecovery.databinding.ActivityQuitAddictionBinding;
import pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding;

/** Job 7: quit reasons dragged into place, addictions and the motivation photo, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class QuitAddictionTest extends AppTestBase {

    private QuitAddictionActivity screen;
    private ActivityQuitAddictionBinding binding;

    private void start(String name) throws Exception {
        ParseUser.logIn(name, Backend.PASSWORD);
        Activity last = new AppLauncher().launch();
        assertEquals(QuitAddictionActivity.class, last.getClass());
        screen = (QuitAddictionActivity) last;
        binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A reason's label dropped onto the drop area, as the drag started by touching it delivers it. */
    private void drop(ViewQuitAddictionReasonItemBinding reason) throws Exception {
        String label = (String) reason.layout.getTag();
        DragEvent event = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(event, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(event, "mClipData",
                new ClipData(label, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(label)));
        ((View.OnDragListener) screen).onDrag(binding.holdersLayout, event);
        AppLauncher.waitUntil(() -> false, 100);
    }

    private void chooseAddiction(int position) throws Exception {
        binding.addictionsSpinner.showDropDown();
        ListPopupWindow popup = ReflectionHelpers.getField(binding.addictionsSpinner, "popup");
        AppLauncher.waitUntil(() -> popup.getListView() != null && popup.getListView().getChildCount() > position, 2_000);
        assertTrue(popup.performItemClick(position));
        AppLauncher.waitUntil(() -> false, 100);
    }

    private void pickPhoto() throws Exception {
        binding.imageHolder.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        DialogFragment picker = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("PickImageDialog");
        assertNotNull(picker);
        ((ViewGroup) picker.getView()).getChildAt(1).performClick(); // the camera
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        AppLauncher.waitUntil(() -> false, 300);
    }

    @Test
    public void sixReasonsAnAddictionAndAPhotoAreSavedAndTheAppRoutesOn() throws Exception {
        String name = OnboardingUsers.create(new Date(), false, -1, 0);
        start(name);
        ViewQuitAddictionReasonItemBinding[] reasons = {binding.reasonHealth, binding.reasonFamily,
                binding.reasonWork, binding.reasonMoney, binding.reasonSociety};
        for (ViewQuitAddictionReasonItemBinding reason : reasons) drop(reason);
        chooseAddiction(2);

        // five of six: refused with its message, nothing saved
        binding.nextButton.performClick();
        AppLauncher.waitUntil(() -> false, 300);
        assertEquals(screen.getString(R.string.error_select_all_quit_reasons), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        drop(binding.reasonDepression);
        assertEquals(View.GONE, binding.reasons1.getVisibility());
        pickPhoto();
        binding.nextButton.performClick();
        Intent next = AppLauncher.waitForNextActivity(RuntimeEnvironment.getApplication(), 15_000);
        assertNotNull("saving routes on", next);
        assertEquals(SoberDataActivity.class.getName(), next.getComponent().getClassName());

        JSONObject row = Backend.get("PrivateData",
                OnboardingUsers.userRow(name).getJSONObject("privateData").getString("objectId"));
        JSONArray saved = row.getJSONArray("quitReasons");
        assertEquals(6, saved.length());
        // newest first
        assertEquals(screen.getString(R.string.depresion), saved.getString(0));
        assertEquals(screen.getString(R.string.health), saved.getString(5));
        assertEquals(new JSONArray().put("Nikotyna").toString(), row.getJSONArray("addictions").toString());
        assertEquals("File", row.getJSONObject("motivationImage").getString("__type"));
        assertTrue(row.getJSONObject("motivationImage").getString("name").endsWith("motivation.png"));
    }

    @Test
    public void sixReasonsWithoutAnAddictionAreRefused() throws Exception {
        String name = OnboardingUsers.create(new Date(), false, -1, 0);
        start(name);
        for (ViewQuitAddictionReasonItemBinding reason : new ViewQuitAddictionReasonItemBinding[]{binding.reasonHealth,
                binding.reasonFamily, binding.reasonWork, binding.reasonMoney, binding.reasonSociety, binding.reasonDepression})
            drop(reason);
        binding.nextButton.performClick();
        AppLauncher.waitUntil(() -> false, 300);
        assertEquals(screen.getString(R.string.error_choose_addiction), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!Backend.get("PrivateData", OnboardingUsers.userRow(name).getJSONObject("privateData")
                .getString("objectId")).has("quitReasons"));
    }
}
