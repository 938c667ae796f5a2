// Stand-in for Matomo's org.matomo.sdk.extra.MatomoApplication: an Application that holds one Tracker.
package org.matomo.sdk.extra;

import android.app.Application;

import org.matomo.sdk.Tracker;

public class MatomoApplication extends Application {

    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            // Made with no config, unlike Matomo, which builds it from onCreateTrackerConfig.
            tracker = new Tracker();
        }
        return tracker;
    }
}
