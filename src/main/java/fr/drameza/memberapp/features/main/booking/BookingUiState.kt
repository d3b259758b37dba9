package fr.drameza.memberapp.features.main.booking

/**
 * Type of the values that [BookingSharedViewModel.bookingRef] carries.
 */
class BookingUiState
