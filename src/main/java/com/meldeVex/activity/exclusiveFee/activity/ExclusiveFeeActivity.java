/*
 * Two-tab fee screen that swaps between a special-fee fragment and an installments-list fragment
 * in response to two toggle buttons. It opens on the special-fee tab. Each tap creates a new
 * fragment instance under a fixed tag and restyles both buttons, giving the active one white text
 * and the back_select background and clearing the other's background.
 */
package com.meldeVex.activity.exclusiveFee.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.exclusiveFee.fragment.InstallmentListFragment;
import com.meldeVex.activity.exclusiveFee.fragment.SpecialFeeFragment;
import com.meldeVex.databinding.ActivityExclusiveFeeBinding;
import com.meldeVex.utils.MixPanelEvents;

public class ExclusiveFeeActivity extends BaseActivity implements View.OnClickListener {

   private ActivityExclusiveFeeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExclusiveFeeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Opens on the special-fee tab, matching the default look of the buttons in the layout.
        setFragment(new SpecialFeeFragment(), "special_fee");

        clickListener();

        MixPanelEvents.Companion.appScreenOpenEvent(this,"ExclusiveFeeScreen");
    }

    private void clickListener(){
        binding.ivBack.setOnClickListener(this);
        binding.installmentsBtn.setOnClickListener(this);
        binding.specialFeeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v==binding.ivBack){
            finishActivity();
        }
        else if(v==binding.installmentsBtn){
            // Highlights the installments button and dims the special-fee button before swapping
            // in the list fragment.
            binding.installmentsBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.specialFeeBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.installmentsBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.specialFeeBtn.setBackground(null);
            setFragment(new InstallmentListFragment(), "installments_list");
        }
        else if(v==binding.specialFeeBtn){
            // Mirror of the installments branch: the special-fee button takes the highlight, and
            // its fragment replaces the list.
            binding.specialFeeBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.installmentsBtn.setBackground(null);
            binding.specialFeeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.installmentsBtn.setTextColor(getResources().getColor(R.color.colorShow));
            setFragment(new SpecialFeeFragment(), "special_fee");
        }
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
