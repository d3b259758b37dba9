package app.main

/** The phone country picker's view model, under the name the phone screens give it. */
typealias CountryViewModel = CountriesViewModel
