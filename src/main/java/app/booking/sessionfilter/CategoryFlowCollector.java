/*
 * Receives category results from a coroutine flow and, on success, replaces the dialog's category
 * list with only the small-group categories, then redraws the list. Values that are not a success
 * are ignored, and each emission completes with Unit.
 */
package app.booking.sessionfilter;

import apis.UiResource;

import java.util.ArrayList;
import java.util.List;

import models.domain.booking.Category;

import app.coach.MultiTypeAdapter;

public final class CategoryFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final SessionFilterDialog dialog;

  public CategoryFlowCollector(SessionFilterDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    UiResource resource = (UiResource) value;
    if (resource instanceof UiResource.Success) {
      Iterable data = (Iterable) ((UiResource.Success) resource).getData();
      // Only small-group categories are shown
      ArrayList list = new ArrayList<>();
      for (Object item : data) {
        if (((Category) item).getSmallGroup()) {
          list.add(item);
        }
      }
      MultiTypeAdapter adapter = dialog.categoryAdapter;
      // The adapter is a lateinit-style property of the dialog, so an emission that arrives before
      // it is set throws instead of dropping the data.
      if (adapter == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        throw null;
      }
      List items = adapter.items;
      items.clear();
      items.addAll(list);
      adapter.notifyDataSetChanged();
    }
    return kotlin.Unit.INSTANCE;
  }
}
