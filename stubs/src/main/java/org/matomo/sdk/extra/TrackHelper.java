// Stand-in for Matomo's org.matomo.sdk.extra.TrackHelper: the screen().title().with(tracker) chain, logged only.
package org.matomo.sdk.extra;

import android.util.Log;

import org.matomo.sdk.Tracker;

public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static class Screen {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public void with(Tracker tracker) {
            // Ignores tracker and only logs, whereas Matomo queues this screen view on it.
            Log.d("Matomo", "screen view " + path + " \"" + title + "\" (not sent)");
        }
    }
}
