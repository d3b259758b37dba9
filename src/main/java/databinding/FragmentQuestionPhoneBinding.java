/*
 * Holds the views of the phone number step of a questionnaire fragment: a large navigation bar, a
 * phone number input and the nested binding of an included confirm block. It has no inflate
 * method. A caller that already has the inflated layout passes its root view to bind, which looks
 * up each child by id and wraps them in one instance.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.LayoutConfirmBinding;
import common_ui.android_views.LargeNavigationBar;
import common_ui.form_inputs.PhoneNumberInput;
import fr.metabolik.memberapp.R;

/**
 * View binding of fragment_question_phone, the phone number step.
 */
public final class FragmentQuestionPhoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LargeNavigationBar largeNavigationBar;
    public final PhoneNumberInput phoneNumberInput;
    public final LayoutConfirmBinding layoutConfirm;

    public FragmentQuestionPhoneBinding(LinearLayout rootView, LargeNavigationBar largeNavigationBar, PhoneNumberInput phoneNumberInput, LayoutConfirmBinding layoutConfirm) {
        this.rootView = rootView;
        this.largeNavigationBar = largeNavigationBar;
        this.phoneNumberInput = phoneNumberInput;
        this.layoutConfirm = layoutConfirm;
    }

    public static FragmentQuestionPhoneBinding bind(View view) {
        // The view passed in must be the layout's LinearLayout root; any other view type makes
        // this cast throw ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        LargeNavigationBar largeNavigationBar = rootView.findViewById(R.id.large_navigation_bar);
        PhoneNumberInput phoneNumberInput = rootView.findViewById(R.id.phone_number_input);
        LayoutConfirmBinding layoutConfirm = LayoutConfirmBinding.bind(rootView.findViewById(R.id.layout_confirm));
        return new FragmentQuestionPhoneBinding(rootView, largeNavigationBar, phoneNumberInput, layoutConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
