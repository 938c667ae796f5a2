// Stand-in for android-youtube-player (v10 API) PlayerUiController: the two custom action buttons over the player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class PlayerUiController {

    private final ImageView customAction1;
    private final ImageView customAction2;

    public PlayerUiController(ImageView customAction1, ImageView customAction2) {
        this.customAction1 = customAction1;
        this.customAction2 = customAction2;
    }

    public PlayerUiController setCustomAction1(Drawable icon, View.OnClickListener clickListener) {
        return setAction(customAction1, icon, clickListener);
    }

    public PlayerUiController setCustomAction2(Drawable icon, View.OnClickListener clickListener) {
        return setAction(customAction2, icon, clickListener);
    }

    public PlayerUiController showCustomAction1(boolean show) {
        customAction1.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PlayerUiController showCustomAction2(boolean show) {
        customAction2.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    private PlayerUiController setAction(ImageView button, Drawable icon, View.OnClickListener clickListener) {
        button.setImageDrawable(icon);
        button.setOnClickListener(clickListener);
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
