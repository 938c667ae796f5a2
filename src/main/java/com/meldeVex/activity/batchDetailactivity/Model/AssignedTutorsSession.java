/*
 * Gson model of a tutor entry. The app can also build one by hand through the constructor, which
 * is how the placeholder with empty id and email is made.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tutor who may teach a session, as listed in a session's "assignedTutors". SessionsFragment
 * puts a ("Select", "", "") placeholder at the top of each list.
 */
public class AssignedTutorsSession implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tutorId")
    @Expose
    private String tutorId;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Sets all three fields directly, so a hand-built entry needs no JSON.
     */
    public AssignedTutorsSession(String name, String tutorId, String email) {
        this.name = name;
        this.tutorId = tutorId;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getTutorId() {
        return tutorId;
    }

    public String getEmail() {
        return email;
    }

    /** The spinner of BottomAssignTutorToSessionFragment shows this text. */
    @Override
    public String toString() {
        // Returns name unchanged, so the placeholder reads "Select" and a missing name comes back
        // as null.
        return name;
    }
}
