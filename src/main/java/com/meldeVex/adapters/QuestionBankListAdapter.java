/*
 * Binds each QuestionBankListData to a row with its title, subject and question count. A tap opens
 * ViewQuestionBankActivity with the bank id and curriculum. The menu either passes the adapter
 * position to deleteQuestionBank or calls editQuestionBank. editQuestionBank picks the skill sheet
 * or the curriculum sheet by type and fills its arguments. The list belongs to the caller, so
 * removing an item and notifying the adapter are left to the host.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.CreateSkillTypeQuestionBank;
import com.meldeVex.activity.questionbankActivity.ViewQuestionBankActivity;
import com.meldeVex.activity.questionbankActivity.fragment.CreateQuestionBankBottomSheetFragment;
import com.meldeVex.activity.questionbankActivity.fragment.model.QuestionBankListData;
import com.meldeVex.databinding.ItemsQuestionBankBinding;

import java.util.ArrayList;

/**
 * A tutor's question banks. A tap opens the bank; the row menu edits it in the create sheet of its
 * type or asks the host to delete it. The context must be a BaseActivity.
 */
public class QuestionBankListAdapter extends RecyclerView.Adapter<QuestionBankListAdapter.Viewholder> {

    private final Context context;
    private final ArrayList<QuestionBankListData> list;
    private final QuestionBankListInterface questionBankListInterface;

    public QuestionBankListAdapter(Context context, ArrayList<QuestionBankListData> list, QuestionBankListInterface questionBankListInterface) {
        this.context = context;
        this.list = list;
        this.questionBankListInterface = questionBankListInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context rather than the parent's, so they take that
        // activity's theme.
        return new Viewholder(ItemsQuestionBankBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        QuestionBankListData data = list.get(position);
        holder.binding.title.setText(data.getTitle());
        holder.binding.subject.setText(data.getSubject());
        // A null total shows as "0", and the value is passed as the format argument of
        // total_questions_count.
        holder.binding.totalQuestions.setText(context.getString(R.string.total_questions_count, data.getTotalQuestions() == null ? "0" : data.getTotalQuestions()));
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Concatenating with "" turns the id into text whatever its type, so 42 becomes "42"
            // and null becomes "null".
            bundle.putString("id", "" + data.getQuestionBankId());
            bundle.putString("curriculum", data.getCurriculum());
            ((BaseActivity) context).navigateToNextScreen(context, ViewQuestionBankActivity.class, bundle, false);
        });
        holder.binding.threeDotImg.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, holder.binding.threeDotImg);
            popupMenu.getMenu().add("Edit");
            popupMenu.getMenu().add("Delete");
            popupMenu.setOnMenuItemClickListener(item -> {
                // Only two items are added, so anything other than Delete is treated as Edit.
                if (item.getTitle().toString().equalsIgnoreCase("Delete")) {
                    // The position is read at tap time, and the host removes the item.
                    questionBankListInterface.deleteQuestionBank(holder.getAdapterPosition());
                } else {
                    // Edit uses the object captured at bind time, not a fresh lookup by position.
                    editQuestionBank(data);
                }
                return true;
            });
            popupMenu.show();
        });
    }

    /**
     * Opens the create sheet of the bank's type in edit mode, with the arguments it reads.
     */
    private void editQuestionBank(QuestionBankListData data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + data.getQuestionBankId());
        bundle.putString("title", data.getTitle());
        DialogFragment sheet;
        // The type match ignores case, so "Skill" and "SKILL" both open the skill sheet. Null or
        // any other type opens the curriculum sheet.
        if ("skill".equalsIgnoreCase(data.getType())) {
            // For skill banks, the class name goes under "level" and the subject under "skill"
            // instead of "class" and "subject".
            bundle.putString("level", data.getClassName());
            bundle.putString("skill", data.getSubject());
            sheet = new CreateSkillTypeQuestionBank();
        } else {
            bundle.putString("curriculum", data.getCurriculum());
            bundle.putString("class", data.getClassName());
            bundle.putString("subject", data.getSubject());
            sheet = new CreateQuestionBankBottomSheetFragment();
        }
        sheet.setArguments(bundle);
        // The sheet is shown through the BaseActivity's fragment manager, so the context must be a
        // BaseActivity.
        sheet.show(((BaseActivity) context).getSupportFragmentManager(), "create_questionbank");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface QuestionBankListInterface {
        void deleteQuestionBank(int position);
    }

    /**
     * The holder keeps the view binding, so rows read its fields directly instead of calling
     * findViewById.
     */
    public static class Viewholder extends RecyclerView.ViewHolder {
        final ItemsQuestionBankBinding binding;

        Viewholder(ItemsQuestionBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
