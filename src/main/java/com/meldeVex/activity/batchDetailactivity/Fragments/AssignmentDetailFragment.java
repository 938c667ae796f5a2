/*
 * Fills the assignment tab from the host activity's assaignmentData field, so it works only inside
 * AssaignmentDetailActivity and once that field is set. The publish and due moments go through
 * format, the description is rendered as HTML, and the attachment and solution lists each feed a
 * horizontal RelatedAttachmentAdapter. Whether the solution list shows depends on the user_type
 * preference and the can_view_solution flag, both read from the host's preferenceManager.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.adapters.RelatedAttachmentAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The assignment tab of AssaignmentDetailActivity: title, publish and due moments, the
 * description and the attached files. The solution files are shown to tutors, and to students
 * once SubmissionFragment has saved "can_view_solution" as true.
 */
public class AssignmentDetailFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the fragment is attached to any other activity.
        AssaignmentDetailActivity host = (AssaignmentDetailActivity) requireActivity();
        AssaignmentData data = host.assaignmentData;

        ((TextView) view.findViewById(R.id.assignmentTitle)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.publishDate)).setText(getString(R.string.publish_on, format(data.getAssignDate(), data.getAssignTime())));
        ((TextView) view.findViewById(R.id.dueDate)).setText(getString(R.string.due_on, format(data.getDueDate(), data.getDueTime())));
        ((TextView) view.findViewById(R.id.description)).setText(data.getDescription() == null ? "" : Html.fromHtml(data.getDescription()));

        RecyclerView attachmentsRecycler = view.findViewById(R.id.attachmentsRecycler);
        attachmentsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        attachmentsRecycler.setAdapter(new RelatedAttachmentAdapter(getContext(), data.getAttachments()));
        // Only the label hides when the list is null or empty; the recycler stays visible but
        // shows no rows.
        view.findViewById(R.id.attachmentsLabel).setVisibility(data.getAttachments() == null || data.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);

        String userType = host.preferenceManager.getStringPreference("user_type");
        // Parents count as students here, so they too need the can_view_solution flag.
        boolean isStudent = "student".equalsIgnoreCase(userType) || "parent".equalsIgnoreCase(userType);
        // Tutors see any non-empty solution list. A student whose flag was never saved gets the
        // default false and sees nothing, and nobody sees an empty list.
        boolean showSolution = data.getSolution() != null && !data.getSolution().isEmpty()
                && (!isStudent || host.preferenceManager.getBooleanPreference("can_view_solution", false));
        RecyclerView solutionsRecycler = view.findViewById(R.id.solutionsRecycler);
        solutionsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is attached even when the list is hidden, so only the visibility changes
        // with showSolution.
        solutionsRecycler.setAdapter(new RelatedAttachmentAdapter(getContext(), data.getSolution()));
        solutionsRecycler.setVisibility(showSolution ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.solutionsLabel).setVisibility(showSolution ? View.VISIBLE : View.GONE);
    }

    /** "2024-03-05" and "14:30" become "05 Mar 2024 02:30 PM"; text that does not parse is shown as it is. */
    private String format(String date, String time) {
        try {
            // The single H accepts hours written with one or two digits, such as 9:05 or 14:30.
            Date moment = new SimpleDateFormat("yyyy-MM-dd H:mm").parse(date + " " + time);
            return new SimpleDateFormat("dd MMM yyyy hh:mm a").format(moment);
        } catch (Exception e) {
            // A null date or time turns into the text null in the parse input, which fails and
            // lands here. Each null part then prints as blank, so two nulls give a single space.
            return (date == null ? "" : date) + " " + (time == null ? "" : time);
        }
    }
}
