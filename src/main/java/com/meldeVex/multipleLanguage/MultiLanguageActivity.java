/*
 * Lets the user pick an app language from a two-column grid of eleven cards and applies it
 * immediately. The CustomAdapter reports each radio-button tap back through languageData. That
 * method switches the app Resources to the matching locale code, re-reads two labels so they
 * appear in the new language, and saves the card's English name under the "language" preference.
 * The adapter reads that same preference when binding, so the saved card shows as checked on a
 * later visit. The next button moves on to the batch dashboard only after a tap on this screen has
 * set itemNameClicked.
 */
package com.meldeVex.multipleLanguage;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityMultiLanguageBinding;
import com.meldeVex.multipleLanguage.adapter.CustomAdapter;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.ArrayList;
import java.util.Locale;

public class MultiLanguageActivity extends BaseActivity implements CustomAdapter.itemClickInterface {
    ActivityMultiLanguageBinding binding;
    private CustomAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Backing list held by reference by the adapter. It is filled once by addData, so grid
     * positions 0 to 10 follow the order of the adds there.
     */
    private ArrayList<UserModel> userModelArrayList = new ArrayList<>();
    /**
     * Grid index of the last tapped card. Both menuClick and languageData write it with the same
     * value for one tap.
     */
    int position;
    /**
     * English name of the tapped language, in lowercase as the adapter sends it. It stays empty
     * until a tap, and the next button checks exactly that.
     */
    String itemNameClicked = "";
    /**
     * Index string set per language in languageData that matches the language's position in
     * addData, e.g. "7" for Bangla.
     */
    String languageSelected = "";
    LocalPreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiLanguageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(MultiLanguageActivity.this);

        // The adapter keeps this list object itself. Filling it in addData after construction
        // therefore still shows all eleven cards once the adapter is attached below.
        mAdapter = new CustomAdapter(MultiLanguageActivity.this, userModelArrayList, MultiLanguageActivity.this);
        addData();
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Two columns: the eleven cards fill five full rows, and a sixth row holds only Malayalam.
        binding.languageRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.languageRecycler.setHasFixedSize(true);
        binding.languageRecycler.setAdapter(mAdapter);

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a tap on this screen sets itemNameClicked. A card pre-checked from the
                // saved preference does not, so without a fresh tap the toast shows and navigation
                // does not happen.
                if (itemNameClicked.equalsIgnoreCase("")) {
                    Toast.makeText(MultiLanguageActivity.this, getResources().getString(R.string.choose_atleast_one_lang), Toast.LENGTH_SHORT).show();
                } else {
                    navigateToNextScreen(MultiLanguageActivity.this, BatchDashBoardActivity.class, true);
                }
            }
        });
    }


    /**
     * Each model pairs the English name with the name in its own script and a color resource used
     * as the card background. The adapter matches the English name against its literal chain and
     * against the saved preference. Hindi and Kannada share one color.
     */
    public void addData() {
        UserModel model = new UserModel("English", "English", R.color.light_purpel, false);
        userModelArrayList.add(model);

        UserModel model1 = new UserModel("Hindi", "हिन्दी", R.color.light_green, false);
        userModelArrayList.add(model1);

        UserModel model2 = new UserModel("Marathi", "मराठी", R.color.light_blue_shad, false);
        userModelArrayList.add(model2);

        UserModel model3 = new UserModel("Gujarati", "ગુજરાતી", R.color.light_brown, false);
        userModelArrayList.add(model3);

        UserModel model4 = new UserModel("Tamil", "தமிழ்", R.color.light_cyan, false);
        userModelArrayList.add(model4);

        UserModel model5 = new UserModel("Punjabi", "ਪੰਜਾਬੀ", R.color.light_lime, false);
        userModelArrayList.add(model5);

        UserModel model6 = new UserModel("Telugu", "తెలుగు", R.color.light_orange, false);
        userModelArrayList.add(model6);

        UserModel model7 = new UserModel("Bangla", "বাংলা", R.color.light_teal, false);
        userModelArrayList.add(model7);

        UserModel model8 = new UserModel("Odia", "ଓଡିଆ", R.color.light_indigo, false);
        userModelArrayList.add(model8);

        UserModel model9 = new UserModel("Kannada", "ಕನ್ನಡ", R.color.light_green, false);
        userModelArrayList.add(model9);

        UserModel model10 = new UserModel("Malayalam", "മലയാളം", R.color.light_gray, false);
        userModelArrayList.add(model10);

    }

    /**
     * Called by the adapter on every tap, before languageData. It only records the position.
     */
    @Override
    public void menuClick(int position) {
        this.position = position;
    }

    @Override
    public void getResponse(String response, JsonObject jsonObject) {

    }

    /**
     * Maps the lowercase name sent by the adapter to a locale code, an index string and a stored
     * English name. For Odia, the locale becomes "or", languageSelected becomes "8" and "Odia" is
     * saved. A name matching no branch changes nothing, but the toast still shows.
     */
    @Override
    public void languageData(String itemName, int position) {
        this.position = position;
        this.itemNameClicked = itemName;

        if (itemNameClicked.equalsIgnoreCase("english")) {
            // Must run before the getString calls below, since they read the resources this call
            // reconfigures. Only these two labels are refreshed; other text already on screen
            // keeps the previous language.
            setAppLocale("en");
            languageSelected = "0";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            // Saved with the same spelling as the model's English name. The adapter compares it
            // case-insensitively on bind to re-check this card.
            preferenceManager.setPreference("language", "English");
        } else if (itemNameClicked.equalsIgnoreCase("hindi")) {
            setAppLocale("hi");
            languageSelected = "1";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));

            preferenceManager.setPreference("language", "Hindi");
        } else if (itemNameClicked.equalsIgnoreCase("marathi")) {
            setAppLocale("mr");
            languageSelected = "2";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Marathi");
        } else if (itemNameClicked.equalsIgnoreCase("gujarati")) {
            setAppLocale("gu");
            languageSelected = "3";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Gujarati");
        } else if (itemNameClicked.equalsIgnoreCase("tamil")) {
            setAppLocale("ta");
            languageSelected = "4";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Tamil");
        } else if (itemNameClicked.equalsIgnoreCase("punjabi")) {
            setAppLocale("pa");
            languageSelected = "5";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Punjabi");
        } else if (itemNameClicked.equalsIgnoreCase("telugu")) {
            setAppLocale("te");
            languageSelected = "6";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Telugu");
        } else if (itemNameClicked.equalsIgnoreCase("bangla")) {
            setAppLocale("bn");
            languageSelected = "7";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Bangla");
        } else if (itemNameClicked.equalsIgnoreCase("odia")) {
            setAppLocale("or");
            languageSelected = "8";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Odia");
        } else if (itemNameClicked.equalsIgnoreCase("kannada")) {
            setAppLocale("kn");
            languageSelected = "9";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Kannada");

        } else if (itemNameClicked.equalsIgnoreCase("malayalam")) {
            setAppLocale("ml");
            languageSelected = "10";
            binding.nextBtn.setText(getResources().getString(R.string.next));
            binding.chooseLanguage.setText(getResources().getString(R.string.choose_language));
            preferenceManager.setPreference("language", "Malayalam");
        }

        // Joins the lowercase name straight onto the localised suffix, e.g. "tamil" followed by
        // the isSelected text. Any space between them has to come from the string resource.
        Toast.makeText(this, itemNameClicked + getResources().getString(R.string.isSelected), Toast.LENGTH_SHORT).show();

    }

    /**
     * Lowercases the code, e.g. "TA" to "ta". It sets the code on the current Configuration
     * through both setLocale and the older locale field, and pushes each change through
     * updateConfiguration with the current display metrics. Nothing is saved here; only the
     * preference written in languageData persists the choice.
     */
    private void setAppLocale(String localeCode) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();

        conf.setLocale(new Locale(localeCode.toLowerCase()));
        resources.updateConfiguration(conf, dm);
        conf.locale = new Locale(localeCode.toLowerCase());
        resources.updateConfiguration(conf, dm);
    }

}
