/*
 * Bottom-sheet dialog that cancels one session after the user enters a reason. The session id and
 * list position come from the arguments when the view is created. Tapping done posts the user id,
 * reason and session id to "user/cancel-session". On the "cancel_session" reply it posts a
 * DeleteSession event carrying the position and dismisses itself.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.os.Bundle;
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
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.databinding.BottomLytCancelSessionTeacherBinding;
import com.meldeVex.utils.Utility;

import java.util.HashMap;

public class CancelSessionFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytCancelSessionTeacherBinding binding;
    String sessionId;
    /**
     * Index passed back unchanged in the DeleteSession event so listeners can locate the cancelled
     * row.
     */
    int position;

    public static CancelSessionFragment newInstance() {
        return new CancelSessionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytCancelSessionTeacherBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Styles the dialog window as a full-width sheet anchored at the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();

        // Arguments must be set before showing. A missing "position" reads as 0 and a missing
        // "session_id" as null.
        Bundle bundle = this.getArguments();
        sessionId = bundle.getString("session_id");
        position = bundle.getInt("position");
    }

    private void clickListener(){
        binding.doneBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject jsonObject) {
        // Matches the tag used in onClick, so only the cancel reply triggers the event and
        // dismissal.
        if (tag.equalsIgnoreCase("cancel_session")){
            Events.DeleteSession reschedule = new Events.DeleteSession(position);
            GlobalBus.getBus().post(reschedule);
            getDialog().dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.doneBtn){
            // A blank reason shows a toast and sends no request.
            if (binding.remarks.getText().toString().trim().isEmpty())
                Utility.showToast(context,getResources().getString(R.string.reason_of_cancel));
            else{
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
                params.put("cancelReason", binding.remarks.getText().toString().trim());
                params.put("sessionId", sessionId);

                // Uses a relative path, unlike the full-URL call in the evaluation dialog. The
                // token comes from the host BaseActivity's preferences.
                hitPostApiWithTokenJsonParams("cancel_session", true, "user/cancel-session", params,
                        ((BaseActivity) context).preferenceManager.getStringPreference("token"));
            }
        }
    }
}
