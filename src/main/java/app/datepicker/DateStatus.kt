package app.datepicker

import fr.metabolik.memberapp.R

/**
 * The look of a day cell of the week picker: past (not bookable), today or a later day, each
 * plain or selected (_ACTIVE). The text sizes are the cell's XML sizes that pick the status.
 */
enum class DateStatus(
    val dateTextSize: Int,
    val dayTextSize: Int,
    val backgroundColor: Int,
    val dayTextAppearance: Int,
    val dayTextColor: Int,
    val dateTextAppearance: Int,
    val dateBackgroundColor: Int,
    val dateTextColor: Int
) {
    PAST(14, 10, R.color.date_cell_background, android.R.style.TextAppearance_Small, R.color.date_cell_past_text,
        android.R.style.TextAppearance_Medium, R.color.date_cell_background, R.color.date_cell_past_text),
    PAST_ACTIVE(16, 10, R.color.date_cell_background, android.R.style.TextAppearance_Small, R.color.date_cell_past_text,
        android.R.style.TextAppearance_Medium, R.color.date_cell_past_text, R.color.date_cell_active_text),
    NOW(14, 12, R.color.date_cell_background, android.R.style.TextAppearance_Small, R.color.date_cell_today,
        android.R.style.TextAppearance_Medium, R.color.date_cell_background, R.color.date_cell_today),
    NOW_ACTIVE(16, 12, R.color.date_cell_background, android.R.style.TextAppearance_Small, R.color.date_cell_today,
        android.R.style.TextAppearance_Medium, R.color.date_cell_today, R.color.date_cell_active_text),
    FUTURE(14, 11, R.color.date_cell_background, android.R.style.TextAppearance_Small, R.color.date_cell_text,
        android.R.style.TextAppearance_Medium, R.color.date_cell_background, R.color.date_cell_text),
    FUTURE_ACTIVE(16, 11, R.color.date_cell_background, android.R.style.TextAppearance_Small, R.color.date_cell_text,
        android.R.style.TextAppearance_Medium, R.color.date_cell_selected, R.color.date_cell_active_text)
}
