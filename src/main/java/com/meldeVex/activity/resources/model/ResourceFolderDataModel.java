/*
 * Gson builds the folders list from Folder entries and the objects list from ResourceObject
 * entries. Both lists start empty, so a level with no sub-folders or no objects gives an empty
 * list instead of null.
 */
package com.meldeVex.activity.resources.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "data" object of a folder listing: the sub-folders and the documents and links of one level.
 */
public class ResourceFolderDataModel {

    @Expose
    @SerializedName("folders")
    private List<Folder> folders = new ArrayList<>();
    @Expose
    @SerializedName("objects")
    private List<ResourceObject> objects = new ArrayList<>();

    public List<Folder> getFolders() {
        return folders;
    }

    public List<ResourceObject> getObjects() {
        return objects;
    }
}
