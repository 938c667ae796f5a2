/*
 * Lists the students with a fee of their own, read straight from the reply's JSON without a model
 * class. onViewCreated sets up the list with the inner adapter and requests the data once.
 * getResponse swaps in the reply's 'data' array, which the adapter reads on every bind, and shows
 * the empty-state text when the array holds nothing. Rows reuse the installment row layout.
 */
package com.meldeVex.activity.exclusiveFee.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.databinding.ItemInstallmentFeeBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;

/**
 * Special fee tab of the exclusive fee screen: the students who pay a fee of their own for a
 * course, with that course and the fee.
 */
public class SpecialFeeFragment extends BaseFragment {

    private RecyclerView specialFeeRecycler;
    private TextView emptyText;
    /**
     * Starts empty so the adapter counts zero before the reply arrives; getResponse replaces the
     * reference, and the adapter always reads this field.
     */
    private JsonArray specialFees = new JsonArray();

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_fee, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        specialFeeRecycler = view.findViewById(R.id.specialFeeRecycler);
        emptyText = view.findViewById(R.id.emptyText);
        specialFeeRecycler.setLayoutManager(new LinearLayoutManager(context));
        specialFeeRecycler.setAdapter(new SpecialFeeAdapter());
        // Requested once per view; this tab does not listen for reload events.
        hitGetApiWithToken1(Constantss.SPECIAL_FEE_LIST, true, ApiUrls.SPECIAL_FEE_LIST_API
                + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase(Constantss.SPECIAL_FEE_LIST)) {
            // 'data' has to be an array here; an absent or non-array value makes this line throw.
            specialFees = response.get("data").getAsJsonArray();
            emptyText.setVisibility(specialFees.size() == 0 ? View.VISIBLE : View.GONE);
            specialFeeRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Gives "" for a key that is absent or JSON null, so a partial row still binds; e.g.
     * {"amount":"50"} with no currency shows " 50".
     */
    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : "";
    }

    private class SpecialFeeAdapter extends RecyclerView.Adapter<SpecialFeeAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemInstallmentFeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JsonObject item = specialFees.get(position).getAsJsonObject();
            holder.binding.studentName.setText(text(item, "student_name"));
            // The row's date field carries the course name.
            holder.binding.dateText.setText(text(item, "course_name"));
            // Currency is upper-cased ahead of the amount: currency "usd" and amount "120" show
            // "USD 120".
            holder.binding.amountTxt.setText(text(item, "currency").toUpperCase() + " " + text(item, "amount"));
        }

        @Override
        public int getItemCount() {
            return specialFees.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ItemInstallmentFeeBinding binding;

            Holder(ItemInstallmentFeeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
