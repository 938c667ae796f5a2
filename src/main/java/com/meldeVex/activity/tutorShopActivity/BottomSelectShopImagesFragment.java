/*
 * onActivityCreated shapes the dialog into a full-width sheet at the bottom. onViewCreated builds
 * a 3-column grid over the shared images list and requests the thumbnail names for the logged-in
 * user. The reply refills that same list and notifies the adapter. A tap comes back through
 * clickselectImage, which posts the name and dismisses the sheet.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;

import java.util.ArrayList;

/**
 * Bottom sheet of stock cover images. Tapping one posts its name as Events.PassStringData, which
 * the open wizard step takes as the cover photo, and closes the sheet.
 */
public class BottomSelectShopImagesFragment extends BaseDialogFragment implements SelectShopimageAdapter.selectImage {

    /**
     * The adapter holds this exact list instance, so it must be refilled in place and never
     * reassigned.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private SelectShopimageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_select_shop_images, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs once the dialog exists. It makes the window full width and content height,
        // anchors it to the bottom and gives it the rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView imagesRecycler = view.findViewById(R.id.imagesRecycler);
        ImageView crossBtn = view.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(v -> dismiss());
        adapter = new SelectShopimageAdapter(requireContext(), images);
        adapter.setSelectImage(this);
        imagesRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        imagesRecycler.setAdapter(adapter);
        BaseActivity activity = (BaseActivity) requireContext();
        // The path ends with the logged-in user's id from the hosting BaseActivity's preferences,
        // and the cast throws if the context is not a BaseActivity.
        hitGetApiWithToken1("course_thumbnails", true, "shop/get-course-thumbnails/" + activity.preferenceManager.getStringPreference("userid"),
                activity.preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase("course_thumbnails")) {
            // Clearing first means a repeated reply replaces the list instead of appending to it.
            images.clear();
            // The data field is expected to be a JSON array of strings, and each element becomes
            // one image name.
            JsonArray data = response.get("data").getAsJsonArray();
            for (int i = 0; i < data.size(); i++) {
                images.add(data.get(i).getAsString());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clickselectImage(String imageName) {
        // The string posted is the name exactly as the server returned it.
        GlobalBus.getBus().post(new Events.PassStringData(imageName));
        dismiss();
    }
}
