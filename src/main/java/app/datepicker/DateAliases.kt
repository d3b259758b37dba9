package app.datepicker

/** The week picker's adapter and day model, under the names the Kotlin side gives them. */
typealias DateAdapter = DatePickerAdapter
typealias DateItem = DatePickerModel
