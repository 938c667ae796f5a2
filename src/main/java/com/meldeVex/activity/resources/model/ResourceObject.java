/*
 * Holds one resource entry as Gson maps it from JSON, each field bound to its JSON key through
 * @SerializedName even where the Java name differs. Every value, ids and yes/no-style flags
 * included, is kept as a String, so callers compare text rather than booleans or numbers. The
 * accessors only read and write the fields, with no checks or conversion.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, which works only while every field
 * stays a String or another serializable type.
 */
public class ResourceObject implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("object_type")
    private String objectType;
    /**
     * Held exactly as the JSON gives it; no parsing or validation happens here.
     */
    @Expose
    @SerializedName("lock_file")
    private String lock_file;
    @Expose
    @SerializedName("disabled_for_tutor")
    private String disabled_for_tutor;
    @Expose
    @SerializedName("enable_tutor_control")
    private String enable_tutor_control;
    @Expose
    @SerializedName("mime")
    private String mime;
    @Expose
    @SerializedName("content_id")
    private String content_id;
    @Expose
    @SerializedName("created_by")
    private String created_by;
    /**
     * Bound to JSON key "document_id", so renaming this field keeps the JSON working as long as
     * the annotation stays.
     */
    @Expose
    @SerializedName("document_id")
    private String documentId;



    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getLock_file() {
        return lock_file;
    }

    public void setLock_file(String lock_file) {
        this.lock_file = lock_file;
    }

    public String getDisabled_for_tutor() {
        return disabled_for_tutor;
    }

    public void setDisabled_for_tutor(String disabled_for_tutor) {
        this.disabled_for_tutor = disabled_for_tutor;
    }

    public String getEnable_tutor_control() {
        return enable_tutor_control;
    }

    public void setEnable_tutor_control(String enable_tutor_control) {
        this.enable_tutor_control = enable_tutor_control;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
}
