/*
 * Plain holder for one resource file's metadata, with a getter and setter for each field and no
 * logic of its own. It has no Gson annotations, so a Gson read fills a field only when a JSON key
 * matches its name exactly, such as object_type or lock_file.
 */
package com.meldeVex.activity.batchDetailactivity.Model;

public class ResourceFileModal {
    String name;
    String url;
    String object_type;
    String content_id;
    String mime;
    /**
     * The tutor and student flags are kept as raw strings. Nothing here parses or checks them, so
     * callers must compare the text themselves.
     */
    String disabled_for_tutor;
    String enable_tutor_control;
    String release_to_student;
    String lock_file;

    /**
     * The only field that is not text. It starts at 0 and changes only through
     * setDownloadProgress, since nothing else in the class writes it.
     */
    int downloadProgress;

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

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getLock_file() {
        return lock_file;
    }

    public void setLock_file(String lock_file) {
        this.lock_file = lock_file;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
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

    public String getRelease_to_student() {
        return release_to_student;
    }

    public void setRelease_to_student(String release_to_student) {
        this.release_to_student = release_to_student;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }
}
