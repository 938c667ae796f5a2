package com.meldeVex.activity.viewVideoActivity;

/**
 * One playback speed offered by the players: its label, its value and whether it is the one in use.
 */
public class VideoSpeedModel {
    private String label;
    private float speed;
    private boolean selected;

    public VideoSpeedModel(String label, float speed, boolean selected) {
        this.label = label;
        this.speed = speed;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
