/*
 * Serializable Gson record of a single evaluation file, holding its display name, url and MIME
 * type as raw strings.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One file of a tutor's evaluation.
 */
public class EvaluationAttachment implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Raw MIME string from the reply; nothing in this class checks or normalises it.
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
