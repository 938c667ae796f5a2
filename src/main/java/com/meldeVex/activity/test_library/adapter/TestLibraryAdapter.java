/*
 * Binds each TestLibraryData of the given list to one inflated row; the list is the caller's own
 * instance, not a copy, so its size drives getItemCount.
 */
package com.meldeVex.activity.test_library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.test_library.model.TestLibraryData;
import com.meldeVex.databinding.RowTestLibraryListBinding;

import java.util.ArrayList;

/**
 * Rows of the test library: folder name, creation date and number of tests.
 */
public class TestLibraryAdapter extends RecyclerView.Adapter<TestLibraryAdapter.Viewholder> {

    private final Context context;
    private final ArrayList<TestLibraryData> list;

    public TestLibraryAdapter(Context context, ArrayList<TestLibraryData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context and attached to the parent only by the
        // RecyclerView.
        return new Viewholder(RowTestLibraryListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        TestLibraryData data = list.get(position);
        holder.binding.batchTitle.setText(data.getName());
        holder.binding.dateTime.setText(data.getCreated());
        // A missing test count shows as 0, e.g. null goes into tests_count as "0" and "12" goes in
        // as "12".
        holder.binding.testCount.setText(context.getString(R.string.tests_count, data.getTestCount() == null ? "0" : data.getTestCount()));
        // The three-dot menu is hidden on every row.
        holder.binding.threeDotImg.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder sets views without looking them up again.
     */
    public static class Viewholder extends RecyclerView.ViewHolder {
        final RowTestLibraryListBinding binding;

        Viewholder(RowTestLibraryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
