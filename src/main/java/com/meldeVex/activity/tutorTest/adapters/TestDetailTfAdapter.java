/*
 * Shows the questions of a true/false test as a scrolling list, one row per item of the list
 * passed to the constructor. RecyclerView inflates each row once into a Viewholder, then
 * onBindViewHolder fills it with the question text as HTML, the marks and the answer key, and
 * attaches a popup menu to the row's three-dot icon.
 */
package com.meldeVex.activity.tutorTest.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Tf;

import java.util.List;

public class TestDetailTfAdapter extends RecyclerView.Adapter<TestDetailTfAdapter.Viewholder> {

    private Context context;
    private List<Tf> truefalseList;

    public TestDetailTfAdapter(Context context, List<Tf> truefalseList) {
        this.context = context;
        this.truefalseList = truefalseList;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_detail_tf, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        // The question text is loaded into the WebView as raw HTML with JavaScript turned off and
        // no base URL, so scripts in it do not run and relative links have nothing to resolve
        // against.
        holder.quesitonTitle.getSettings().setJavaScriptEnabled(false);
        holder.quesitonTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The number comes from the row position, not from the data, so position 0 shows as "Q1. "
        // followed by the question HTML.
        holder.quesitonTitle.loadDataWithBaseURL(null, "Q" + (position + 1) + ". " + truefalseList.get(position).getQuestion_text(), "text/html; charset=utf-8", "UTF-8", null);


        // Joining with the empty string turns the marks value into text before it reaches setText.
        holder.questionMarks.setText("" + truefalseList.get(position).getMarks());
        // Html.fromHtml renders the bold, coloured "Answer Key:" label and then appends the answer
        // key as given.
        holder.answerKey.setText(Html.fromHtml("<font color='#002337'><b> Answer Key: </b></font>" + truefalseList.get(position).getAnswer_key()));
        holder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new menu with Edit and Delete entries is built on each tap, anchored to this
                // row's icon.
                PopupMenu theMenu = new PopupMenu(context, holder.threeDotImg);
                theMenu.getMenu().add("Edit");
                theMenu.getMenu().add("Delete");
                theMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return truefalseList.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does not search
     * the layout again.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        WebView quesitonTitle;
        TextView questionMarks, answerKey;
        ImageView threeDotImg;


        Viewholder(View itemView) {
            super(itemView);

            quesitonTitle = (WebView) itemView.findViewById(R.id.quesitonTitle);
            questionMarks = (TextView) itemView.findViewById(R.id.questionMarks);
            answerKey = (TextView) itemView.findViewById(R.id.answerKey);
            threeDotImg = (ImageView) itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);

        }

    }
}
