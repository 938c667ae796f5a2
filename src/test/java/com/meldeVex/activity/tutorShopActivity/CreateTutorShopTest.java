/*
 * Drives CreateTutorShopActivity under Robolectric through every way it is opened: the institute
 * shop's sell sheet, the course list's platform dialog, a shop row's Edit entry, or a bare intent.
 * Each test then fills step one, moves on with Next or the step tabs, and checks the JSON body
 * sent to shop/create-course. The shared helpers set the "teaching_type" preference to "subject"
 * before building the activity, wait for the curriculum spinner, tick rows in the latest selection
 * popup, and complete step one with a subject, a class, a curriculum and a stock cover. The order
 * of those steps matters because the class popup and the cover grid load only after the earlier
 * choices are made.
 */
package com.meldeVex.activity.tutorShopActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.courses.CreatTutorCourseStepThreeFragment;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The create / edit wizard for a shop item or a course, opened as the tutor shop and course lists open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreateTutorShopTest {

    /**
     * Pending transactions are flushed first, so the fragment returned is the one the last click
     * switched to and not the one still in content_frame before that commit ran.
     */
    private static Fragment step(CreateTutorShopActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Uses the same flush as step before the tag lookup; it returns null when no fragment has the
     * tag, and the cast throws if the tagged fragment is not a DialogFragment.
     */
    private static DialogFragment sheet(BatchDashBoardActivity dash, String tag) {
        dash.getSupportFragmentManager().executePendingTransactions();
        return (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The preference is set before the activity is built, so setup() already runs the subject
     * flow.
     */
    private static CreateTutorShopActivity start(Intent next) {
        LocalPreferenceManager.Companion.getInstance().setPreference("teaching_type", "subject");
        CreateTutorShopActivity activity = Robolectric.buildActivity(CreateTutorShopActivity.class, next).setup().get();
        StandIn.awaitRequest("user/get-curricullam-config/101");
        // The wait for four curricula lets callers select an index such as 1 without racing the
        // config reply.
        StandIn.until(() -> ((Spinner) activity.findViewById(R.id.curriculamSpinner)).getCount() == 4, "the curricula");
        return activity;
    }

    /** Ticks the named rows of the selection popup shown last and closes it with its cross. */
    private static void tick(String... names) {
        // Only the latest dialog is searched, so the popup must be the last one shown, and a name
        // that matches no row ticks nothing and does not fail the test.
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView rows = popup.findViewById(R.id.studentsRecycler);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            CheckBox box = (CheckBox) Dashboard.row(rows, i).findViewById(R.id.selectionCheckBox);
            // Matching is on the exact checkbox text, and a name given twice just checks the same
            // box again.
            for (String name : names) if (box.getText().toString().equals(name)) box.setChecked(true);
        }
        // Closing with the cross is what hands the ticked rows back; the subject text assertion
        // after the first tick depends on it.
        popup.findViewById(R.id.crossBtn).performClick();
    }

    /** Step one of the subject flow filled as a user would, the cover picked from the stock images. */
    private static void fillStepOne(CreateTutorShopActivity activity) {
        ((EditText) activity.findViewById(R.id.batchName)).setText("Geometry Basics");
        // Next is pressed with only a name set, and the toast asks for the subject, so the subject
        // is reported ahead of the class, curriculum and cover that are also still missing.
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.select_subject), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.subjectSpinner).performClick();
        tick("Mathematics");
        assertEquals("Mathematics", ((TextView) activity.findViewById(R.id.subjectSpinner)).getText().toString());
        activity.findViewById(R.id.classSpinner).performClick();
        // The class list is requested only after a subject is picked, and its body carries that
        // subject as the first element of the subject array.
        JsonObject classes = Dashboard.body(StandIn.awaitRequest("question-bank/get-class-by-subject"));
        assertEquals("Mathematics", classes.getAsJsonArray("subject").get(0).getAsString());
        // The classes popup appears only after that reply, and the selectionType view tells it
        // apart from any earlier dialog that may still be the latest.
        StandIn.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.selectionType) != null
                && ShadowDialog.getLatestDialog().isShowing(), "the classes popup");
        tick("Class 9");
        ((Spinner) activity.findViewById(R.id.curriculamSpinner)).setSelection(1);

        // Upload adds a DialogFragment tagged select_img, which loads the stock covers for user
        // 101.
        activity.findViewById(R.id.uploadBtn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment images = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("select_img");
        StandIn.awaitRequest("shop/get-course-thumbnails/101");
        RecyclerView grid = images.requireView().findViewById(R.id.imagesRecycler);
        StandIn.until(() -> grid.getAdapter().getItemCount() == 4, "the stock covers");
        // The row at index 1 is the cover that later shows up as cover_photo science.png in the
        // create-course body; idling the main looper lets the sheet dismiss itself, which the
        // isAdded check confirms.
        Dashboard.row(grid, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(images.isAdded());
        // With name, subject, class, curriculum and cover all set, Next now advances to step two.
        activity.findViewById(R.id.nextBtn).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepTwoFragment);
    }

    @Test
    public void instituteSellsAVideoCourseThroughTheThreeSteps() {
        // The institute role opens the Shop menu, whose create button shows the sell sheet; that
        // sheet refuses Next until a format radio is checked.
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment shop = Dashboard.menu(dash, "shop", "Shop");
        OnScreen.tap(shop.requireView().findViewById(R.id.createTutorCourse), "the institute's create course");
        DialogFragment sell = sheet(dash, "tutor_sell_fragment");
        sell.requireView().findViewById(R.id.nextBtn).performClick();
        assertEquals(dash.getString(R.string.select_what_to_sell), ShadowToast.getTextOfLatestToast());
        ((RadioButton) sell.requireView().findViewById(R.id.videoCourseRadio)).setChecked(true);
        sell.requireView().findViewById(R.id.nextBtn).performClick();
        // The started intent is only recorded, and the activity is built from it afterwards by
        // start.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(CreateTutorShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("video_course", next.getStringExtra("course_format"));

        // Earlier requests are cleared so the awaits and requested checks that follow see only the
        // wizard's calls.
        StandIn.API.clearRequests();
        CreateTutorShopActivity activity = start(next);
        assertTrue(step(activity) instanceof CreateTutorShopStepOneFragment);
        fillStepOne(activity);
        ((EditText) activity.findViewById(R.id.descriptionEdt)).setText("Shapes and angles.");
        activity.findViewById(R.id.nextBtn).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepThreeFragment);

        // The price field is hidden while the item is free and appears once Paid is tapped.
        assertFalse(activity.findViewById(R.id.amountEdt).isShown());
        OnScreen.tap(activity.findViewById(R.id.paidradioBtn), "Paid");
        OnScreen.reach(activity.findViewById(R.id.amountEdt), "the price field");
        ((Spinner) activity.findViewById(R.id.currencySpinner)).setSelection(2);
        // Paid with no amount gives a toast and sends nothing; the currency at index 2, selected
        // just before this press, later arrives as INR.
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals("Enter price", ShadowToast.getTextOfLatestToast());
        assertFalse(Dashboard.requested("shop/create-course"));
        ((EditText) activity.findViewById(R.id.amountEdt)).setText("499");
        activity.findViewById(R.id.nextBtn).performClick();

        // The single request carries the fields of all three steps: selection shop and the
        // video_course format from the sell sheet, the step-one choices, the description and the
        // price.
        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-course"));
        assertEquals("Geometry Basics", body.get("name").getAsString());
        assertEquals("shop", body.get("selection").getAsString());
        assertEquals("video_course", body.get("course_format").getAsString());
        assertEquals("Class 9", body.getAsJsonArray("classes").get(0).getAsString());
        assertEquals("CBSE", body.get("curriculum").getAsString());
        assertEquals("science.png", body.get("cover_photo").getAsString());
        assertEquals("Shapes and angles.", body.get("description").getAsString());
        assertEquals("paid", body.get("content_pricing").getAsString());
        assertEquals("INR", body.get("currency").getAsString());
        assertEquals("499", body.get("amount").getAsString());
        // A successful create closes the wizard.
        StandIn.until(activity::isFinishing, "the wizard to close");
    }

    /** Step one refuses to go on without a cover image. */
    @Test
    public void stepOneWantsACover() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        // The activity is built straight from an intent carrying only the extra the sell sheet
        // would set, skipping the dashboard flow.
        CreateTutorShopActivity activity = start(new Intent(dash, CreateTutorShopActivity.class).putExtra("course_format", "video_course"));
        ((EditText) activity.findViewById(R.id.batchName)).setText("Geometry Basics");
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.select_subject), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.subjectSpinner).performClick();
        tick("Mathematics");
        activity.findViewById(R.id.classSpinner).performClick();
        StandIn.awaitRequest("question-bank/get-class-by-subject");
        StandIn.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.selectionType) != null
                && ShadowDialog.getLatestDialog().isShowing(), "the classes popup");
        tick("Class 8");
        ((Spinner) activity.findViewById(R.id.curriculamSpinner)).setSelection(1);
        // Every field except the cover is set, so Next gives the select_cover_image toast and the
        // wizard stays on step one.
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.select_cover_image), ShadowToast.getTextOfLatestToast());
        assertTrue(step(activity) instanceof CreateTutorShopStepOneFragment);
    }

    /** Back on step one through the step tabs, the classes picked there before are still sent. */
    @Test
    public void stepOneKeepsItsClassesWhenTheUserComesBack() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        CreateTutorShopActivity activity = start(new Intent(dash, CreateTutorShopActivity.class).putExtra("course_format", "video_course"));
        fillStepOne(activity);
        // The stepOne tab puts a new step-one fragment in place, so the test waits for the
        // curricula again before checking that the earlier class is shown.
        activity.findViewById(R.id.stepOne).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepOneFragment);
        StandIn.until(() -> ((Spinner) activity.findViewById(R.id.curriculamSpinner)).getCount() == 4, "the curricula");
        assertEquals("Class 9", ((TextView) activity.findViewById(R.id.classSpinner)).getText().toString());
        activity.findViewById(R.id.nextBtn).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepTwoFragment);
        // Steps two and three are passed with their defaults; without Paid chosen the pricing step
        // needs no input.
        activity.findViewById(R.id.nextBtn).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepThreeFragment);
        activity.findViewById(R.id.nextBtn).performClick();
        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-course"));
        // Comparing the whole array string shows Class 9 is sent exactly once, neither lost nor
        // duplicated by going back to step one.
        assertEquals("[\"Class 9\"]", body.getAsJsonArray("classes").toString());
    }

    /** A step tab of the skill step still opens its step when the skill and level lists could not be loaded. */
    @Test
    public void aSkillStepTabWorksWithoutTheLists() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        // The skill value is set after the dashboard opens but before the build, which switches
        // the wizard to the skill flow.
        LocalPreferenceManager.Companion.getInstance().setPreference("teaching_type", "skill");
        StandIn.useData("status-error"); // it has no curriculum config: the lists stay empty
        // The activity is built directly rather than through start, because start forces the
        // subject flow and waits for four curricula that never arrive here.
        CreateTutorShopActivity activity = Robolectric.buildActivity(CreateTutorShopActivity.class,
                new Intent(dash, CreateTutorShopActivity.class).putExtra("course_format", "video_course")).setup().get();
        StandIn.awaitRequest("user/get-curricullam-config/101");
        // The failure toast marks the point where the config reply has been handled, leaving the
        // skill and level lists empty.
        StandIn.until(() -> "Something went wrong..".equals(ShadowToast.getTextOfLatestToast()), "the lists' failure");
        // In the skill flow the first step is CreateTutorSkillShopFragment and not the subject
        // step-one fragment.
        assertTrue(step(activity) instanceof CreateTutorSkillShopFragment);
        activity.findViewById(R.id.stepTwo).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepTwoFragment);
    }

    /** The course list's create button asks for the live platform, then the course wizard prices by installments. */
    @Test
    public void tutorCreatesACourseSoldByInstallments() {
        // The teacher role reaches the wizard from the Courses menu, through a live-platform
        // dialog instead of the sell sheet.
        BatchDashBoardActivity dash = Dashboard.open("teacher");
        Fragment courses = Dashboard.menu(dash, "course", "Courses");
        courses.requireView().findViewById(R.id.createCourseBtn).performClick();
        dash.getSupportFragmentManager().executePendingTransactions();
        // The platform dialog is taken as the most recently added fragment, because the test does
        // not look it up by a tag.
        DialogFragment platform = (DialogFragment) dash.getSupportFragmentManager().getFragments().get(
                dash.getSupportFragmentManager().getFragments().size() - 1);
        ((RadioButton) platform.requireView().findViewById(R.id.zoomRadio)).setChecked(true);
        ((EditText) platform.requireView().findViewById(R.id.meetingUrlEdt)).setText("https://zoom.example/j/9");
        // With zoom checked and a meeting URL entered, Next starts the wizard with the
        // tutor_course extra set to course.
        platform.requireView().findViewById(R.id.nextBtn).performClick();
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals("course", next.getStringExtra("tutor_course"));

        StandIn.API.clearRequests();
        CreateTutorShopActivity activity = start(next);
        // The course extra changes the wizard's title to Create Course.
        assertEquals("Create Course", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        fillStepOne(activity);
        // In the course flow, Next from step two opens CreatTutorCourseStepThreeFragment, a
        // different pricing step from the shop flow's.
        activity.findViewById(R.id.nextBtn).performClick();
        assertTrue(step(activity) instanceof CreatTutorCourseStepThreeFragment);

        ((Spinner) activity.findViewById(R.id.currencySpinner)).setSelection(1);
        ((RadioButton) activity.findViewById(R.id.installmentBasedRadioBtn)).setChecked(true);
        // The currency at index 1 (sent as USD) and the installment option are set first;
        // installment pricing with no rows is refused with a toast.
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals("Add at least one installment", ShadowToast.getTextOfLatestToast());
        // One installment row is added, then filled with an amount and both dates through the
        // row's own views.
        activity.findViewById(R.id.addInstallmentText).performClick();
        RecyclerView rows = activity.findViewById(R.id.installmentsRecycler);
        android.view.View row = Dashboard.row(rows, 0);
        ((EditText) row.findViewById(R.id.amountEdt)).setText("300");
        row.findViewById(R.id.startDateText).performClick();
        // DatePickerDialog months are zero-based, so (2030, 0, 31) is 31 January and is sent as
        // 2030-01-31.
        pickDate(2030, 0, 1);
        row.findViewById(R.id.endDateText).performClick();
        pickDate(2030, 0, 31);
        activity.findViewById(R.id.nextBtn).performClick();

        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-course"));
        assertEquals("course", body.get("selection").getAsString());
        assertEquals("zoom", body.get("live_class_type").getAsString());
        assertEquals("https://zoom.example/j/9", body.get("live_class_url").getAsString());
        assertEquals("installment", body.get("installment_frequency").getAsString());
        // With installments chosen, onetime_frequency is sent as an empty string and not left out.
        assertEquals("", body.get("onetime_frequency").getAsString());
        assertEquals("USD", body.get("currency").getAsString());
        JsonObject first = body.getAsJsonArray("installments").get(0).getAsJsonObject();
        assertEquals(1, body.getAsJsonArray("installments").size());
        // The installment's field names are not pinned down; the check only requires its JSON text
        // to contain the amount and the end date, and prints that text when it fails.
        assertTrue(first.toString(), first.toString().contains("300") && first.toString().contains("2030-01-31"));
        StandIn.until(activity::isFinishing, "the wizard to close");
    }

    /**
     * The latest dialog must be the date picker opened by the click just before; updateDate
     * followed by the positive button stands in for the user confirming a date.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the confirm posted to the main thread before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With per-class payment on, the price is per class, in the institute's currency, and must be given. */
    @Test
    public void perClassPaymentUsesTheInstituteCurrency() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        // Both preferences are set before start, so the course pricing step reads them when it is
        // built.
        LocalPreferenceManager.Companion.getInstance().setPreference("enable_per_class_payment", true);
        LocalPreferenceManager.Companion.getInstance().setPreference("institute_default_currency", "inr");
        CreateTutorShopActivity activity = start(new Intent(dash, CreateTutorShopActivity.class).putExtra("tutor_course", "course"));
        fillStepOne(activity);
        activity.findViewById(R.id.nextBtn).performClick();
        assertTrue(step(activity) instanceof CreatTutorCourseStepThreeFragment);
        // The currency is shown upper-cased as INR, while the body sends the stored lower-case
        // inr.
        assertEquals("INR", ((TextView) activity.findViewById(R.id.defaultCurrency)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.perClassPaymentRadioBtn)).isChecked());
        // The per-class option is preselected, and with no per-class amount Next gives a toast and
        // sends no request.
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals("Enter per class amount", ShadowToast.getTextOfLatestToast());
        assertFalse(Dashboard.requested("shop/create-course"));
        ((EditText) activity.findViewById(R.id.perClassPaymentEdt)).setText("40");
        activity.findViewById(R.id.nextBtn).performClick();
        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-course"));
        assertEquals("per_class", body.get("per_class_frequency").getAsString());
        assertEquals("40", body.get("amount").getAsString());
        assertEquals("inr", body.get("currency").getAsString());
    }

    /** The owner's Edit opens the wizard filled from the row; the pricing step sends an update of that item. */
    @Test
    public void ownerEditsAShopItem() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment shop = Dashboard.menu(dash, "shop", "Shop");
        RecyclerView rows = shop.requireView().findViewById(R.id.rvCourse);
        // The shop list must show its three rows before the first row's menu can be opened.
        StandIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, "the tutor shop");
        Dashboard.row(rows, 0).findViewById(R.id.moreOptionBtn).performClick();
        // Edit starts the wizard with the isEdit extra set.
        Dashboard.pick("Edit");
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isEdit", false));

        StandIn.API.clearRequests();
        // The edit intent goes through start as well, so the curriculum wait still applies.
        CreateTutorShopActivity activity = start(next);
        // Step one is filled in from the row: name, subject and the CBSE curriculum.
        assertEquals("Algebra Video Course", ((TextView) activity.findViewById(R.id.batchName)).getText().toString());
        assertEquals("Mathematics", ((TextView) activity.findViewById(R.id.subjectSpinner)).getText().toString());
        assertEquals("CBSE", ((Spinner) activity.findViewById(R.id.curriculamSpinner)).getSelectedItem());
        CreateTutorShopStepOneFragment one = (CreateTutorShopStepOneFragment) step(activity);
        // The saved classes reach the step-one fragment only after it starts, so the test waits
        // for them before leaving the step.
        StandIn.until(() -> !one.classList.isEmpty(), "the saved classes");
        // The stepThree tab jumps straight past step two to pricing.
        activity.findViewById(R.id.stepThree).performClick();
        assertTrue(step(activity) instanceof CreateTutorShopStepThreeFragment);
        // In edit mode the final button reads Update and the price comes prefilled.
        assertEquals("Update", ((TextView) activity.findViewById(R.id.nextBtn)).getText().toString());
        assertEquals("999", ((TextView) activity.findViewById(R.id.amountEdt)).getText().toString());
        activity.findViewById(R.id.nextBtn).performClick();
        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-course"));
        // course_id 601 ties the request to the edited item, while the same create-course path is
        // used as for a new item.
        assertEquals("601", body.get("course_id").getAsString());
        assertEquals("Class 8", body.getAsJsonArray("classes").get(0).getAsString());
        assertEquals("INR", body.get("currency").getAsString());
    }
}
