/*
 * Renders the member's vacation data each time the load flow emits. An error hides the shared
 * loading indicator and hands the HTTP exception and message to the fragment. Success stores the
 * data on the fragment, fills the progress bar with the days left and the current period's end,
 * and shows either the add button or the help button. It then splits the breaks into past and
 * active lists, each shown through its own adapter. Other results change nothing.
 */
package lorlavex;

import android.content.Context;
import android.view.View;

import apis.UiResource;

import common_ui.business_components.user_account.VacationProgressBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import models.domain.user.vacation_break.LorlaVex;
import models.domain.user.vacation_break.LorlaVexDetail;
import models.domain.user.vacation_break.VacationCounter;
import models.domain.user.vacation_break.VacationCounterDetail;

import callbacks.CallbackDispatcher;
import callbacks.SwitchLambda;
import app.favorites.VacationAdapter;
import ui.binding.FragmentHolidayBreakBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import comparators.ComparatorLambda;
import kotlin.collections.CollectionsKt;

public final class VacationLoadResultHandler implements FlowCollector {
    public final LorlaVexFragment fragment;

    public VacationLoadResultHandler(LorlaVexFragment lorlaVexFragment) {
        this.fragment = lorlaVexFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiResource uiResource = (UiResource) value;
        LorlaVexFragment lorlaVexFragment = this.fragment;
        if (uiResource instanceof UiResource.Error) {
            lorlaVexFragment.getSharedViewModel().hideLoading();
            UiResource.Error error = (UiResource.Error) uiResource;
            lorlaVexFragment.showError(error.getHttpException(), error.getMessage(), null);
        } else if (uiResource instanceof UiResource.Success) {
            lorlaVexFragment.getSharedViewModel().hideLoading();
            LorlaVex data = (LorlaVex) ((UiResource.Success) uiResource).getData();
            // The data is stored first so that later clicks, such as the add button, act on this
            // load.
            lorlaVexFragment.setLorlaVex(data);
            VacationCounter counter;
            VacationCounterDetail current;
            Integer left;
            int daysLeft;
            // A missing data, counter, current period or left count counts as zero days, which
            // also hides the add button below.
            if (data != null && (counter = data.getCounter()) != null && (current = counter.getCurrent()) != null
                    && (left = current.getLeft()) != null) {
                daysLeft = left;
            } else {
                daysLeft = 0;
            }
            VacationProgressBar progressBar = lorlaVexFragment.getBinding().vacationProgressBar;
            VacationCounter counter1;
            VacationCounterDetail current1;
            String to;
            Date endDate;
            // The end of the current period is parsed from its text; with no period, the bar gets
            // a null date.
            if (data != null && (counter1 = data.getCounter()) != null && (current1 = counter1.getCurrent()) != null
                    && (to = current1.getTo()) != null) {
                endDate = AppUtils.toDate(to);
            } else {
                endDate = null;
            }
            progressBar.updateProgress(daysLeft, 0, endDate);
            // With no days left, the add button gives way to the help button.
            if (daysLeft == 0) {
                View addButton = lorlaVexFragment.getBinding().addLorlaVex;
                // 8 is View.GONE and 0 is View.VISIBLE. With zero days the member can only reach
                // the club, through the contact sheet of listener code 0.
                addButton.setVisibility(8);
                View helpButton = lorlaVexFragment.getBinding().helpLorlaVex;
                helpButton.setVisibility(0);
                FragmentHolidayBreakBinding binding = lorlaVexFragment.getBinding();
                VacationListClickListener helpListener = new VacationListClickListener(lorlaVexFragment, 0);
                binding.helpLorlaVex.setOnClickListener(helpListener);
            } else {
                View addButton = lorlaVexFragment.getBinding().addLorlaVex;
                addButton.setVisibility(0);
                View helpButton = lorlaVexFragment.getBinding().helpLorlaVex;
                helpButton.setVisibility(8);
            }
            List<LorlaVexDetail> vacationBreaks;
            List sortedBreaks;
            if (data != null && (vacationBreaks = data.getVacationBreaks()) != null) {
                // The breaks are ordered by ComparatorLambda(12) before splitting, so the past
                // list keeps that order.
                sortedBreaks = CollectionsKt.sortedWith((Iterable) vacationBreaks, new ComparatorLambda(12));
            } else {
                sortedBreaks = null;
            }
            ArrayList pastList = new ArrayList<>();
            ArrayList activeList = new ArrayList<>();
            if (sortedBreaks != null) {
                for (LorlaVexDetail detail : (List<LorlaVexDetail>) sortedBreaks) {
                    String status;
                    if (detail != null) {
                        status = detail.getStatus();
                    } else {
                        status = null;
                    }
                    // Intrinsics.areEqual is null-safe, so a null detail or status is neither
                    // excluded nor past and lands in the active list. Excluded breaks appear in
                    // neither list.
                    if (!Intrinsics.areEqual(status, LorlaVexFragment.statusExcluded)) {
                        if (Intrinsics.areEqual(status, LorlaVexFragment.statusPast)) {
                            pastList.add(detail);
                            continue;
                        }
                        activeList.add(detail);
                    }
                }
            }
            // An empty active list hides its divider and list view rather than showing an empty
            // adapter.
            if (activeList.isEmpty()) {
                View activeListDivider = lorlaVexFragment.getBinding().activeListDivider;
                activeListDivider.setVisibility(8);
                View activeRecyclerView = lorlaVexFragment.getBinding().activeRecyclerView;
                activeRecyclerView.setVisibility(8);
            } else {
                View activeListDivider = lorlaVexFragment.getBinding().activeListDivider;
                activeListDivider.setVisibility(0);
                View activeRecyclerView = lorlaVexFragment.getBinding().activeRecyclerView;
                activeRecyclerView.setVisibility(0);
                Context context = lorlaVexFragment.requireContext();
                // The active breaks get a second sort with ComparatorLambda(11), and a click
                // dispatcher built on the fragment.
                List sortedActive = CollectionsKt.sortedWith(activeList, new ComparatorLambda(11));
                CallbackDispatcher onItemClick = new CallbackDispatcher(lorlaVexFragment, 15);
                VacationAdapter adapter = new VacationAdapter(context, sortedActive, onItemClick, 0);
                lorlaVexFragment.getBinding().activeRecyclerView.setAdapter(adapter);
            }
            // Only the past divider is toggled here; the past list gets a new adapter only when it
            // has entries.
            if (pastList.isEmpty()) {
                View pastListDivider = lorlaVexFragment.getBinding().pastListDivider;
                pastListDivider.setVisibility(8);
            } else {
                View pastListDivider = lorlaVexFragment.getBinding().pastListDivider;
                pastListDivider.setVisibility(0);
                Context context = lorlaVexFragment.requireContext();
                // Past breaks get a SwitchLambda click handler instead of the fragment dispatcher.
                SwitchLambda onItemClick = new SwitchLambda(12);
                VacationAdapter adapter = new VacationAdapter(context, pastList, onItemClick, 0);
                lorlaVexFragment.getBinding().pastRecyclerView.setAdapter(adapter);
            }
        }
        return Unit.INSTANCE;
    }
}
