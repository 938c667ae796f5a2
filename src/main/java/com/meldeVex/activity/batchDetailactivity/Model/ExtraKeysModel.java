/*
 * Holds one integer, session_counts, read by Gson under that same JSON key, and is Serializable so
 * it can be put in a Bundle.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtraKeysModel implements Serializable {
    @SerializedName("session_counts")
    @Expose
    private int session_counts;

    public int getSession_counts() {
        return session_counts;
    }

    public void setSession_counts(int session_counts) {
        this.session_counts = session_counts;
    }
}
