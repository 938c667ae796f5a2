/*
 * Serializable record of one uploaded file, either built in code through the full constructor or
 * filled by Gson when a list comes back as JSON.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded file attached to an assignment, solution, post, answer or notification: its name,
 * owner, url, MIME type and size (in KB and in bytes). Lists of these are sent to the server as
 * Gson JSON and read back the same way.
 */
public class SubmitAssignmentAttachments implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("mime")
    @Expose
    private String mime;
    /**
     * Both size strings are stored as given; the class does no unit conversion between size and
     * size_bytes.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("size_bytes")
    @Expose
    private String size_bytes;

    /**
     * Takes every field at once; when reading JSON, Gson fills the fields directly rather than
     * through this constructor.
     */
    public SubmitAssignmentAttachments(String name, String userId, String url, String mime, String size, String size_bytes) {
        this.name = name;
        this.userId = userId;
        this.url = url;
        this.mime = mime;
        this.size = size;
        this.size_bytes = size_bytes;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMime() {
        return mime;
    }

    /**
     * There are no getters for user_id and size, so those values are only carried through JSON and
     * Java serialization.
     */
    public String getSize_bytes() {
        return size_bytes;
    }
}
