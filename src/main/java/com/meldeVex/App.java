package com.meldeVex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.PreferenceServices;

import net.gotev.uploadservice.UploadServiceConfig;

import org.matomo.sdk.extra.MatomoApplication;

/**
 * The application: holds the Matomo tracker (BaseActivity.getMatomoTracker reads it from here)
 * and starts what the libraries need before any screen opens: Firebase, the two preference
 * stores and the upload service.
 */
public class App extends MatomoApplication {
    /**
     * Notification channel of the upload service's progress notifications.
     */
    public static final String UPLOAD_CHANNEL_ID = "upload_channel";

    /**
     * A stand-in Firebase project: this build carries no google-services configuration.
     */
    private static final FirebaseOptions FIREBASE_OPTIONS = new FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0")
            .setProjectId("local")
            .setApiKey("AIzaSy000000000000000000000000000000000")
            .build();

    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, FIREBASE_OPTIONS);
        }
        LocalPreferenceManager.Companion.getInstance().initialise(this);
        PreferenceServices.init(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(UPLOAD_CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        UploadServiceConfig.initialize(this, UPLOAD_CHANNEL_ID, BuildConfig.DEBUG);
    }
}
