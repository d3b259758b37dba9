package ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import common_ui.business_components.common.date_picker.DatePickerComponent;
import common_ui.buttons.BadgeIconButton;

/**
 * Final references to the views of a date-picker screen with filter, list, empty and loading
 * containers. All are assigned once in the constructor.
 */
public final class DatePickerBinding implements viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;

    public final BadgeIconButton filterButton;

    public final MaterialButton applyButton;

    public final MaterialButton resetButton;

    public final LinearLayoutCompat contentLayout;

    public final LinearLayoutCompat footerLayout;

    public final FrameLayout pickerContainer;

    public final BadgeIconButton notificationButton;

    public final DatePickerComponent datePicker;

    public final RecyclerView resultsList;

    public final FrameLayout emptyContainer;

    public final MaterialToolbar toolbar;

    public final FrameLayout loadingContainer;

    /**
     * Thirteen arguments, several sharing a type: two BadgeIconButtons, two MaterialButtons, two
     * LinearLayoutCompats besides the root, and three FrameLayouts. A swap within any group still
     * compiles, so order matters. Nothing is null-checked.
     */
    public DatePickerBinding(LinearLayoutCompat rootView,
            BadgeIconButton filterButton, MaterialButton applyButton,
            MaterialButton resetButton, LinearLayoutCompat contentLayout,
            LinearLayoutCompat footerLayout, FrameLayout pickerContainer,
            BadgeIconButton notificationButton, DatePickerComponent datePicker,
            RecyclerView resultsList, FrameLayout emptyContainer,
            MaterialToolbar toolbar, FrameLayout loadingContainer) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.pickerContainer = pickerContainer;
        this.notificationButton = notificationButton;
        this.datePicker = datePicker;
        this.resultsList = resultsList;
        this.emptyContainer = emptyContainer;
        this.toolbar = toolbar;
        this.loadingContainer = loadingContainer;
    }
}
