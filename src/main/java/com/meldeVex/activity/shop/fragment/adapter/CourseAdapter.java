/*
 * Binds course rows to shop_list cards, deciding per row whether to show the enquiry area or the
 * free-button area, a subtitle that depends on course type, a price label derived from which
 * payment frequencies are filled in, and an "already added" or "Join For Free" note. Tapping a
 * card stores the row's course type in the activity's preferences and opens CourseDetailActivity
 * with the course name. The adapter keeps the caller's list reference rather than a copy of its
 * own, so later changes to that list appear once the caller notifies the adapter.
 */
package com.meldeVex.activity.shop.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.CourseDetailActivity;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.Viewholder> {
    /**
     * Has to be a BaseActivity, because card taps cast it to reach its preferences and navigation.
     */
    Context context;
    List<TutorShopData> shopData;

    public CourseAdapter(Context context,  List<TutorShopData> tutorShopData) {
        this.context = context;
        this.shopData = tutorShopData;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {

        // Enquiry courses show the enquiry area instead of the free-button area; the two are
        // always set to opposite visibility.
        if (shopData.get(position).getIs_enquiry().equalsIgnoreCase("yes")){
            holder.llFreeButton.setVisibility(View.GONE);
            holder.enquiryLyt.setVisibility(View.VISIBLE);
        }else {
            holder.enquiryLyt.setVisibility(View.GONE);
            holder.llFreeButton.setVisibility(View.VISIBLE);
        }
        holder.inviteStudentTxt.setText(shopData.get(position).getName());
        // Skill courses show an age range in place of the subject, e.g. curriculum "Board", class
        // "5", ages 6 and 10 give "Board | 5 | 6 to 10 years".
        if (shopData.get(position).getCourseType().equalsIgnoreCase("skill")) {
            holder.boardName.setText(shopData.get(position).getCurriculum()+" | "+shopData.get(position).getClass_()+" | "+shopData.get(position).getFromAge()+" to "+shopData.get(position).getToAge()+" years");
        }else {
            holder.boardName.setText(shopData.get(position).getCurriculum()+" | "+shopData.get(position).getClass_()+" | "+shopData.get(position).getSubject());
        }
        holder.className.setText(" | "+shopData.get(position).getClass_()+" | ");
        holder.subjectName.setText(shopData.get(position).getSubject());
        holder.contentType.setText(shopData.get(position).getCourseFormat());
        // Paid rows (exact, case-sensitive "paid") pick a price label from which of the four
        // frequency fields (one-time, monthly, installment, per-class) are non-blank after
        // trimming.
        if (shopData.get(position).getContentPricing().equals("paid")) {
            holder.amount.setVisibility(View.VISIBLE);
            // Only monthly filled: upper-cased currency plus the monthly amount and "/MO", so
            // currency "usd" with amount 20 shows "USD 20/MO".
            if (shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getMonthly_amount()+"/MO");
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorShow));
            }else  if (shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getInstallment_amount());
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorShow));
            }else if (!shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorShow));
            }else if (!shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorShow));
            }else if (shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorShow));
            }else {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorShow));
            }
        }else {
            // Rows that are not paid: the enquiry format hides the price, and all others show it.
            if (shopData.get(position).getCourseFormat().equalsIgnoreCase("enquiry")){
                holder.amount.setVisibility(View.GONE);
            }else {
                holder.amount.setVisibility(View.VISIBLE);
            }
            // Monthly and per-class both filled, or per-class alone, show currency and
            // contentAmount; any other combination shows "Free"; in every case the text is red.
            if (shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
            }else  if (shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
                // The per-class-only case also sets the note text here, though its visibility and
                // final text are decided by the canBuy check below.
                holder.already_added_text.setText("Join For Free");
            }else {
                holder.amount.setText("Free");
            }
            holder.amount.setTextColor(ContextCompat.getColor(context,R.color.colorRed));

        }

        // canBuy 0 shows the already_added string, overriding any note text set above; for other
        // values only per-class-only rows show "Join For Free", and every other row hides the
        // note.
        if (shopData.get(position).getCanBuy() == 0){
            holder.already_added_text.setVisibility(View.VISIBLE);
            holder.already_added_text.setText(context.getResources().getString(R.string.already_added));
        }else {

            if (shopData.get(position).getOnetime_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getMonthly_frequency().trim().equalsIgnoreCase("") && shopData.get(position).getInstallment_frequency().trim().equalsIgnoreCase("") && !shopData.get(position).getPer_class_frequency().trim().equalsIgnoreCase("")) {
                holder.already_added_text.setVisibility(View.VISIBLE);
                holder.already_added_text.setText("Join For Free");
            }else {
                holder.already_added_text.setVisibility(View.GONE);
            }

        }
        // The null check is on getCoverPhoto while the image loaded comes from getCover_photo_url;
        // when the photo is null no load is started and coverImg is not touched.
        if (shopData.get(position).getCoverPhoto()!=null){
            Picasso.with(context).load(shopData.get(position).getCover_photo_url()).into(holder.coverImg);
        }

        holder.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bundle carries only the course name, and the course type goes into
                // preferences under "courses_type" before the detail screen opens.
                bundle.putString("course_name", ""+shopData.get(position).getCourseName());
                ((BaseActivity)context).preferenceManager.setPreference("courses_type", shopData.get(position).getCourseType());
                ((BaseActivity)context).navigateToNextScreen(context, CourseDetailActivity.class, bundle, false);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shopData.size();
    }

    /**
     * Looks up each card view once per holder, so onBindViewHolder can set fields without
     * repeating findViewById.
     */
    public class Viewholder extends RecyclerView.ViewHolder{
        TextView inviteStudentTxt, boardName, className, subjectName, amount, contentType, already_added_text;
        ImageView coverImg;
        LinearLayout mainLyt, enquiryLyt, llFreeButton;
        public Viewholder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.coverImg);
            inviteStudentTxt = itemView.findViewById(R.id.inviteStudentTxt);
            boardName = itemView.findViewById(R.id.boardName);
            className = itemView.findViewById(R.id.className);
            subjectName = itemView.findViewById(R.id.subjectName);
            amount = itemView.findViewById(R.id.amount);
            mainLyt = itemView.findViewById(R.id.mainLyt);
            contentType = itemView.findViewById(R.id.contentType);
            already_added_text = itemView.findViewById(R.id.already_added_text);
            enquiryLyt = itemView.findViewById(R.id.enquiryLyt);
            llFreeButton = itemView.findViewById(R.id.llFreeButton);
        }
    }
}
