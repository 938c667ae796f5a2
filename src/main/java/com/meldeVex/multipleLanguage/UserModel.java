/*
 * Holds one language card's data: the English name used for matching and for the saved preference,
 * the name in its own script, a background resource ID and a checked flag.
 */
package com.meldeVex.multipleLanguage;

public class UserModel {
    String userName;
    /**
     * A color resource ID, which the adapter passes to setBackgroundResource; it is not a packed
     * color value.
     */
    int backGroundColor;
    /**
     * Written by the adapter on some taps. The radio state the adapter draws comes from its own
     * last position and the preference, not from this flag.
     */
    boolean isChecked;
    String localLanguageName;

    public UserModel(String userName, String localLanguageName, int backGroundColor, boolean isChecked) {
        this.userName = userName;
        this.localLanguageName = localLanguageName;
        this.backGroundColor = backGroundColor;
        this.isChecked = isChecked;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLocalLanguageName() {
        return localLanguageName;
    }

    public void setLocalLanguageName(String localLanguageName) {
        this.localLanguageName = localLanguageName;
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
