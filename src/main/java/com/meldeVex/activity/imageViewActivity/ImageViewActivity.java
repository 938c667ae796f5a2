/*
 * Shows one image full screen: Glide loads the address from the "url" intent extra into the bound
 * image view, the back button closes the screen, and opening the screen logs an analytics event.
 */
package com.meldeVex.activity.imageViewActivity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.databinding.ActivityImageViewBinding;
import com.meldeVex.utils.MixPanelEvents;

public class ImageViewActivity extends BaseActivity {

    ActivityImageViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        // Without a "url" extra this is null and is passed to Glide unchanged.
        String url = getIntent().getStringExtra("url");

        Glide.with(ImageViewActivity.this).load(url).into(binding.image);

        MixPanelEvents.Companion.appScreenOpenEvent(this,"ImageViewerScreen");
    }

    @Override
    public void getResponse(String method, JsonObject jsonObject) {

    }
}
