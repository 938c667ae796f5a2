/*
 * Drives the tutor profile screens end to end under Robolectric, with each request recorded and
 * answered through StandIn. loggedInTutor runs before every test: it clears shared statics and
 * preferences, then saves the login fixture's user as a logged-in tutor, so later requests carry
 * that user's id and token. The form tests fill CreateProfile and pick options through the list
 * dialog with pickInDialog. Picker and camera results are fed back with receiveResult.
 * uploadedAndSent then checks, in order, the S3 PUT of the bytes, the file name shown in the
 * field, and the update-profile body that carries the uploaded URL.
 */
package com.meldeVex.createprofile.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.BaseActivity;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.splashActivity.SplashActivity;
import com.meldeVex.batch.model.LeftPanelData;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.ui.SuccessActivity;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/** Tutor profile: the side menu's "Profile" page and the profile screens it opens; the basic details go to user/update-profile, a picked photo or video to S3 (the stand-in) first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TutorProfileTest {

    @Before
    public void loggedInTutor() throws Exception {
        // Runs first so that nothing StandIn kept from an earlier test reaches this one.
        StandIn.reset();
        // Utils keeps its loader dialog in a static, bound to the screen that first showed it; a fresh app process
        // starts without one, while Robolectric keeps statics from test to test.
        Field loader = Utils.class.getDeclaredField("pd");
        // The field is private and static, so reflection opens it and sets it on no instance; if
        // Utils renames it, getDeclaredField throws and every test here fails in setup.
        loader.setAccessible(true);
        loader.set(null, null);
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // initialise must come before clearAll, because clearAll works on the initialised store;
        // clearing drops any login an earlier test saved.
        prefs.clearAll();
        // Only the fixture's data object is used; Gson maps it onto SignUpResponseModel, the type
        // saveUserInfo takes.
        String json = new String(Files.readAllBytes(new File(StandIn.DATA, "app/api/mobile/user/login.POST.json").toPath()));
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        // saveUserInfo is an instance method, so a SplashActivity is built but never set up; its
        // preferenceManager is assigned by hand before the call that writes through it.
        BaseActivity saver = Robolectric.buildActivity(SplashActivity.class).get();
        saver.preferenceManager = prefs;
        saver.saveUserInfo(new Gson().fromJson(data, SignUpResponseModel.class));
        // Together with the saved user this is the starting state for every test; the user id 101
        // and token tok-101 asserted later come from that fixture's data.
        prefs.setPreference("islogin", true);
    }

    @Test
    public void profilePageListsTheProfileScreens() {
        // setup() takes the activity through create, start and resume, so its views and fragment
        // manager are live.
        BatchDashBoardActivity dash = Robolectric.buildActivity(BatchDashBoardActivity.class).setup().get();
        // The dashboard puts its first screen in once the side menu arrives; the user picks "Profile" from that menu.
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null, "the first screen");
        // Calls the dashboard's menu handler directly with a row naming Profile, instead of
        // opening the drawer and tapping it.
        dash.menuClick(new LeftPanelData("8", "Profile", "0", "Profile", "", ""), 0);
        // The fragment swap is not immediate, so this polls until content_frame holds the profile
        // page.
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ProfileListFragment, "the profile page");
        // The profile page's root view is the ListView itself; any other root would fail this
        // cast.
        ListView list = (ListView) dash.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
        // Four profile screens are listed; only positions 0 and 2 are followed below.
        assertEquals(4, list.getAdapter().getCount());
        // Drops activities the dashboard started during setup, so the next getNextStartedActivity
        // returns the one the row click starts.
        shadowOf(dash).clearNextStartedActivities();
        // A null view is enough for performItemClick here; the position argument picks the row.
        list.performItemClick(null, 0, 0);
        // getNextStartedActivity consumes the entry, so the second click's assertion sees only the
        // activity that click started.
        assertEquals(CreateProfile.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 2, 2);
        assertEquals(AvailabilityProfileActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Picks the row of a common_list_dialog, as a tap on it would. */
    private static void pickInDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        // Draining the main looper lets the RecyclerView lay out its rows; without it
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the row's tvData view; position is the adapter position, e.g. 1 gives
        // "Female" in the gender list below.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvData).performClick();
    }

    @Test
    public void basicDetailsAreSentAndSuccessShows() {
        // A fresh form for the logged-in tutor; the fields are filled directly, with no typing
        // events.
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        ((EditText) profile.findViewById(R.id.etFirstName)).setText("Asha");
        ((EditText) profile.findViewById(R.id.etLastName)).setText("Rao");
        ((EditText) profile.findViewById(R.id.etMobile)).setText("9876543210");
        ((EditText) profile.findViewById(R.id.etCity)).setText("Bengaluru");
        // The gender field opens the list dialog instead of a keyboard, so pickInDialog has a
        // dialog to read.
        profile.findViewById(R.id.etGender).performClick();
        pickInDialog(1);
        assertEquals("Female", ((EditText) profile.findViewById(R.id.etGender)).getText().toString());
        // The tvLogin view is the form's submit; the request it causes is checked next.
        profile.findViewById(R.id.tvLogin).performClick();

        // Waits until a request to this path has been recorded and returns it, with method,
        // headers and body.
        ApiServer.Recorded request = StandIn.awaitRequest("/user/update-profile");
        assertEquals("POST", request.method);
        assertEquals("tok-101", request.header("TOKEN"));
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        // user_id is not typed on the form; it comes from the user saved in loggedInTutor.
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("Asha", body.get("first_name").getAsString());
        assertEquals("Female", body.get("gender").getAsString());
        assertEquals("Bengaluru", body.get("city").getAsString());
        // The success screen starts only after the response arrives, so this polls with peek,
        // which leaves the entry in place for the get that follows.
        StandIn.until(() -> shadowOf(profile).peekNextStartedActivity() != null, "the success screen");
        assertEquals(SuccessActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The photo from the gallery: the picker's result goes to the upload, which refuses a file under 1 KB. */
    @Test
    public void galleryPhotoUnderAKilobyteIsRefused() throws Exception {
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        // Granting the storage and camera permissions up front means the picker opens without a
        // permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A tap on the photo field opens the attachment dialog with its Camera and Gallery
        // choices.
        profile.findViewById(R.id.etProfile).performClick();
        Dialog attachment = ShadowDialog.getLatestDialog();
        OnScreen.tap(attachment.findViewById(R.id.llGallery), "Gallery");
        // The gallery choice starts the picker for a result; the returned record is the one
        // receiveResult must answer.
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // The chooser wraps the real request, so the ACTION_PICK intent is read from its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File photo = File.createTempFile("photo", ".jpg");
        // 500 zero bytes, below the 1 KB (1024 bytes) the upload accepts.
        Files.write(photo.toPath(), new byte[500]);
        // A plain file Uri, not a content Uri, so no provider is registered for this pick.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result is handled on the main looper; idling runs it before the dialog and the toast
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is gone even though the upload was refused.
        assertFalse(attachment.isShowing());
        assertEquals(profile.getString(R.string.uploading_problem), ShadowToast.getTextOfLatestToast());
    }

    /** A picker's content provider (the media store, documents) that names the picked file, as a device's does. */
    public static class Picked extends ContentProvider {
        /**
         * Static, so picked() can set it before Robolectric creates the provider; every query sees
         * the latest value.
         */
        static String name;
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever the Uri, columns or filter, the answer is one row with one column, the display
         * name.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{name});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Opens the photo picker dialog of the profile form, with the permissions the app asks for granted. */
    private static Dialog photoDialog(CreateProfile profile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.findViewById(R.id.etProfile).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** A file the picker answers with: a content Uri, its name and bytes. */
    private static Intent picked(CreateProfile profile, String authority, Uri uri, String name, byte[] bytes) {
        // Set before the provider is registered, so the app's name lookup on this Uri gets this
        // name.
        Picked.name = name;
        // Binds Picked to the authority, so resolver queries on Uris under it reach Picked.query.
        Robolectric.setupContentProvider(Picked.class, authority);
        // The app's input stream on this Uri yields exactly these bytes.
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        return new Intent().setData(uri);
    }

    /**
     * The PUT of the upload reaches S3 with the bytes; once it completes the form's field shows the name, and the
     * URL goes with the form under key (the other upload's key stays empty).
     */
    private static void uploadedAndSent(CreateProfile profile, byte[] bytes, String name, int field, String key, String other) {
        // Matches the PUT by the name's extension, e.g. ".jpg" for IMG_0042.jpg; the name must
        // contain a dot, since without one lastIndexOf gives -1 and substring throws.
        ApiServer.Recorded put = StandIn.awaitRequest(name.substring(name.lastIndexOf('.')));
        assertEquals("PUT", put.method);
        // The object path starts with /media.example/; its full path is matched against the URL
        // sent later.
        assertTrue(put.path, put.path.startsWith("/media.example/"));
        // The bytes reach S3 unchanged, the same array the picker answered with.
        assertArrayEquals(bytes, put.bodyBytes);
        EditText shown = profile.findViewById(field);
        // The field shows the name only after the upload completes, so submitting before this
        // could send no URL.
        StandIn.until(() -> name.equals(shown.getText().toString()), "the uploaded file's name");
        profile.findViewById(R.id.tvLogin).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/user/update-profile").body).getAsJsonObject();
        String url = body.get(key).getAsString();
        // The URL sent ends with the PUT's path, tying the form to the object just uploaded.
        assertTrue(url, url.endsWith(put.path));
        // The other key must be present with an empty string; if it were missing, get would return
        // null and getAsString would throw.
        assertEquals("", body.get(other).getAsString());
    }

    /** Picks gallery photo number n under the given name; returns its bytes. */
    private static byte[] pickFromGallery(CreateProfile profile, int n, String name) {
        OnScreen.tap(photoDialog(profile).findViewById(R.id.llGallery), "Gallery");
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        // 3000 bytes, above the 1 KB limit, filled from Random(n) so the same n always gives the
        // same bytes.
        byte[] bytes = new byte[3000];
        new Random(n).nextBytes(bytes);
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK,
                picked(profile, "media", Uri.parse("content://media/external/images/media/" + n), name, bytes));
        return bytes;
    }

    @Test
    public void galleryPhotoIsUploadedAndItsUrlSent() throws Exception {
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        byte[] bytes = pickFromGallery(profile, 42, "IMG_0042.jpg");
        uploadedAndSent(profile, bytes, "IMG_0042.jpg", R.id.etProfile, "profile_image", "video_url");
    }

    /** A picked photo whose name has no extension goes up all the same, and its name shows once it is up. */
    @Test
    public void galleryPhotoNamedWithoutAnExtensionIsUploaded() throws Exception {
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        // The name has no dot, so uploadedAndSent cannot be used; the PUT is found by its bytes
        // instead.
        byte[] bytes = pickFromGallery(profile, 44, "IMG_0044");
        EditText shown = profile.findViewById(R.id.etProfile);
        StandIn.until(() -> "IMG_0044".equals(shown.getText().toString()), "the uploaded file's name");
        // Any recorded PUT whose body equals the picked bytes counts, whatever its path.
        assertTrue(StandIn.API.requests().stream().anyMatch(r -> "PUT".equals(r.method) && Arrays.equals(bytes, r.bodyBytes)));
    }

    /** The camera writes its photo through the app's FileProvider Uri; the app shrinks it in place and uploads that. */
    @Test
    public void cameraPhotoIsUploadedAndItsUrlSent() throws Exception {
        // On a device the public DCIM folder lies in external storage, the root the provider shares; Robolectric
        // gives the two different temporary folders.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Moves the external storage root to DCIM's parent, so the FileProvider's external_files
        // root and the DCIM folder are one tree.
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        OnScreen.tap(photoDialog(profile).findViewById(R.id.llCamera), "Camera");
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        // The camera is asked to write to an output Uri instead of returning the picture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(profile.getPackageName() + ".provider", output.getAuthority());
        // The provider maps external_files to the storage root set above, so this Uri is the file
        // dcim/CameraContentDemo.jpeg.
        assertEquals("/external_files/DCIM/CameraContentDemo.jpeg", output.getPath());
        // An 800 x 600 shot; seeded noise on every fourth pixel of every fourth row gives the same
        // JPEG each run.
        Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < 600; y += 4) {
            for (int x = 0; x < 800; x += 4) shot.setPixel(x, y, random.nextInt());
        }
        // The camera app writes there (straight to the file: the provider's descriptors need JDK internals here).
        File saved = new File(dcim, "CameraContentDemo.jpeg");
        // try-with-resources closes the file before the result is delivered, so the app reads a
        // complete JPEG.
        try (OutputStream out = new FileOutputStream(saved)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera result carries no data; the app reads the file behind the EXTRA_OUTPUT Uri.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The file is read after receiveResult, when it has already been shrunk in place, so these
        // are the bytes that must match the PUT.
        uploadedAndSent(profile, Files.readAllBytes(saved.toPath()), "CameraContentDemo.jpeg", R.id.etProfile, "profile_image", "video_url");
        // 800 pixels wide before, 400 after: the app halves the width before the upload.
        assertEquals(400, BitmapFactory.decodeFile(saved.getPath()).getWidth()); // shrunk in place before the upload
    }

    /** The intro video: a tap on its field's upload icon offers only the document picker; the file goes up as picked. */
    @Test
    public void introVideoIsUploadedAndItsUrlSent() {
        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        EditText video = profile.findViewById(R.id.etVideo);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the field's right edge, at y 1, where the end icon sits;
        // down time and event time are both now.
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, video.getRight() - 1, 1, 0));
        Dialog attachment = ShadowDialog.getLatestDialog();
        ArrayList<View> offered = new ArrayList<>(); // the views that show these words (hidden ones are skipped)
        attachment.getWindow().getDecorView().findViewsWithText(offered, "Camera", View.FIND_VIEWS_WITH_TEXT);
        attachment.getWindow().getDecorView().findViewsWithText(offered, "Gallery", View.FIND_VIEWS_WITH_TEXT);
        // Both searches add to one list, so it stays empty only if neither word is shown.
        assertTrue("a video is not offered the camera or the gallery", offered.isEmpty());
        OnScreen.tap(attachment.findViewById(R.id.ivDocument), "the document picker");
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        // The document picker asks with ACTION_GET_CONTENT, not ACTION_PICK as the gallery does.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // 5000 bytes from Random(5), above 1 KB, named intro.mp4 by a downloads documents Uri.
        byte[] bytes = new byte[5000];
        new Random(5).nextBytes(bytes);
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, picked(profile,
                "com.android.providers.downloads.documents", Uri.parse("content://com.android.providers.downloads.documents/document/43"),
                "intro.mp4", bytes));
        // The ".mp4" extension finds the PUT, and the URL goes under video_url while profile_image
        // stays empty.
        uploadedAndSent(profile, bytes, "intro.mp4", R.id.etVideo, "video_url", "profile_image");
    }

    @Test
    public void availabilityAddsSlotsAndOtherDetailsPickFreeTrial() {
        AvailabilityProfileActivity availability = Robolectric.buildActivity(AvailabilityProfileActivity.class).setup().get();
        RecyclerView slots = availability.findViewById(R.id.rvSlots);
        // One row per weekday.
        assertEquals(7, ((RecyclerView) availability.findViewById(R.id.rvDays)).getAdapter().getItemCount());
        // The form starts with a single time slot.
        assertEquals(1, slots.getAdapter().getItemCount());
        availability.findViewById(R.id.tvAddMore).performClick();
        // Add more appends one slot, giving 2.
        assertEquals(2, slots.getAdapter().getItemCount());

        OtherDetailsProfileActivity other = Robolectric.buildActivity(OtherDetailsProfileActivity.class).setup().get();
        other.findViewById(R.id.etFreeTrial).performClick();
        // Row 0 of the free trial list gives "Yes".
        pickInDialog(0);
        assertEquals("Yes", ((EditText) other.findViewById(R.id.etFreeTrial)).getText().toString());
    }
}
