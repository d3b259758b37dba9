/*
 * Handles clicks on the views of the suspension form through one listener class. The position
 * fixed at construction picks which branch every click runs. The branches read and write state
 * held by the owner fragment: the date strings from getReason() and getComment(), the menu items,
 * the attachments and the document id list. On submit, the ids of attachments that already carry
 * one are collected first. The form is then either submitted at once or its attachments are handed
 * to the view model for upload; SuspensionResourceCallback's index 1 branch is the code here that
 * appends uploaded ids and then submits.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FilterItemCallback;
import app.datepicker.DatePickerAdapter;
import app.event.OpenClicked;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import dates.AppEvent;
import org.joda.time.LocalDate;
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel;
import fr.metabolik.memberapp.R;
import dialogs.DatePickerHelper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.textfield.TextInputEditText;

import models.domain.user.Document;

/**
 * Click handler for the suspension form's views (SuspendSubscriptionFragment2). position picks the action: 0 dismiss, 1 start date,
 * 2 end date, 3 bottom menu, 4 file settings, 5 open, and any other value submit.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Stores both arguments unchanged. Any position outside 0 to 5 falls to the default (submit)
     * branch.
     */
    public DialogClickListener(SuspendSubscriptionFragment2 owner, int deleteClickListener) {
        this.position = deleteClickListener;
        this.owner = owner;
    }

    public final int position;
    public final SuspendSubscriptionFragment2 owner;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        SuspendSubscriptionFragment2 filterFragment = this.owner;
        switch (i) {
            case 0:
                // Fails fast with a Kotlin null-check exception if the listener was built with a
                // null owner. Each branch repeats this check.
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // The form is dismissed even if the fragment's state was already saved, instead of
                // throwing.
                filterFragment.dismissAllowingStateLoss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                Context startContext = filterFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(startContext, "requireContext(...)");
                TextInputEditText startDateField = filterFragment.getBinding().startDateInput;
                Intrinsics.checkNotNullExpressionValue(startDateField, "edtStartDate");
                // The picker's current value comes from getReason() and the other date from
                // getComment(). The latter is parsed only when present, so a missing end date
                // passes null.
                String startDate = filterFragment.getReason();
                String endDate = filterFragment.getComment();
                DatePickerHelper.showDatePicker(startContext, startDateField, startDate, true, null, endDate != null ? AppEvent.parseDate(endDate) : null, 32);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                Context endContext = filterFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(endContext, "requireContext(...)");
                TextInputEditText endDateField = filterFragment.getBinding().endDateInput;
                Intrinsics.checkNotNullExpressionValue(endDateField, "edtEndDate");
                String selectedEndDate = filterFragment.getComment();
                String selectedStartDate = filterFragment.getReason();
                // The end date can be picked from the day after the start date on.
                LocalDate minDate = null;
                // If there is no start date, or parseDate returns null for it, no minimum is
                // passed and any end date can be picked. Otherwise a start of day D gives a
                // minimum of D plus one day.
                if (selectedStartDate != null) {
                    LocalDate parsedStartDate = AppEvent.parseDate(selectedStartDate);
                    if (parsedStartDate != null) {
                        minDate = parsedStartDate.plusDays(1);
                    }
                }
                DatePickerHelper.showDatePicker(endContext, endDateField, selectedEndDate, true, minDate, null, 64);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                Context menuContext = filterFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(menuContext, "requireContext(...)");
                BottomSheetDialog dialog = new BottomSheetDialog(menuContext);
                // Inflated with a null root, so the menu layout's views get default layout
                // parameters until the dialog attaches them.
                dialog.setContentView(filterFragment.getLayoutInflater().inflate(R.layout.view_bottom_menu, null));
                List menuItems = filterFragment.getMenuItems();
                // The menu items stay null until SuspensionResourceCallback's index 0 branch sets
                // them on success. Until then the sheet opens with no adapter on its list.
                if (menuItems != null) {
                    FilterItemCallback onItemClick = new FilterItemCallback(4, filterFragment, dialog);
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.menuItems);
                    DatePickerAdapter adapter = new DatePickerAdapter(menuItems, onItemClick, 2);
                    // findViewById returns null if the inflated layout has no menuItems view. In
                    // that case the adapter is simply not attached.
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                }
                dialog.show();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // The current attachments are later added to the dialog's document list, so it
                // opens with them already selected.
                List files = filterFragment.getAttachments();

                AttachProofDialog settings = new AttachProofDialog();
                FragmentManager parentFragmentManager = filterFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");

                // The picked files become the form's attachments, their names the file field's text.
                kotlin.jvm.functions.Function1<List<Document>, Unit> callback = picked -> {
                    // The form gets a fresh ArrayList built from the picked documents rather than
                    // the list passed to the callback.
                    filterFragment.setAttachments(new ArrayList<Object>(picked));
                    StringBuilder names = new StringBuilder();
                    // Names are joined with ", " and no leading separator. For example, picking
                    // a.pdf and b.png gives "a.pdf, b.png", and picking nothing empties the field.
                    for (Document d : picked) names.append(names.length() == 0 ? "" : ", ").append(d.getOriginalFilename());
                    filterFragment.getBinding().fileInput.setText(names);
                    // Validation runs after the attachments and the field text change, so the
                    // form's state reflects the new selection.
                    filterFragment.validateForm();
                    return Unit.INSTANCE;
                };
                // If getAttachments() returned null, this throws before a listener is set or the
                // dialog is shown.
                Intrinsics.checkNotNullParameter(files, "initFiles");

                // The listener is set and the initial documents are added before showIn, so both
                // are in place when the dialog appears.
                settings.setListener(callback);
                settings.getDocuments().addAll(files);
                settings.showIn(parentFragmentManager);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                filterFragment.dispatch(OpenClicked.INSTANCE);
                return;
            default:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                ArrayList documentIds = filterFragment.getDocumentIds();
                // The id list is rebuilt from scratch on each tap, so repeated submits do not pile
                // up ids.
                documentIds.clear();
                for (Document document : (List<Document>) (List) filterFragment.getAttachments()) {
                    Integer documentId = document != null ? Integer.valueOf(document.getId()) : null;
                    // Null documents and documents whose id is 0 add nothing to the list.
                    if (documentId != null && documentId.intValue() != 0) {
                        documentIds.add(Integer.valueOf(document.getId()));
                    }
                }
                // The form is submitted directly when there are no attachments, or when every
                // attachment gave an id. For example, 2 attachments with 2 ids submit at once,
                // while 3 attachments with 2 ids (3 ≠ 2) go to upload instead.
                if (filterFragment.getAttachments().isEmpty() || !(filterFragment.getAttachments().size() != documentIds.size())) {
                    filterFragment.submitSuspension();
                    return;
                }
                MySuspendSubscriptionViewModel viewModel = filterFragment.getViewModel();
                List uploadFiles = filterFragment.getAttachments();
                Intrinsics.checkNotNullParameter(uploadFiles, "files");
                // Every attachment is passed to the upload, including those whose ids were just
                // collected. Nothing is submitted on this path.
                viewModel.uploadDocuments(uploadFiles);
                return;
        }
    }
}
