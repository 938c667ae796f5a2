package com.meldeVex.activity.assignment_library;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;
import com.meldeVex.adapters.RelatedAttachmentAdapter;

/**
 * One assignment of the library: title, description, attachments and solution files. Extra
 * "assignment_details" carries the AssignmentListLibraryData.
 */
public class AssignmentLibraryDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_library_detail);
        AssignmentListLibraryData data = (AssignmentListLibraryData) getIntent().getSerializableExtra("assignment_details");

        ((TextView) findViewById(R.id.titleToolbar)).setText(data.getTitle());
        ((TextView) findViewById(R.id.assignmentTitle)).setText(data.getTitle());
        ((TextView) findViewById(R.id.description)).setText(data.getDescription() == null ? "" : Html.fromHtml(data.getDescription()));

        RecyclerView attachmentsRecycler = findViewById(R.id.attachmentsRecycler);
        attachmentsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        attachmentsRecycler.setAdapter(new RelatedAttachmentAdapter(this, data.getAttachments()));
        findViewById(R.id.attachmentsLabel).setVisibility(data.getAttachments() == null || data.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);

        RecyclerView solutionsRecycler = findViewById(R.id.solutionsRecycler);
        solutionsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        solutionsRecycler.setAdapter(new RelatedAttachmentAdapter(this, data.getSolution()));
        findViewById(R.id.solutionsLabel).setVisibility(data.getSolution() == null || data.getSolution().isEmpty() ? View.GONE : View.VISIBLE);

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void getResponse(String type, JsonObject object) {
    }
}
