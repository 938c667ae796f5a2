// Stand-in for Matomo's org.matomo.sdk.Tracker: keeps the user id; sends nothing anywhere.
package org.matomo.sdk;

public class Tracker {

    /**
     * Kept, but never sent.
     */
    private String userId;

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
