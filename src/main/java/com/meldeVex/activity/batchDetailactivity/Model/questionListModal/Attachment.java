/*
 * Gson model of one attachment. All three fields are strings as sent, and the class is
 * Serializable so it can travel inside a serialized question.
 */
package com.meldeVex.activity.batchDetailactivity.Model.questionListModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file attached to a question or to an answer.
 */
public class Attachment implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The MIME type string exactly as the server gives it; nothing here checks it.
     */
    @SerializedName("mime")
    @Expose
    private String mime;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMime() {
        return mime;
    }
}
