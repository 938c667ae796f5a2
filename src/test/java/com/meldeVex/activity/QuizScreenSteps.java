package com.meldeVex.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.batch.ui.Dashboards;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.PreferenceServices;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Small shared steps of the tests of the tests, question-bank and evaluation screens. */
public final class QuizScreenSteps {

    private QuizScreenSteps() {
    }

    /** The stand-in's sample data, and a user saved as logged in; no test snapshots. */
    public static void logIn(String userId, String userType) {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // Clearing first removes anything an earlier test saved in the shared preference manager
        // instance.
        prefs.clearAll();
        prefs.setPreference("userid", userId);
        prefs.setPreference("token", "tok-" + userId);
        prefs.setPreference("user_type", userType);
        PreferenceServices.init(RuntimeEnvironment.getApplication());
        // Both stores are emptied, so what a test starts with comes only from the three values set
        // above.
        PreferenceServices.getInstance().removeAllPreference(RuntimeEnvironment.getApplication());
    }

    /** The row at position once the list is laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Without measure and layout the list has bound no rows, and
        // findViewHolderForAdapterPosition gives null. A position that doesn't fit in the fixed
        // size also gives null, and the call then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static long requests(String pathEnd) {
        // Counts the recorded requests whose path ends with pathEnd, without waiting, so a test
        // can also check that a request was not sent.
        return StandIn.API.requests().stream().filter(r -> r.path.endsWith(pathEnd)).count();
    }

    /** The JSON body of the first request to pathEnd. */
    public static JsonObject body(String pathEnd) {
        // Goes through awaitRequest, so it fails after 10 s if the request never comes.
        return JsonParser.parseString(StandIn.awaitRequest(pathEnd).body).getAsJsonObject();
    }

    public static JsonObject sample(String path) {
        try {
            // Always reads from StandIn.DATA, even after useData, so it gives the sample answer.
            return JsonParser.parseString(new String(Files.readAllBytes(new File(StandIn.DATA, path).toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The test of the student's sample test list with this quiz id, as the list's rows hold it. */
    public static TestListData sampleTest(int quizId) {
        for (JsonElement item : sample("quiz/api/mobile/quiz/get-student-quiz.json").getAsJsonArray("data")) {
            if (item.getAsJsonObject().get("quiz_id").getAsInt() == quizId) {
                // Built with Gson from the same JSON the list screen receives, so it matches what
                // a row of that list holds.
                return new Gson().fromJson(item, TestListData.class);
            }
        }
        throw new AssertionError("no quiz " + quizId);
    }

    /** A tutor's dashboard, reached from the splash, with the side-menu item of this label tapped. */
    public static BatchDashBoardActivity sideMenu(String label) {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        RecyclerView menu = dash.findViewById(R.id.menuReycler);
        RecyclerView.Adapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound through the adapter, not taken from a laid-out list, so
            // items off screen can still be found.
            RecyclerView.ViewHolder row = adapter.createViewHolder(menu, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (label.contentEquals(((TextView) row.itemView.findViewById(R.id.textViewName)).getText())) {
                row.itemView.performClick();
                return dash;
            }
        }
        throw new AssertionError("no menu item " + label);
    }
}
