package com.meldeVex.activity.addNotificationsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.addNotificationsActivity.fragments.CreateNotificationStepTwoFragment;
import com.meldeVex.activity.addNotificationsActivity.models.Noifications;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Institute notifications: the list (side menu "notifications"), view, delete, edit, and the two-step create → notification/save. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InstituteNotificationsTest {

    @Before
    public void loggedInInstitute() {
        // Reset before writing preferences, so requests from an earlier test can't satisfy
        // awaitRequest here.
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
    }

    private InstituteNotificationsActivity list() {
        InstituteNotificationsActivity activity = Robolectric.buildActivity(InstituteNotificationsActivity.class).setup().get();
        // The path carries user 101, matching the userid saved in setup, and page 1.
        StandIn.awaitRequest("/notification/get-list/101/1");
        RecyclerView rows = activity.findViewById(R.id.notificationsRecycler);
        StandIn.until(() -> rows.getAdapter().getItemCount() == 3, "three notifications");
        // A final idle lets the rows bind after the adapter count changes, so
        // findViewHolderForAdapterPosition finds them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens a row's three-dot menu and picks the item with the given title through the menu's listener. */
    private static void pick(InstituteNotificationsActivity activity, int row, String title) {
        RecyclerView rows = activity.findViewById(R.id.notificationsRecycler);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.threeDotImg).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // Calling the menu's own listener with the item runs the same code that a tap on
                // that item would.
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no " + title + " in the menu of row " + row);
    }

    @Test
    public void viewShowsThePopupAndDeleteRemovesTheRow() {
        InstituteNotificationsActivity activity = list();
        assertEquals("Holiday on Monday", ((TextView) ((RecyclerView) activity.findViewById(R.id.notificationsRecycler))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleText)).getText().toString());
        pick(activity, 0, "View");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Holiday on Monday", ((TextView) popup.findViewById(R.id.titleText)).getText().toString());
        assertEquals("The institute stays closed on Monday for the festival.", ((TextView) popup.findViewById(R.id.descriptionText)).getText().toString());
        popup.findViewById(R.id.crossImage).performClick();

        pick(activity, 1, "Delete");
        // Delete asks first; only the dialog's delete button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("/notification/remove/72");
        assertEquals("GET", request.method);
        RecyclerView rows = activity.findViewById(R.id.notificationsRecycler);
        StandIn.until(() -> rows.getAdapter().getItemCount() == 2, "the row to go");
    }

    @Test
    public void scrollingToTheEndLoadsPageTwo() {
        InstituteNotificationsActivity activity = list();
        RecyclerView rows = activity.findViewById(R.id.notificationsRecycler);
        // The list gets a small fixed size and is scrolled far past its content, so it ends at the
        // last row, where the test expects the page 2 request.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 60);
        rows.scrollBy(0, 10_000);
        assertEquals("GET", StandIn.awaitRequest("/notification/get-list/101/2").method);
        // Page 2 adds one row to the three already shown, so the rows are appended, not replaced.
        StandIn.until(() -> rows.getAdapter().getItemCount() == 4, "page two appended");
    }

    @Test
    public void editOpensTheFormWithTheNotification() {
        InstituteNotificationsActivity activity = list();
        pick(activity, 2, "Edit");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateNotificationActivity.class.getName(), edit.getComponent().getClassName());
        // The whole notification goes to the form as a Serializable extra named data.
        assertEquals("Extra class for Class 10 Maths", ((Noifications) edit.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void createNeedsATitleThenUploadsTheImageAndSavesCustomNotificationAndTheListReloads() throws Exception {
        InstituteNotificationsActivity listScreen = list();
        listScreen.findViewById(R.id.addNotificationsBtn).performClick();
        Intent create = shadowOf(listScreen).getNextStartedActivity();
        // The form is built from the intent that the add button started, as the system would
        // launch it.
        CreateNotificationActivity activity = Robolectric.buildActivity(CreateNotificationActivity.class, create).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Next with an empty title must stop on a toast and stay on step one.
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.titleEdt)).setText("Extra class");
        ((EditText) activity.findViewById(R.id.notificationDescriptionEdt)).setText("Saturday 10 AM");
        // Permissions are granted up front so the upload button goes straight to the picker rather
        // than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.uploadBtn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File image = File.createTempFile("notice", ".png");
        // A few bytes are written so that the picked file exists and has content to upload.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Handing back the picker's own intent reaches the activity's result handling as if the
        // user had chosen the file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ApiServer.Recorded upload = StandIn.awaitRequest("/user/upload-attachments");
        assertEquals("tok-101", upload.header("TOKEN"));
        // The upload is a multipart body whose file part is named attachment.
        assertTrue(upload.body.contains("name=\"attachment\""));
        RecyclerView attachments = activity.findViewById(R.id.attachmentsRecycler);
        StandIn.until(() -> attachments.getAdapter().getItemCount() == 1, "the uploaded image");
        activity.findViewById(R.id.nextBtn).performClick();
        // Step two replaces step one in content_frame once the fragment transaction runs on the
        // looper.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof CreateNotificationStepTwoFragment, "step two");

        Fragment two = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Spinner courses = two.requireView().findViewById(R.id.courseSpinner);
        // The spinner has no adapter until the course reply is handled.
        StandIn.until(() -> courses.getAdapter() != null, "the courses of /notification/get-user-course/101");
        two.requireView().findViewById(R.id.nextBtn).performClick();
        // No type is chosen yet, so Next must stop with this toast.
        assertEquals(activity.getString(R.string.select_notification_type), ShadowToast.getTextOfLatestToast());
        int[] types = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
        String[] words = {"All", "Students", "Parents", "Tutors", "Custom"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(words[i], ((TextView) two.requireView().findViewById(types[i])).getText().toString());
        }
        // Before Custom is chosen these four fields are hidden; isShown is false for a gone view
        // or one inside a gone parent.
        for (int custom : new int[]{R.id.courseSpinner, R.id.batchesText, R.id.datePickerText, R.id.timePickerText}) {
            assertFalse("only Custom asks for the course, batches, date and time", two.requireView().findViewById(custom).isShown());
        }
        two.requireView().findViewById(R.id.rb5).performClick();
        two.requireView().findViewById(R.id.nextBtn).performClick();
        // Custom with no course is refused.
        assertEquals(activity.getString(R.string.select_course), ShadowToast.getTextOfLatestToast());

        // Advancing the looper clock lets any task that the clicks above posted with a short delay
        // run before the spinner is touched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        long now = SystemClock.uptimeMillis();
        courses.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        courses.setSelection(1, false); // Robolectric's one-argument form would tell the listener twice
        // Selecting position 1 sends that course's id in the path, 301, which the saved body later
        // repeats as course_id.
        StandIn.awaitRequest("/notification/get-batch-by-course/301");
        // The progress dialog hides once the batches reply is handled, so its hiding marks the
        // batch list as ready.
        StandIn.until(() -> !((CreateNotificationStepTwoFragment) two).progressHUD.isShowing(), "the course's batches");
        // Tapped through OnScreen, so the field must first be reachable on the 360×640 dp screen,
        // as a user would need.
        OnScreen.tap(two.requireView().findViewById(R.id.batchesText), "Batches");
        Dialog batches = ShadowDialog.getLatestDialog();
        RecyclerView batchRows = batches.findViewById(R.id.studentsRecycler);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, batchRows.getAdapter().getItemCount());
        // Only the second batch is checked; its id, 503, is what the body's batch_ids must then
        // hold.
        batchRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selectionCheckBox).performClick();
        batches.findViewById(R.id.crossBtn).performClick();
        two.requireView().findViewById(R.id.datePickerText).performClick();
        // DatePicker months count from 0, so the month argument 4 must be saved as 05.
        shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback().onDateSet(null, 2030, 4, 17);
        two.requireView().findViewById(R.id.timePickerText).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        // updateTime only moves the picker; the positive button delivers the time to the fragment,
        // which must save it as 10:30.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing here means the page 1 request awaited at the end proves the list reloaded,
        // rather than matching its first load.
        StandIn.API.clearRequests();
        two.requireView().findViewById(R.id.nextBtn).performClick();

        ApiServer.Recorded save = StandIn.awaitRequest("/notification/save");
        JsonObject body = JsonParser.parseString(save.body).getAsJsonObject();
        assertEquals("Extra class", body.get("title").getAsString());
        assertEquals("Saturday 10 AM", body.get("description").getAsString());
        // Custom, the fifth radio button, is sent as type 5.
        assertEquals("5", body.get("notification_type").getAsString());
        assertEquals("301", body.get("course_id").getAsString());
        assertEquals(503, body.getAsJsonArray("batch_ids").get(0).getAsInt());
        assertEquals("2030-05-17", body.get("date").getAsString());
        assertEquals("10:30", body.get("time").getAsString());
        // The image must be the URL the upload reply returned, not the local file.
        assertEquals("https://app.classroom.example/uploads/attachments/notice-board.png", body.get("image").getAsString());
        StandIn.until(activity::isFinishing, "the form to close");
        // The list screen asks for page 1 again after the form closes.
        assertNotNull(StandIn.awaitRequest("/notification/get-list/101/1"));
    }

    @Test
    public void anImageThatCannotBeReadLeavesNoUploadingDialog() {
        CreateNotificationActivity activity = Robolectric.buildActivity(CreateNotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.uploadBtn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // A content URI with nothing behind it makes reading the picked image fail.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.gallery/images/gone.png")));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog uploading = ShadowDialog.getLatestDialog();
        // The latest dialog is still the upload progress dialog, which must be dismissed after the
        // failure.
        assertTrue(uploading instanceof android.app.ProgressDialog);
        assertFalse("the uploading dialog stays over the form", uploading.isShowing());
    }

}
