/*
 * Robolectric tests that drive the language picker and the user-type picker through real clicks,
 * then check toasts, saved preferences and started intents. Each test first tries Next with
 * nothing chosen and expects a toast and no navigation. It then makes a choice and checks where
 * Next leads. Both tests depend on the preference store being emptied before each one.
 */
package com.meldeVex.multipleLanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.chooseUserTypeActivity.ChooseUserTypeActivity;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The language picker (MultiLanguageActivity) and the user-type picker (ChooseUserTypeActivity → LoginNewActivity). */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndUserTypeTest {

    /**
     * Shared preference singleton, read after the radio click to confirm the chosen language was
     * written.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void fresh() {
        // Runs before preference setup so each test starts from reset shared state; clearAll then
        // drops any language saved by an earlier test.
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
    }

    @Test
    public void languageMustBePickedThenIsSavedAndTheDashboardOpens() {
        MultiLanguageActivity activity = Robolectric.buildActivity(MultiLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languageRecycler);
        // The adapter must offer exactly eleven languages.
        assertEquals(11, list.getAdapter().getItemCount());
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.choose_atleast_one_lang), ShadowToast.getTextOfLatestToast());
        // No activity may be started while nothing is selected.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Runs pending main-thread work so the list's view holder at position 1 exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.language_radio).performClick();
        // Position 1 is expected to store "Hindi" under the "language" key as soon as its radio is
        // clicked.
        assertEquals("Hindi", prefs.getStringPreference("language"));
        assertEquals(1, activity.position);
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(BatchDashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userTypeMustBePickedThenGoesToLogin() {
        ChooseUserTypeActivity activity = Robolectric.buildActivity(ChooseUserTypeActivity.class).setup().get();
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.select_any_role), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.teacherRadioBtn).performClick();
        activity.findViewById(R.id.nextBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        // The chosen role travels to login as the "user_type" extra.
        assertEquals("teacher", next.getStringExtra("user_type"));
    }
}
