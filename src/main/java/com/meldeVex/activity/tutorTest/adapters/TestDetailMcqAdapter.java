/*
 * Shows a read-only list of Mcq questions for a test. Each row shows the numbered question, its
 * marks, the answer key and exactly four answer options. The question and each option are rendered
 * as HTML in their own WebViews, and the answer key is formatted with Html.fromHtml. Rows use the
 * test_detail_mcqma layout, the same one TestDetailMcqmaAdapter inflates.
 */
package com.meldeVex.activity.tutorTest.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Mcq;

import java.util.List;

public class TestDetailMcqAdapter extends RecyclerView.Adapter<TestDetailMcqAdapter.Viewholder> {

    private Context context;
    private List<Mcq> mcqList;

    public TestDetailMcqAdapter(Context context, List<Mcq> mcqList) {

        this.context = context;
        this.mcqList = mcqList;
    }

    @Override
    public TestDetailMcqAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout must contain the option1 to option4 WebViews that the view holder looks up.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_detail_mcqma, parent, false);
        return new TestDetailMcqAdapter.Viewholder(v);
    }

    @Override
    public void onBindViewHolder(TestDetailMcqAdapter.Viewholder holder, final int position) {
        // The same JavaScript and hardware-layer settings are applied to all five WebViews on
        // every bind, so recycled rows render the same way.
        holder.quesitonTitle.getSettings().setJavaScriptEnabled(true);
        holder.quesitonTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The number comes from the position plus one, so position 0 shows "Q1. " before the
        // question HTML.
        holder.quesitonTitle.loadDataWithBaseURL(null, "Q"+(position+1)+". "+
                mcqList.get(position).getQuestion_text(), "text/html; charset=utf-8", "UTF-8", null);


        holder.questionMarks.setText(""+mcqList.get(position).getMarks());
        // Markup inside the answer key is rendered as well, after the bold label with its fixed
        // color.
        holder.answerKey.setText(Html.fromHtml("<font color='#002337'><b> Answer Key: </b></font>"+mcqList.get(position).getAnswer_key()));

        holder.option1.getSettings().setJavaScriptEnabled(true);
        holder.option1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Options are read by fixed index 0 to 3, so each question needs at least four entries in
        // getAnswer_text(). With fewer, get throws IndexOutOfBoundsException. Entries after the
        // fourth are never shown.
        holder.option1.loadDataWithBaseURL(null, mcqList.get(position).getAnswer_text().get(0).getText(), "text/html; charset=utf-8", "UTF-8", null);

        holder.option2.getSettings().setJavaScriptEnabled(true);
        holder.option2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        holder.option2.loadDataWithBaseURL(null, mcqList.get(position).getAnswer_text().get(1).getText(), "text/html; charset=utf-8", "UTF-8", null);

        holder.option3.getSettings().setJavaScriptEnabled(true);
        holder.option3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        holder.option3.loadDataWithBaseURL(null, mcqList.get(position).getAnswer_text().get(2).getText(), "text/html; charset=utf-8", "UTF-8", null);

        holder.option4.getSettings().setJavaScriptEnabled(true);
        holder.option4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        holder.option4.loadDataWithBaseURL(null, mcqList.get(position).getAnswer_text().get(3).getText(), "text/html; charset=utf-8", "UTF-8", null);

    }

    @Override
    public int getItemCount() {
        return mcqList.size();
    }


    /**
     * Looks up the question, marks, answer key and four option views once per row, so binding only
     * loads content.
     */
    class Viewholder extends RecyclerView.ViewHolder  {

        WebView quesitonTitle;
        TextView questionMarks, answerKey;
        WebView option1, option2, option3, option4;
        ImageView threeDotImg;

        Viewholder(View itemView) {
            super(itemView);

            quesitonTitle = itemView.findViewById(R.id.quesitonTitle);
            questionMarks = itemView.findViewById(R.id.questionMarks);
            answerKey = itemView.findViewById(R.id.answerKey);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            threeDotImg = itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);


        }

    }

}
