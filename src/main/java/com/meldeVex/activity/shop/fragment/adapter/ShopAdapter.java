/*
 * Uses the same row layout as purchases but binds from ShopData. The row shows either the enquiry
 * panel or the free button, depending on is_enquiry, and either a price or a free label, depending
 * on content_pricing. On tap it writes the course type to the host activity's preferenceManager
 * before navigating, so the value is stored by the time StudentCourseActivity starts. The context
 * must be a BaseActivity, because the click handler casts it.
 */
package com.meldeVex.activity.shop.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.shop.fragment.model.ShopData;
import com.meldeVex.databinding.ShopListBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of the student shop. A row opens the item's shop page (StudentCourseActivity); its type is
 * saved as "shop_type" for the payment screen that may follow.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.Viewholder> {
    private Context context;
    private List<ShopData> shopData;

    public ShopAdapter(Context context, List<ShopData> shopData) {
        this.context = context;
        this.shopData = shopData;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(ShopListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ShopData data = shopData.get(position);
        holder.binding.inviteStudentTxt.setText(data.getName());
        holder.binding.boardName.setText(data.getCurriculum() + " | " + data.getClass_() + " | " + data.getSubject());
        holder.binding.className.setText(" | " + data.getClass_() + " | ");
        holder.binding.subjectName.setText(data.getSubject());
        holder.binding.contentType.setText(data.getCourseFormat());
        // The already-added text is hidden in every shop row.
        holder.binding.alreadyAddedText.setVisibility(View.GONE);
        // Only an is_enquiry of "yes" (any case) swaps the free button for the enquiry panel; any
        // other value, including the empty default, shows the free button. Both branches set both
        // views, so a recycled row never keeps the previous item's choice.
        if (data.getIs_enquiry().equalsIgnoreCase("yes")) {
            holder.binding.llFreeButton.setVisibility(View.GONE);
            holder.binding.enquiryLyt.setVisibility(View.VISIBLE);
        } else {
            holder.binding.enquiryLyt.setVisibility(View.GONE);
            holder.binding.llFreeButton.setVisibility(View.VISIBLE);
        }
        // A paid item shows the currency upper-cased before the amount, e.g. currency "inr" and
        // amount "499" give "INR 499" in colorShow. Any other pricing value shows the free string
        // in colorRed.
        if (data.getContentPricing().equalsIgnoreCase("paid")) {
            holder.binding.amount.setText(data.getCurrency().toUpperCase() + " " + data.getAmount());
            holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorShow));
        } else {
            holder.binding.amount.setText(context.getResources().getString(R.string.free));
            holder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
        if (data.getCover_photo_url() != null && !data.getCover_photo_url().isEmpty()) {
            Picasso.with(context).load(data.getCover_photo_url()).into(holder.binding.coverImg);
        }
        holder.binding.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).preferenceManager.setPreference("shop_type", data.getCourseType());
                // shop_type is already stored by the time this bundle is built, so it is in place
                // before the next screen opens.
                Bundle bundle = new Bundle();
                // A null courseId becomes the text "null" through the concatenation.
                bundle.putString("courseId", "" + data.getCourseId());
                bundle.putString("course_name", data.getCourseName());
                ((BaseActivity) context).navigateToNextScreen(context, StudentCourseActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopData.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        ShopListBinding binding;

        public Viewholder(ShopListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
