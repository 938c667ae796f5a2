/*
 * Shows a read-only list of Ess questions for a test. Each row renders the question HTML in a
 * WebView, numbered from its position, with the marks as text and the answer key as formatted
 * HTML. The list is kept by reference, and its size gives the row count.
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
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Ess;

import java.util.List;

public class TestDetailEssAdapter extends RecyclerView.Adapter<TestDetailEssAdapter.Viewholder> {

    private Context context;
    private List<Ess> essList;

    public TestDetailEssAdapter(Context context, List<Ess> essList) {

        this.context = context;
        this.essList = essList;
    }

    @Override
    public TestDetailEssAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_detail_ess, parent, false);
        return new TestDetailEssAdapter.Viewholder(v);
    }

    @Override
    public void onBindViewHolder(TestDetailEssAdapter.Viewholder holder, final int position) {
        // These settings are applied again on every bind. On a recycled row this sets the same
        // values, so the result does not change.
        holder.quesitonTitle.getSettings().setJavaScriptEnabled(true);
        holder.quesitonTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The number comes from the position plus one, so position 0 shows "Q1. " before the
        // question HTML. The base URL is null, so any relative links in the HTML have no base to
        // resolve against.
        holder.quesitonTitle.loadDataWithBaseURL(null, "Q"+(position+1)+". "+
                essList.get(position).getQuestion_text(), "text/html; charset=utf-8", "UTF-8", null);


        // Joining with "" turns the marks into text instead of passing a number to setText.
        holder.questionMarks.setText(""+essList.get(position).getMarks());
        // The bold "Answer Key:" label is given a fixed font color. Because the whole string goes
        // through Html.fromHtml, any markup in the answer key is rendered rather than shown as
        // text.
        holder.answerKey.setText(Html.fromHtml("<font color='#002337'><b> Answer Key: </b></font>"+essList.get(position).getAnswer_key()));

    }

    @Override
    public int getItemCount() {
        return essList.size();
    }


    class Viewholder extends RecyclerView.ViewHolder  {

        WebView quesitonTitle;
        TextView questionMarks, answerKey;
        ImageView threeDotImg;

        Viewholder(View itemView) {
            super(itemView);

            quesitonTitle = itemView.findViewById(R.id.quesitonTitle);
            questionMarks = itemView.findViewById(R.id.questionMarks);
            answerKey = itemView.findViewById(R.id.answerKey);
            threeDotImg = itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);


        }

    }

}
