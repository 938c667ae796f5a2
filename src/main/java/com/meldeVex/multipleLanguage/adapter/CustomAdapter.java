/*
 * Binds the language list to cards inflated from custom_multiple_language and keeps one selection
 * across them. Each bind fills in the native and English names and the background. It then checks
 * the radio button when the row is the last tapped one or its English name equals the saved
 * "language" preference. A tap stores the new position, rebinds every row so the old selection
 * clears, and reports to the listener: menuClick with the position, then languageData with the
 * row's English name in lowercase. The model list is held by reference, so caller and adapter see
 * the same objects.
 */
package com.meldeVex.multipleLanguage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.multipleLanguage.UserModel;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.Viewholder> {
    /**
     * Listener passed in by the owning screen; it receives both callbacks from each radio-button
     * tap.
     */
    itemClickInterface itemClickInterface;
    public LocalPreferenceManager preferenceManager;

    public interface itemClickInterface {
        public void menuClick(int position);

        public void languageData(String itemName, int position);

    }

    private Context context;

    /**
     * menusModels is stored as given, not copied, so items the caller adds before binding still
     * appear.
     */
    public CustomAdapter(Context context, ArrayList<UserModel> menusModels, itemClickInterface itemClickListener) {
        this.context = context;
        this.userModels = menusModels;
        this.itemClickInterface = itemClickListener;
    }

    private List<UserModel> userModels;

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_multiple_language, parent, false);
        return new Viewholder(view);
    }

    /**
     * -1 means no tap yet in this adapter's life; in that state only the saved preference can
     * check a row.
     */
    private int lastSelectedPosition = -1;

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        holder.languageName.setText(userModels.get(position).getLocalLanguageName());
        holder.tvLanguage.setText(userModels.get(position).getUserName());
        holder.relativeLayout.setBackgroundResource(userModels.get(position).getBackGroundColor());
        // Set on every bind, to false as well as true, because holders are reused. Without this, a
        // recycled row would keep the previous row's checked state.
        holder.radioButton.setChecked(lastSelectedPosition == position);

        try {
            // Before any tap this checks the saved card. After a tap the screen saves the tapped
            // name, so this test and the position test pick the same row.
            if (userModels.get(position).getUserName().equalsIgnoreCase(preferenceManager.getStringPreference("language"))) {
                holder.radioButton.setChecked(true);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return userModels.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView languageName,tvLanguage;
        RelativeLayout relativeLayout;
        RadioButton radioButton;

        Viewholder(View view) {
            super(view);
            languageName = view.findViewById(R.id.tvName);
            tvLanguage = view.findViewById(R.id.tvLanguageName);
            relativeLayout = view.findViewById(R.id.studentLyt);
            radioButton = view.findViewById(R.id.language_radio);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position at tap time, because this listener is set once
                    // in the constructor and the holder may since have been rebound to another
                    // row.
                    lastSelectedPosition = getAdapterPosition();
                    // Rebinding all rows before the callbacks redraws every radio button from the
                    // new lastSelectedPosition, which unchecks the previously tapped card.
                    notifyDataSetChanged();
                    itemClickInterface.menuClick(lastSelectedPosition);
                    // Matches on the English name shown in tvLanguage, not on the native label, so
                    // these literals must equal the names given to the models. For example, a tap
                    // on "Bangla" sends "bangla", which the screen maps to locale "bn". A name
                    // absent from this chain gets menuClick but no languageData.
                    if (tvLanguage.getText().toString().equalsIgnoreCase("English")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("english", lastSelectedPosition);
                            userModels.get(lastSelectedPosition).setChecked(true);
                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Hindi")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("hindi", lastSelectedPosition);
                            userModels.get(lastSelectedPosition).setChecked(true);
                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Marathi")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("marathi", lastSelectedPosition);

                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Gujarati")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("gujarati", lastSelectedPosition);
                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Tamil")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("tamil", lastSelectedPosition);

                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Punjabi")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("punjabi", lastSelectedPosition);

                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Telugu")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("telugu", lastSelectedPosition);
                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Bangla")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("bangla", lastSelectedPosition);

                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Odia")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("odia", lastSelectedPosition);

                        }
                    } else if (tvLanguage.getText().toString().equalsIgnoreCase("Kannada")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("kannada", lastSelectedPosition);

                        }
                    }else if (tvLanguage.getText().toString().equalsIgnoreCase("Malayalam")) {
                        if (itemClickInterface != null) {
                            itemClickInterface.languageData("malayalam", lastSelectedPosition);

                        }
                    }
                }
            });
        }
    }
}
