// Stand-in for com.rilixtech:ccp CountryCodePicker: a "+code" label that opens a searchable country list.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /** The picker starts on India, the country the app's screens assume ("91", "India"). */
    private static final String DEFAULT_NAME_CODE = "in";

    private final TextView label;
    private Country selectedCountry;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setOnClickListener(v -> showPicker());
        label.setOnClickListener(v -> showPicker());
        // The attrs are ignored here, so XML settings such as ccp_defaultNameCode, which the
        // library reads, have no effect, and the picker always starts on India.
        setSelectedCountry(Country.getByNameCode(DEFAULT_NAME_CODE), false);
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    /** Selects the country with this ISO code (any case); an unknown code leaves the selection as it is. */
    public void setCountryForNameCode(String nameCode) {
        Country country = Country.getByNameCode(nameCode);
        if (country != null) {
            setSelectedCountry(country, true);
        }
    }

    private void setSelectedCountry(Country country, boolean notify) {
        selectedCountry = country;
        // The label holds only the code, with no flag beside it as the library shows by default.
        label.setText("+" + country.getPhoneCode());
        if (notify && onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected(country);
        }
    }

    private void showPicker() {
        Context context = getContext();
        final List<Country> shown = new ArrayList<>(Country.getAllCountries());
        final ArrayAdapter<Country> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint("Search");
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        content.addView(search, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(list, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                if (query.startsWith("+")) query = query.substring(1);
                shown.clear();
                for (Country c : Country.getAllCountries()) {
                    if (query.isEmpty()
                            || c.getName().toLowerCase(Locale.ROOT).contains(query)
                            || c.getIso().equals(query)
                            || c.getPhoneCode().startsWith(query)) {
                        shown.add(c);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedCountry(shown.get(position), true);
            dialog.dismiss();
        });
        dialog.show();
    }
}
