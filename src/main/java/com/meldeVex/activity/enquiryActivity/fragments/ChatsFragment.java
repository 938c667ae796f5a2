/*
 * Lists the user's chat connections. Each time the fragment resumes, it requests
 * chat/get-connections/ with the stored user id and token. When the "get_chat_list" response
 * arrives, it is parsed into a ChatListModel and a fresh ChatListAdapter is set on the recycler.
 * The host activity must be a BaseActivity, because the preference manager is reached through a
 * cast of the context.
 */
package com.meldeVex.activity.enquiryActivity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.activity.enquiryActivity.adapters.ChatListAdapter;
import com.meldeVex.activity.enquiryActivity.models.ChatListModel;
import com.meldeVex.databinding.FragmentChatsBinding;
import com.meldeVex.utils.MixPanelEvents;

public class ChatsFragment extends BaseFragment implements View.OnClickListener {

    private FragmentChatsBinding binding;
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding=FragmentChatsBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String type, JsonObject response) {
        // Other response types are ignored, and each reply replaces the adapter rather than
        // updating the old one.
        if(type.equalsIgnoreCase("get_chat_list"))
        {
            ChatListModel model=new Gson().fromJson(response,ChatListModel.class);
            binding.chatsRecycler.setAdapter(new ChatListAdapter(context,model.getData()));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"EnquiryChatScreen");
    }

    @Override
    public void onResume() {
        // Fetching here rather than in onViewCreated refreshes the list whenever the user returns
        // to this screen.
        super.onResume();
        getChatList();
    }

    private void getChatList() {
        hitGetApiWithToken1("get_chat_list",true,"chat/get-connections/"+((BaseActivity)context).preferenceManager.getStringPreference("userid"),((BaseActivity)context).preferenceManager.getStringPreference("token"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }
}
