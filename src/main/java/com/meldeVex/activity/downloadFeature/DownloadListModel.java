/*
 * Immutable holder for one downloaded video, created with every value fixed up front.
 */
package com.meldeVex.activity.downloadFeature;

/**
 * One video saved for offline use: what the download stored about it, its file name and its path.
 */
public class DownloadListModel {
    private String duration;
    private String title;
    private String path;
    private String fileName;
    private String fileSize;

    /**
     * The arguments come in the order duration, title, path, fileName, fileSize. All five are
     * strings, so passing them in the wrong order still compiles and silently mixes up the fields.
     */
    public DownloadListModel(String duration, String title, String path, String fileName, String fileSize) {
        this.duration = duration;
        this.title = title;
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }
}
