package com.meldeVex.createprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.splashActivity.SplashActivity;
import com.meldeVex.batch.model.LeftPanelData;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.ui.SuccessActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** J10 tutor profile: the side menu's "Profile" page and the profile screens it opens; the basic details go to user/update-profile. */
@RunWith(RobolectricTestRunner.class)
public class TutorProfileTest {

    @Before
    public void loggedInTutor() throws Exception {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        String json = new String(Files.readAllBytes(new File(StandIn.DATA, "app/api/mobile/user/login.POST.json").toPath()));
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        BaseActivity saver = Robolectric.buildActivity(SplashActivity.class).get();
        saver.preferenceManager = prefs;
        saver.saveUserInfo(new Gson().fromJson(data, SignUpResponseModel.class));
        prefs.setPreference("islogin", true);
    }

    @Test
    public void profilePageListsTheProfileScreens() {
        BatchDashBoardActivity dash = Robolectric.buildActivity(BatchDashBoardActivity.class).setup().get();
        dash.menuClick(new LeftPanelData("8", "Profile", "0", "Profile", "", ""), 0);
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProfileListFragment, "the profile page");
        ListView list = (ListView) dash.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        assertEquals(4, list.getAdapter().getCount());
        shadowOf(dash).clearNextStartedActivities();
        list.performItemClick(null, 0, 0);
        assertEquals(CreateProfile.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 2, 2);
        assertEquals(AvailabilityProfileActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks the row of a common_list_dialog, as a tap on it would. */
    private static void pickInDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvData).performClick();
    }

    @Test
    public void basicDetailsAreSentAndSuccessShows() {
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        ((EditText) profile.findViewById(R.id.etFirstName)).setText("Asha");
        ((EditText) profile.findViewById(R.id.etLastName)).setText("Rao");
        ((EditText) profile.findViewById(R.id.etMobile)).setText("9876543210");
        ((EditText) profile.findViewById(R.id.etCity)).setText("Bengaluru");
        profile.findViewById(R.id.etGender).performClick();
        pickInDialog(1);
        assertEquals("Female", ((EditText) profile.findViewById(R.id.etGender)).getText().toString());
        profile.findViewById(R.id.tvLogin).performClick();

        ApiServer.Recorded request = StandIn.awaitRequest("/user/update-profile");
        assertEquals("POST", request.method);
        assertEquals("tok-101", request.header("TOKEN"));
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("Asha", body.get("first_name").getAsString());
        assertEquals("Female", body.get("gender").getAsString());
        assertEquals("Bengaluru", body.get("city").getAsString());
        StandIn.until(() -> shadowOf(profile).peekNextStartedActivity() != null, "the success screen");
        assertEquals(SuccessActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The photo from the gallery: the picker's result goes to the upload, which refuses a file under 1 KB. */
    @Test
    public void galleryPhotoUnderAKilobyteIsRefused() throws Exception {
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.findViewById(R.id.etProfile).performClick();
        Dialog attachment = ShadowDialog.getLatestDialog();
        attachment.findViewById(R.id.llGallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[500]);
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(attachment.isShowing());
        assertEquals(profile.getString(R.string.uploading_problem), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void availabilityAddsSlotsAndOtherDetailsPickFreeTrial() {
        AvailabilityProfileActivity availability = Robolectric.buildActivity(AvailabilityProfileActivity.class).setup().get();
        RecyclerView slots = availability.findViewById(R.id.rvSlots);
        assertEquals(7, ((RecyclerView) availability.findViewById(R.id.rvDays)).getAdapter().getItemCount());
        assertEquals(1, slots.getAdapter().getItemCount());
        availability.findViewById(R.id.tvAddMore).performClick();
        assertEquals(2, slots.getAdapter().getItemCount());

        OtherDetailsProfileActivity other = Robolectric.buildActivity(OtherDetailsProfileActivity.class).setup().get();
        other.findViewById(R.id.etFreeTrial).performClick();
        pickInDialog(0);
        assertEquals("Yes", ((EditText) other.findViewById(R.id.etFreeTrial)).getText().toString());
    }
}
