package com.meldeVex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Starts the app as Android does, under Robolectric: the API stand-in with its sample data, then the manifest's
 * launcher activity, then each activity the current one opens (up to {@link #MAX_SCREENS}). For each screen it prints
 * the activity and its visible texts and saves a picture to [build folder]/screens/NN-Activity.png
 * (target/screens unless -DbuildDir moves it; -Dstart.screens=folder to choose).
 * <p>
 * {@code mvn -B test -Dtest=StartApp [-Dstart.user=none|tutor|parent]}: none (default) is a user with nothing saved,
 * tutor and parent are saved as the app saves a login (the stand-in's user-signup-and-login user).
 * Not a test: its name keeps it out of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 8;
    private static final String LOGIN_DATA = "app/api/mobile/user/user-signup-and-login.POST.json";

    /**
     * Count of toasts already printed. Robolectric's shown-toast count keeps growing across
     * screens, so only a higher count means a new toast.
     */
    private int toastsSeen;

    @Test
    public void start() throws Exception {
        StandIn.reset();
        String user = System.getProperty("start.user", "none");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        // The login is saved before any screen is built, so the first activity already finds it.
        switch (user) {
            case "none": break;
            case "tutor": logIn(app, intent, null); break;
            case "parent": logIn(app, intent, "parent"); break;
            default: throw new IllegalArgumentException("start.user is none, tutor or parent, not " + user);
        }
        File out = screensFolder();
        out.mkdirs();
        // Only numbered pictures from an earlier run are deleted; other files in a chosen folder
        // stay. listFiles gives null when the folder can't be listed, hence the empty fallback.
        File[] earlier = out.listFiles((folder, name) -> name.matches("\\d\\d-.*\\.png"));
        for (File file : earlier != null ? earlier : new File[0]) file.delete();
        System.out.println("API stand-in " + StandIn.API.baseUrl() + " serving " + StandIn.DATA + "; user: " + user);

        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            settle(activity);
            show(n, activity, out);
            // getNextStartedActivity consumes the intent, so the loop below drains the rest and
            // only the first one is followed.
            intent = shadowOf(activity).getNextStartedActivity();
            for (Intent other; (other = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  also opens " + other);
            }
            // An intent with no component names no class that activityClass could load, so the
            // walk ends there.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  opens " + intent + " (outside the app)");
                intent = null;
            }
        }
        System.out.println("Requests the app sent:");
        for (ApiServer.Recorded r : StandIn.API.requests()) System.out.println("  " + r);
    }

    /** Saved as the app saves a login (OtpActivityNew): BaseActivity.saveUserInfo with the server's user, then islogin. */
    private static void logIn(Application app, Intent launcher, String userType) throws IOException {
        String json = new String(Files.readAllBytes(new File(StandIn.DATA, LOGIN_DATA).toPath()), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        // With no type given, the sample's own user_type stays, which is the tutor case in start.
        if (userType != null) data.addProperty("user_type", userType);
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(app);
        // an instance that is never created: only its saveUserInfo runs, on the app's own preferences
        BaseActivity saver = (BaseActivity) Robolectric.buildActivity(activityClass(launcher), launcher).get();
        saver.preferenceManager = prefs;
        saver.saveUserInfo(new Gson().fromJson(data, SignUpResponseModel.class));
        prefs.setPreference("islogin", true);
    }

    /** -Dstart.screens, else the build folder's screens (this class is in [build]/test-classes/com/meldeVex). */
    private static File screensFolder() throws Exception {
        String folder = System.getProperty("start.screens");
        if (folder != null) return new File(folder);
        // The class file's folder is com/meldeVex, so three getParentFile calls climb meldeVex →
        // com → test-classes; screens is then a sibling of test-classes. This needs the classes on
        // disk as files, not in a jar.
        File testClasses = new File(StartApp.class.getResource("StartApp.class").toURI()).getParentFile().getParentFile().getParentFile();
        return new File(testClasses.getParentFile(), "screens");
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must carry a component; start only passes intents after the no-component
            // case is cut off.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the screen opens another, or no request has gone out for a second (at most 10 s). */
    private static void settle(Activity activity) throws InterruptedException {
        // quietSince moves each time the request count changes, so the wait ends once a full
        // second passes with no new request. For example, requests at 0.2 s and 0.7 s end it at
        // about 1.7 s.
        long now = System.currentTimeMillis(), end = now + 10_000, quietSince = now;
        int sent = StandIn.API.requests().size();
        while (now < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // peek rather than get, so the intent stays for start to take and follow.
            if (shadowOf(activity).peekNextStartedActivity() != null) return;
            int count = StandIn.API.requests().size();
            if (count != sent) {
                sent = count;
                quietSince = now;
            } else if (now - quietSince > 1000) {
                return;
            }
            Thread.sleep(50);
            now = System.currentTimeMillis();
        }
    }

    private void show(int n, Activity activity, File out) throws IOException {
        System.out.printf("== %02d %s%n", n, activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }

        // A decor view that was never laid out has size 0, and createBitmap rejects a zero width
        // or height, so the view is first laid out to the display size.
        int width = root.getWidth(), height = root.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // With n 3 the name is 03-<simple name>.png; the two-digit number keeps the files in visit
        // order and matches the cleanup pattern in start.
        File file = new File(out, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  picture: " + file);
    }

    /** Each shown TextView's text, or its hint in [brackets] when empty. */
    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText(), hint = textView.getHint();
            if (text != null && text.length() > 0) {
                // Newlines become spaces so each text stays on one output line.
                System.out.println("  " + text.toString().replace('\n', ' '));
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint.toString().replace('\n', ' ') + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
