/*
 * Collects RoleParams results for the time limit sheet and writes the remaining-minutes message
 * into its action title. Loading and Error values are ignored, and emit always returns Unit.
 */
package app.ui.videos2;

import apis.UiResource;

import fr.drameza.memberapp.databinding.TimeLimitBottomSheetBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import fr.metabolik.memberapp.R;

import kotlin.Unit;

import models.domain.user.RoleParams;

public final class VideoLimitObserver implements FlowCollector {
    public final TimeLimitBottomSheet fragment;

    public VideoLimitObserver(TimeLimitBottomSheet timeLimitBottomSheet) {
        this.fragment = timeLimitBottomSheet;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        UiResource uiResource = (UiResource) obj;
        // Only a Success is acted on; its data is cast to RoleParams, so any other payload throws
        // ClassCastException.
        if (!(uiResource instanceof UiResource.Loading) && !(uiResource instanceof UiResource.Error) && (uiResource instanceof UiResource.Success)) {
            RoleParams roleParams = (RoleParams) ((UiResource.Success) uiResource).getData();
            boolean isMaxVideoMinutesPerMonth = roleParams.isMaxVideoMinutesPerMonth();
            int maxVideoMinutes = roleParams.getMaxVideoMinutes();
            TimeLimitBottomSheet timeLimitBottomSheet = this.fragment;
            // With a monthly limit the full maxVideoMinutes is shown. Otherwise the sheet's
            // getMaxWatchMinutes is subtracted; for example, 60 and 45 give "15", and the result
            // can be negative.
            String strValueOf = String.valueOf(isMaxVideoMinutesPerMonth ? maxVideoMinutes : maxVideoMinutes - timeLimitBottomSheet.getMaxWatchMinutes());
            TimeLimitBottomSheetBinding binding = timeLimitBottomSheet.getBinding();
            // The same flag picks the monthly or non-monthly string, with the computed number as
            // its format argument.
            binding.timeLimitActionTitle.setText(timeLimitBottomSheet.getString(isMaxVideoMinutesPerMonth ? R.string.video_time_limit_guest_get_more_minutes_monthly : R.string.video_time_limit_guest_get_more_minutes, strValueOf));
        }
        return Unit.INSTANCE;
    }
}
