/*
 * A bottom-sheet dialog that shows an invitation to join a batch and lets the user copy it. When
 * the view is created, it requests the batch details for the "groupID" argument, so that argument
 * must be set before the dialog is shown. The response fills the batch name, formatted start and
 * end dates, one timing line per day and the batch link. A long press on the copy layout joins the
 * current text of those views into one message and places it on the clipboard.
 */
package com.meldeVex.batch.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.FragmentCopyBatchLinkBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FragmentCopyLink extends BaseDialogFragment implements View.OnClickListener {
    FragmentCopyBatchLinkBinding binding;
    Context context;
    public LocalPreferenceManager preferenceManager;
    String inputPattern = "yyyy-MM-dd";
    String outputPattern = "dd MMM yyyy";
    SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
    SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
    public static FragmentCopyLink newInstance() {
        FragmentCopyLink fragment = new FragmentCopyLink();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCopyBatchLinkBinding.inflate(inflater,container,false);
        // The shared preference manager is initialised with the context saved in onAttach, which
        // has already run by this point, and supplies the inviter's first and last name.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        binding.name.setText(preferenceManager.getStringPreference("first_name") + " " + preferenceManager.getStringPreference("last_name") + " is inviting you to join their Batch.");
        binding.copyLinkLyt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String copyText = binding.name.getText().toString().trim() + "\n\nBatch Name     " + binding.tvBatchName.getText().toString().trim() + "\n\n" + "Batch Start Date     " + binding.tvBatchDate.getText().toString().trim() + "\n\n" + "Batch End Date     " + binding.tvEndDate.getText().toString().trim() +"\n\n" + "Batch Timings     " + binding.tvBatchTime.getText().toString().trim() + "\n\n" + "Batch Link     " + binding.tvBatchLink.getText().toString().trim() + "\n\n";
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", copyText);
                clipboard.setPrimaryClip(clip);
                Utility.showToast(context, "Text copied");
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBatchData();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"CopyLinkScreen");
    }

    private void clickListener() {
        binding.sendInvitationBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void getBatchData(){
        // The group id is appended to the request path, and the "groupID" tag routes the response
        // to getResponse.
        hitGetApiWithToken1("groupID",true,"user/view-batch-details/" + getArguments().getString("groupID"),((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    private void showListDataToTextView(String text, TextView name) {
        // Removes square brackets, backslashes and double quotes, then splits on commas and joins
        // again with commas, so only those removed characters change. For example, ["a","b"]
        // becomes a,b.
        String replace = text.replace("[", "");
        System.out.println(replace);
        replace = replace.replace("]","");
        replace = replace.replace("\\","");
        replace = replace.replace("\"","");
        System.out.println(replace);
        List<String> aspectRatios = new ArrayList<String>(Arrays.asList(replace.split(",")));
        System.out.println(aspectRatios.toString());
        name.setText(TextUtils.join(",", aspectRatios));
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if(tag.equalsIgnoreCase("groupID")){
            ViewBatchModel viewBatchModel = new Gson().fromJson(response, ViewBatchModel.class);
            binding.tvBatchName.setText(viewBatchModel.getData().getName());
            try {
                SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat spf2 = new SimpleDateFormat("dd MMM yyyy");
                Date newDate1=null;
                Date newDate2=null;
                try {
                    // Dates arrive as yyyy-MM-dd and are shown as dd MMM yyyy. Both are parsed
                    // before either view is set, so a parse failure leaves both date views
                    // unchanged.
                    newDate1=spf.parse(viewBatchModel.getData().getStartDate());
                    newDate2=spf.parse(viewBatchModel.getData().getEndDate());
                    String startdate= spf2.format(newDate1);
                    String enddate = spf2.format(newDate2);
                    binding.tvEndDate.setText(enddate);
                    binding.tvBatchDate.setText(startdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            // Builds one line per non-empty day in the form "<day> <start> to <end>", using the
            // same start and end time for every day.
            String data = "";
            for (int i =0; i<viewBatchModel.getData().getDaysOfWeek().size(); i++){
                if (!viewBatchModel.getData().getDaysOfWeek().get(i).isEmpty())
                    data = data.concat(viewBatchModel.getData().getDaysOfWeek().get(i) + " " + viewBatchModel.getData().getStartTime() + " to " + viewBatchModel.getData().getEndTime()+ "\n"   );
            }
            showListDataToTextView(data,binding.tvBatchTime);
            binding.tvBatchLink.setText(viewBatchModel.getData().getCopyLink());
        }
    }
}
