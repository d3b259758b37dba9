/*
 * One click listener class whose id picks the action: id 0 emits NotificationsClicked, id 1 opens
 * a category filter bottom sheet, and any other id emits LeaveClicked. The filter sheet reads the
 * fragment's videoItems, which VideoListCollector fills from a successful load. It builds labels
 * from them and shows them through FilterBottomSheetAdapter inside a BottomSheetDialog.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import callbacks.FilterItemCallback;
import app.event.LeaveClicked;
import app.event.NotificationsClicked;

import fr.metabolik.memberapp.R;

import java.util.ArrayList;
import java.util.List;

import models.domain.booking.Category;

import ui.binding.CoachListScreenBinding;

public final class VideosTrainingClickListener implements View.OnClickListener {
    public final int id;
    public final VideoHomepageFragment fragment;

    public VideosTrainingClickListener(VideoHomepageFragment videosTrainingFragment, int id) {
        this.id = id;
        this.fragment = videosTrainingFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        VideoHomepageFragment videosTrainingFragment = this.fragment;
        switch (id) {
            case 0: {
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videosTrainingFragment, "this$0");
                videosTrainingFragment.emitEvent(NotificationsClicked.INSTANCE);
                return;
            }
            case 1: {
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videosTrainingFragment, "this$0");
                // videoItems is iterated as Category objects, and each one contributes its name in
                // order.
                Iterable categories = (Iterable) videosTrainingFragment.videoItems;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (Category category : (Iterable<Category>) categories) {
                    arrayList.add(category.getName());
                }
                ArrayList labels = new ArrayList(arrayList);
                String string = videosTrainingFragment.getString(R.string.videos_all_categories);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The all-categories label goes first, so each category's label sits one position
                // after its index in videoItems: with categories A and B the labels are [all, A,
                // B].
                labels.add(0, string);
                LayoutInflater layoutInflater = videosTrainingFragment.getLayoutInflater();
                CoachListScreenBinding binding = videosTrainingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // binding.root serves only as the layout parent, with attachToRoot false, because
                // the view goes into the dialog instead.
                View inflate = layoutInflater.inflate(R.layout.filter_bottom_sheet, binding.root, false);
                Context requireContext = videosTrainingFragment.requireContext();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext);
                bottomSheetDialog.setContentView(inflate);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.filter_bottom_sheet_list);
                // The callback is built with the fragment and the dialog it is shown in.
                FilterItemCallback dispatchingLambda = new FilterItemCallback(7, videosTrainingFragment, bottomSheetDialog);
                List emptyList = CollectionsKt.emptyList();
                // Row 0, the all-categories label, is shown as selected; no row is deactivated and
                // no icon resource is set.
                recyclerView.setAdapter(new FilterBottomSheetAdapter(labels, 0, emptyList, null, dispatchingLambda));
                bottomSheetDialog.show();
                return;
            }
            default: {
                int initialIndex = VideoHomepageFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videosTrainingFragment, "this$0");
                videosTrainingFragment.emitEvent(LeaveClicked.INSTANCE);
                return;
            }
        }
    }
}
