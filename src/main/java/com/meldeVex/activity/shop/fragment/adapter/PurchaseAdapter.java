/*
 * The adapter keeps the list it is given by reference and binds each PurchaseData into a
 * ShopListBinding row, hiding the shop-only views. A tap packs the item's ids, name and Q&A flag
 * into a bundle and asks the host BaseActivity to open MyPurchaseContentActivity. The context is
 * cast to BaseActivity in the tap handler, so the adapter must be built with such an activity.
 */
package com.meldeVex.activity.shop.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.activity.courses.MyPurchaseContentActivity;
import com.meldeVex.activity.shop.fragment.model.PurchaseData;
import com.meldeVex.databinding.ShopListBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of the student's purchases. A row opens the purchased content (MyPurchaseContentActivity).
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.Viewholder> {
    private Context context;
    private List<PurchaseData> purchaseData;

    public PurchaseAdapter(Context context, List<PurchaseData> purchaseData) {
        this.context = context;
        this.purchaseData = purchaseData;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(ShopListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        PurchaseData data = purchaseData.get(position);
        holder.binding.inviteStudentTxt.setText(data.getName());
        // Joins three fields with " | ", e.g. curriculum "CBSE", class "8" and subject "Maths"
        // give "CBSE | 8 | Maths". className below repeats the class with the same separators on
        // both sides.
        holder.binding.boardName.setText(data.getCurriculum() + " | " + data.getClass_() + " | " + data.getSubject());
        holder.binding.className.setText(" | " + data.getClass_() + " | ");
        holder.binding.subjectName.setText(data.getSubject());
        holder.binding.contentType.setText(data.getCourseFormat());
        // The amount view, which holds the price in shop rows, shows the purchase date in purchase
        // rows.
        holder.binding.amount.setText(data.getPurchaseDate());
        // The shared row layout carries the shop's already-added text and enquiry panel, and
        // purchase rows never show either.
        holder.binding.alreadyAddedText.setVisibility(View.GONE);
        holder.binding.enquiryLyt.setVisibility(View.GONE);
        // Picasso is called only for a non-empty URL. When the URL is null or empty, the image
        // view is not touched.
        if (data.getCover_photo_url() != null && !data.getCover_photo_url().isEmpty()) {
            Picasso.with(context).load(data.getCover_photo_url()).into(holder.binding.coverImg);
        }
        holder.binding.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The "" + concatenation turns the Integer id into a string. A null id becomes the
                // text "null" instead of throwing.
                bundle.putString("activeBatchId", "" + data.getActiveBatchId());
                bundle.putString("course_name", data.getCourseName());
                bundle.putString("courseId", "" + data.getCourseId());
                // Passes chkQandA as sent. It is the empty string when the key was absent.
                bundle.putString("isQna", data.getChkQandA());
                ((BaseActivity) context).navigateToNextScreen(context, MyPurchaseContentActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return purchaseData.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        ShopListBinding binding;

        public Viewholder(ShopListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
