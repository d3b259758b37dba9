/*
 * Holds the views of the fragment_summary_questionnaire layout under a LinearLayout root: the
 * title, subtitle and name texts, the user-info RecyclerView and the confirm button. inflate
 * builds the tree and passes it to bind. bind finds each child once, so the screen works with
 * typed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_summary_questionnaire, the questionnaire summary.
 */
public final class FragmentSummaryQuestionnaireBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView summaryTitle;
    public final TextView tvSubTitle;
    public final TextView summaryTitleName;
    public final RecyclerView recyclerUserInfo;
    public final MaterialButton btnConfirm;

    public FragmentSummaryQuestionnaireBinding(LinearLayout rootView, TextView summaryTitle, TextView tvSubTitle, TextView summaryTitleName, RecyclerView recyclerUserInfo, MaterialButton btnConfirm) {
        this.rootView = rootView;
        this.summaryTitle = summaryTitle;
        this.tvSubTitle = tvSubTitle;
        this.summaryTitleName = summaryTitleName;
        this.recyclerUserInfo = recyclerUserInfo;
        this.btnConfirm = btnConfirm;
    }

    public static FragmentSummaryQuestionnaireBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching takes the parent's layout parameters. The
        // root is added only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_summary_questionnaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSummaryQuestionnaireBinding bind(View view) {
        // bind accepts only the layout's root view; any other view type makes this cast throw.
        LinearLayout rootView = (LinearLayout) view;
        // findViewById returns null for an id that the view tree lacks, and that null is stored in
        // the field as it is.
        TextView summaryTitle = rootView.findViewById(R.id.summary_title);
        TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
        TextView summaryTitleName = rootView.findViewById(R.id.summary_title_name);
        RecyclerView recyclerUserInfo = rootView.findViewById(R.id.recycler_user_info);
        MaterialButton btnConfirm = rootView.findViewById(R.id.btn_confirm);
        return new FragmentSummaryQuestionnaireBinding(rootView, summaryTitle, tvSubTitle, summaryTitleName, recyclerUserInfo, btnConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
