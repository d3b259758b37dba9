package app.account2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingLambda;
import app.datepicker.DatePickerAdapter;
import app.event.OpenClicked;
import app.screens.PlaceholderFragment;
import app.datastore.CallbackDispatcher;
import app.event.AppEvent;
import dates.CalendarDate;
import executors.CoreUtils;
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel;
import fr.metabolik.memberapp.R;
import pickers.ViewBindingCompanion;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.textfield.TextInputEditText;

import models.domain.user.Document;

/**
 * Click handler for the FilterFragment views. position picks the action: 0 dismiss, 1 start date,
 * 2 end date, 3 bottom menu, 4 file settings, 5 open, and any other value submit.
 */
public final class DialogClickListener implements View.OnClickListener {

    public DialogClickListener(FilterFragment owner, int deleteClickListener) {
        this.position = deleteClickListener;
        this.owner = owner;
    }

    public final int position;
    public final FilterFragment owner;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        FilterFragment filterFragment = this.owner;
        switch (i) {
            case 0:
                int dismissInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                filterFragment.dismissAllowingStateLoss();
                return;
            case 1:
                int startDateInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                Context startContext = filterFragment.requireContext();
                CoreUtils.checkNotNullExpressionValue(startContext, "requireContext(...)");
                TextInputEditText startDateField = filterFragment.getBinding().edtStartDate;
                CoreUtils.checkNotNullExpressionValue(startDateField, "edtStartDate");
                String startDate = filterFragment.startDate;
                String endDate = filterFragment.endDate;
                // The start date picker is bounded above by the parsed end date when one is set.
                // With no end date it has no upper bound.
                ViewBindingCompanion.showDatePicker(startContext, startDateField, startDate, true, null, endDate != null ? AppEvent.parseDate(endDate) : null, 32);
                return;
            case 2:
                int endDateInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                Context endContext = filterFragment.requireContext();
                CoreUtils.checkNotNullExpressionValue(endContext, "requireContext(...)");
                TextInputEditText endDateField = filterFragment.getBinding().edtEndDate;
                CoreUtils.checkNotNullExpressionValue(endDateField, "edtEndDate");
                String selectedEndDate = filterFragment.endDate;
                String selectedStartDate = filterFragment.startDate;
                // The end date can be picked from the day after the start date on.
                CalendarDate minDate = null;
                if (selectedStartDate != null) {
                    CalendarDate parsedStartDate = AppEvent.parseDate(selectedStartDate);
                    if (parsedStartDate != null) {
                        minDate = parsedStartDate.plusDays(1);
                    }
                }
                ViewBindingCompanion.showDatePicker(endContext, endDateField, selectedEndDate, true, minDate, null, 64);
                return;
            case 3:
                int menuInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                Context menuContext = filterFragment.requireContext();
                CoreUtils.checkNotNullExpressionValue(menuContext, "requireContext(...)");
                PlaceholderFragment dialog = new PlaceholderFragment(menuContext);
                dialog.setContentView(filterFragment.getLayoutInflater().inflate(R.layout.view_bottom_menu, null));
                // The dialog still opens when no menu items have arrived. Its list then has no
                // adapter and shows nothing.
                List menuItems = filterFragment.menuItems;
                if (menuItems != null) {
                    DispatchingLambda onItemClick = new DispatchingLambda(4, filterFragment, dialog);
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.menuItems);
                    DatePickerAdapter adapter = new DatePickerAdapter(menuItems, onItemClick, 2);
                    // If the layout has no R.id.menuItems, the adapter is dropped and the dialog
                    // shows without a list.
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                }
                dialog.show();
                return;
            case 4:
                int filesInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                List files = filterFragment.files;

                Settings settings = new Settings();
                FragmentManager parentFragmentManager = filterFragment.getParentFragmentManager();
                CoreUtils.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");

                CallbackDispatcher callback = new CallbackDispatcher(filterFragment, 6);
                CoreUtils.checkNotNullParameter(files, "initFiles");

                settings.listener = callback;
                // The entries are added to the settings list, not the list object itself. Adding
                // or removing files afterwards does not change what the dialog holds.
                settings.files.addAll(files);
                settings.showDialog(parentFragmentManager);
                return;
            case 5:
                int openInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                filterFragment.sendEvent(OpenClicked.INSTANCE);
                return;
            default:
                int submitInstanceId = FilterFragment.INSTANCE_ID;
                CoreUtils.checkNotNullParameter(filterFragment, "this$0");
                ArrayList documentIds = filterFragment.documentIds;
                // Cleared first so that repeated submits do not pile up duplicate ids.
                documentIds.clear();
                for (Document document : (List<Document>) filterFragment.files) {
                    // Null entries and id 0 are left out. Any such file makes the sizes differ in
                    // the check below.
                    Integer documentId = document != null ? Integer.valueOf(document.getId()) : null;
                    if (documentId != null && documentId.intValue() != 0) {
                        documentIds.add(Integer.valueOf(document.getId()));
                    }
                }
                // Submits directly when there are no files or every file already has a non-zero
                // id. For example, ids 5, 0, 7 give [5, 7]. Since 2 differs from 3, all three
                // files go to upload instead.
                if (filterFragment.files.isEmpty() || !(filterFragment.files.size() != documentIds.size())) {
                    filterFragment.submitRequest();
                    return;
                }
                MySuspendSubscriptionViewModel viewModel = filterFragment.getViewModel();
                List uploadFiles = filterFragment.files;
                CoreUtils.checkNotNullParameter(uploadFiles, "files");
                // The whole list is passed, including the files that already have ids.
                com.bumptech.glide.d_2.I0(CoreUtils.viewModelScope(viewModel), null, new UploadSuspensionDocuments(viewModel, uploadFiles, null), 3);
                return;
        }
    }
}
