/*
 * Serializable Gson record of one submitted file: name, url, MIME type and a string flag for
 * whether the tutor has annotated it.
 */
package com.meldeVex.activity.batchDetailactivity.Model.submissinModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One file of a submission. evaluation_status "1" means the tutor has annotated it.
 */
public class SubmissionAttachment implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("mime")
    @Expose
    private String mime;
    /**
     * Defaults to "0", so a reply that omits the key treats the file as not yet annotated.
     */
    @SerializedName("evaluation_status")
    @Expose
    private String evaluationStatus = "0";

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMime() {
        return mime;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }
}
