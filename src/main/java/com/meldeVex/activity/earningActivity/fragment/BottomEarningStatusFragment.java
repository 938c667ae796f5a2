/*
 * Shows one EarningsData entry as a full-width dialog pinned to the bottom of the screen. The
 * entry arrives as a serializable argument under "earning_data", so a caller must set arguments
 * before showing; newInstance sets none. Window sizing happens in onActivityCreated, once the
 * dialog exists. onViewCreated then fills the fields, wires the done button and logs a screen-open
 * analytics event.
 */
package com.meldeVex.activity.earningActivity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.earningActivity.model.EarningsData;
import com.meldeVex.databinding.BottomLytDueEarningBinding;
import com.meldeVex.utils.MixPanelEvents;

/**
 * Bottom dialog showing one earning entry, read from the "earning_data" argument. The done button
 * closes the dialog.
 */
public class BottomEarningStatusFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView and read by setUI and onClick, so it is only usable once the view
     * exists.
     */
    BottomLytDueEarningBinding binding;
    EarningsData earningsData;
    Context context;

    public static BottomEarningStatusFragment newInstance() {
        return new BottomEarningStatusFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomLytDueEarningBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the window to the full screen width and to the height of its content. With bottom
        // gravity and the one-side rounded background, the dialog looks like a bottom sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUI runs before the listener is wired, and it needs the arguments bundle to hold the
        // entry.
        setUI();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "EarningsDetailViewScreen");


    }

    private void clickListener() {
        binding.doneBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The done button is the only view registered with this listener; the identity check keeps
        // any other view from dismissing the dialog.
        if (v == binding.doneBtn) {
            dismiss();
        }
    }

    public void setUI() {
        // The cast requires the argument under "earning_data" to be an EarningsData; every field
        // shown below comes from this one object.
        earningsData = (EarningsData) getArguments().getSerializable("earning_data");
        Log.e("earning_data", earningsData.toString());
        binding.date.setText(earningsData.getDate());
        binding.studentName.setText(earningsData.getStudentName());
        binding.paymentTypeMonthly.setText(earningsData.getPaymentType());
        // The amount is not a String, so it goes through toString before display.
        binding.amountMonthly.setText(earningsData.getAmount().toString());
        binding.batchName.setText(earningsData.getBatchName());
        // The comparison ignores case, so "PAID" or "Paid" both show the localized paid text in a
        // fixed color. Any other status is shown as received, in the default text color.
        if (earningsData.getStatus().equalsIgnoreCase("paid")) {
            binding.statusMonthly.setText(getResources().getString(R.string.paid));
            binding.statusMonthly.setTextColor(Color.parseColor("#4CB129"));
        }
        else {
            binding.statusMonthly.setText(earningsData.getStatus());
        }

        // The validity label and value are shown only for a non-null, non-empty validityDays. For
        // example, "30" is formatted into the days string, and both views are hidden together
        // otherwise.
        if (earningsData.getValidityDays() != null && !earningsData.getValidityDays().isEmpty()) {
            binding.courseValidity.setVisibility(View.VISIBLE);
            binding.courseValidityTextView.setVisibility(View.VISIBLE);
            binding.courseValidityTextView.setText(getResources().getString(R.string.all_dyanamic_days, earningsData.getValidityDays()));
        } else {
            binding.courseValidity.setVisibility(View.GONE);
            binding.courseValidityTextView.setVisibility(View.GONE);
        }
    }

    /**
     * No request is issued from this dialog, so the base-class response callback has nothing to
     * handle.
     */
    @Override
    public void getResponse(String key, JsonObject response) {

    }
}
