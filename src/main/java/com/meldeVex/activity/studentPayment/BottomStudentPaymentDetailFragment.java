/*
 * Shows one payment's details in a dialog pinned to the bottom of the screen, opened from a row of
 * the payment list. The caller must set the arguments "payment_data" (a PaymentData) and
 * "frequency" before showing it; setUI reads both once the view exists. onActivityCreated styles
 * the dialog window, and onViewCreated fills the views and logs a screen-open analytics event. The
 * payment status picks the label, its colour, which rows are visible and whether the date is shown
 * formatted or as raw text.
 */
package com.meldeVex.activity.studentPayment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.CreateSessionBottomSheetFragment;
import com.meldeVex.activity.studentPayment.model.PaymentData;
import com.meldeVex.databinding.BottomStudentPayDetailFragmentBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class BottomStudentPaymentDetailFragment extends BaseDialogFragment implements View.OnClickListener  {

    public static CreateSessionBottomSheetFragment newInstance() {
        return new CreateSessionBottomSheetFragment();
    }

    /**
     * View binding created in onCreateView; setUI runs after it, in onViewCreated, so it is
     * already set by then.
     */
    BottomStudentPayDetailFragmentBinding binding;

    Context context;
    PaymentData paymentData;
    String formattedDate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomStudentPayDetailFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog window exists. It stretches the window to full width, wraps its
        // height, anchors it to the bottom edge and gives it a rounded background.
        getDialog()
                .getWindow()
                .setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow()
                .setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUI();

        clickListener();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"StudentPaymentDetailsScreen");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    public void setUI() {

        // Filled by StudentPaymentAdapter's click handler. Without this argument, reading it or
        // calling toString on it throws.
        paymentData = (PaymentData) getArguments().getSerializable("payment_data");

        Log.e("payment_data",paymentData.toString());

        // The adapter stores this with putString. Reading it back with getSerializable still works
        // because String is Serializable.
        String paymentFrequency = (String) getArguments().getSerializable("frequency");

        String date = paymentData.getDate();
        // Turns the server timestamp into display text, for example "HH:mm:ss" 14:05:00 becomes
        // "h:mm a" 2:05 PM with the day and month name in front. A null date
        // (NullPointerException) or an unparseable one (ParseException) only prints a stack trace,
        // and payDate keeps its layout text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy h:mm a");
        formattedDate = null;
        try {
            try {
                formattedDate = sdf.format(simpleDateFormat.parse(date));

                // The spaces on both sides are part of the shown text.
                binding.payDate.setText(" " + formattedDate + " ");
            } catch(NullPointerException e){ e.printStackTrace(); }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.tutorsName.setText(paymentData.getTutorName());
        binding.batcheName.setText(paymentData.getBatchName());
        binding.payType.setText(paymentData.getPaymentType());
        binding.payFrquency.setText(paymentFrequency);
        binding.transactionId.setText(paymentData.getPaymentId());

        //PAID
        if (paymentData.getStatus().equalsIgnoreCase("Paid")) {
            // Paid is the only status that keeps the formatted date and the transaction id
            // visible.
            binding.statusMonthly.setText(getResources().getString(R.string.paid));
            binding.statusMonthly.setTextColor(Color.parseColor("#4CB129"));
            // The 45 px top padding applies only to paid payments, so the date sits lower than in
            // the other statuses.
            binding.payDate.setPadding(0, 45, 0, 0);

        } else if (paymentData.getStatus().equalsIgnoreCase("Overdue")) {
            // Overdue and dues differ only in label and colour. Both hide the payment id rows,
            // relabel the date as a due date and show the type row.
            binding.statusMonthly.setText(getResources().getString(R.string.overdue_small));
            binding.statusMonthly.setTextColor(Color.parseColor("#F321C5"));
            binding.paymentid.setVisibility(View.GONE);
            binding.transactionId.setVisibility(View.GONE);
            binding.paymentDate.setText(getResources().getString(R.string.due_datee));
            // Replaces the formatted date set above with the raw server string for every status
            // except paid.
            binding.payDate.setText(paymentData.getDate());
            binding.paymentType.setVisibility(View.VISIBLE);
            binding.payType.setVisibility(View.VISIBLE);
            binding.payType.setText(paymentData.getPaymentType());
            binding.batcheName.setPadding(0, 0, 0, -5);
        } else if (paymentData.getStatus().equalsIgnoreCase("dues")) {
            binding.statusMonthly.setText(getResources().getString(R.string.small_due));
            binding.statusMonthly.setTextColor(Color.parseColor("#FF9700"));
            binding.paymentid.setVisibility(View.GONE);
            binding.transactionId.setVisibility(View.GONE);
            binding.paymentDate.setText(getResources().getString(R.string.due_datee));
            binding.payDate.setText(paymentData.getDate());
            binding.paymentType.setVisibility(View.VISIBLE);
            binding.payType.setVisibility(View.VISIBLE);
            binding.payType.setText(paymentData.getPaymentType());
            binding.batcheName.setPadding(0, 0, 0, -5);
        } else {
            // Any other status, such as "disabled", also shows the disclaimer rows and uses its
            // own text as the label.
            binding.statusMonthly.setText(paymentData.getStatus());
            binding.paymentid.setVisibility(View.GONE);
            binding.transactionId.setVisibility(View.GONE);
            binding.paymentDate.setText(getResources().getString(R.string.due_datee));
            binding.payDate.setText(paymentData.getDate());
            binding.disclaimer.setVisibility(View.VISIBLE);
            binding.disclaimerText.setVisibility(View.VISIBLE);
            binding.disclaimer.setText(getResources().getString(R.string.text_disclaimer));
            binding.paymentType.setVisibility(View.VISIBLE);
            binding.payType.setVisibility(View.VISIBLE);
            binding.payType.setText(paymentData.getPaymentType());

            String numberString = paymentData.getStatus();
            // Upper-cases only the first character, so "disabled" is shown as "Disabled". This
            // replaces the raw text set at the top of this branch.
            String status = numberString.substring(0,1).toUpperCase() +numberString.substring(1);

            binding.statusMonthly.setTextColor(Color.parseColor("#E71F04"));
            binding.statusMonthly.setText(status);

        }



        // The amount is shown bare, with no currency code, unlike the list row.
        binding.payableAmount.setText(paymentData.getAmount().toString());

        // Shows the validity rows only when validityDays has text; null or an empty string hides
        // both.
        if(paymentData.getValidityDays() != null && !paymentData.getValidityDays().isEmpty()){
            binding.courseValidity.setVisibility(View.VISIBLE);
            binding.courseValidityTextView.setVisibility(View.VISIBLE);
            binding.courseValidityTextView.setText(getResources().getString(R.string.all_dyanamic_days,
                    paymentData.getValidityDays()));
        }else {
            binding.courseValidity.setVisibility(View.GONE);
            binding.courseValidityTextView.setVisibility(View.GONE);
        }
    }

    private void clickListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getResponse(String apicall, JsonObject responce) {

    }

}
