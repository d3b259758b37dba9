/*
 * Turns each UiResource state from the duo code check into changes on DuoCodeInputFragment:
 * loading locks the root layout, and both outcomes unlock it and reactivate the validate button
 * first. A true result marks the code valid and closes the popup, a false one shows an inline
 * error, and a failure shows an alert.
 */
package app.onboarding5;

import androidx.constraintlayout.widget.ConstraintLayout;

import apis.UiResource;
import app.event.ClosePopupClicked;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import fr.metabolik.memberapp.R;
import kotlin.Unit;
import ui.binding.FragmentDuoCodeInputBinding;

public final class DuoCodeResultCollector implements FlowCollector {
    public final DuoCodeInputFragment fragment;

    public DuoCodeResultCollector(DuoCodeInputFragment duoCodeInputFragment) {
        this.fragment = duoCodeInputFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource resource = (UiResource) obj;
        DuoCodeInputFragment fragment = this.fragment;
        if (resource instanceof UiResource.Loading) {
            ConstraintLayout root = fragment.getBinding().root;
            fragment.lockView(root);
        } else if (resource instanceof UiResource.Success) {
            fragment.unlockView();
            fragment.getBinding().btnValidate.setActive(true);
            // The result tells whether the entered duo code exists
            if ((Boolean) ((UiResource.Success) resource).getData()) {
                // The data must be a non-null Boolean, or the cast or its unboxing throws; the
                // valid flag is set on the view model before the close event is emitted.
                fragment.getViewModel().duoCodeValid = true;
                fragment.emitEvent(ClosePopupClicked.INSTANCE);
            } else {
                FragmentDuoCodeInputBinding binding = fragment.getBinding();
                String string = fragment.getString(R.string.duo_code_not_exist);
                // Nothing closes the popup on this path, so the user can correct the code and try
                // again.
                binding.duoCodeInputLayout.setError(string);
            }
        } else if (resource instanceof UiResource.Error) {
            fragment.unlockView();
            fragment.getBinding().btnValidate.setActive(true);
            String string = fragment.getString(R.string.error);
            fragment.showAlert(string, ((UiResource.Error) resource).getMessage());
        }
        return Unit.INSTANCE;
    }
}
