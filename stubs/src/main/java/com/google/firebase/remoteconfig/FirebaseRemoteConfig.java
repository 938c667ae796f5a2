// Stand-in for firebase-config FirebaseRemoteConfig: answers from the in-app defaults and from what
// fetchAndActivate() activated. There is no remote config service here; the system property
// classroom.remoteconfig stands for its published values: the path of a file in the defaults' format
// (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>, e.g.
// stubs/remoteconfig/update-forced.xml). Unset, the service publishes nothing and the defaults answer.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** What getString answers for a key that has no value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    /** System property naming the file that stands for the values published on the remote config service. */
    public static final String SERVER_PROPERTY = "classroom.remoteconfig";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are stored but never read, so every fetchAndActivate reads the file afresh,
        // where firebase-config serves cached values until the minimum fetch interval has passed.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults file: {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read;
        try (XmlResourceParser parser =
                     FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            read = readEntries(parser);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values published on the service (the file named by {@link #SERVER_PROPERTY}, none when unset)
     * and activates them; answers true when the activated values changed. A file that can't be read fails the
     * task and leaves the activated values as they were.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            try (InputStream in = new FileInputStream(server)) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                fetched = readEntries(parser);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        synchronized (defaults) {
            boolean changed = !activated.equals(fetched);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    /** The activated value, else the default, else {@link #DEFAULT_VALUE_FOR_STRING}. */
    public String getString(String key) {
        synchronized (defaults) {
            String value = activated.get(key);
            if (value == null) value = defaults.get(key);
            return value != null ? value : DEFAULT_VALUE_FOR_STRING;
        }
    }

    private static Map<String, String> readEntries(XmlPullParser parser) throws Exception {
        Map<String, String> read = new HashMap<>();
        String tag = null;
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.TEXT) {
                if ("key".equals(tag)) key = parser.getText();
                else if ("value".equals(tag)) value = parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName())) {
                    if (key != null && value != null) read.put(key, value);
                    key = null;
                    value = null;
                }
                tag = null;
            }
        }
        return read;
    }
}
