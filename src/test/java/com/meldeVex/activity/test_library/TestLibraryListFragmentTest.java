/*
 * Drives the dashboard's side menu to the Test Library entry and waits for the library fragment to
 * become the content. It then checks the GET request the fragment sends and that the help title
 * stays hidden. Finally it checks that the first folder row shows the folder name and test count
 * from the sample response.
 */
package com.meldeVex.activity.test_library;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.batch.ui.Dashboards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutor's test library, opened from the dashboard's side menu: one row per batch folder with its test count. */
@RunWith(RobolectricTestRunner.class)
public class TestLibraryListFragmentTest {

    @Test
    public void listsTheLibraryFolders() {
        BatchDashBoardActivity dash = sideMenu("Test Library");
        // The content swap is waited for rather than assumed, so the fragment's view is read only
        // once it is the library.
        StandIn.until(() -> Dashboards.content(dash) instanceof TestLibraryListFragment, "the test library");
        assertEquals("GET", StandIn.awaitRequest("/app/api/mobile/group/get-test-library/1001").method);
        assertFalse("no help videos here", Dashboards.content(dash).getView().findViewById(R.id.helpTitle1).isShown());
        RecyclerView folders = Dashboards.content(dash).getView().findViewById(R.id.resource_folder_rv);
        // Rows are read only after the adapter reports two items; any earlier, and there might be
        // no view holder to find at position 0.
        StandIn.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2, "the folders");
        View first = row(folders, 0);
        assertEquals("Class 8 Maths", ((TextView) first.findViewById(R.id.batch_title)).getText().toString());
        assertEquals("4 Tests", ((TextView) first.findViewById(R.id.test_count)).getText().toString());
    }
}
