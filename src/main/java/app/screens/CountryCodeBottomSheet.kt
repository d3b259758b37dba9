/*
 * Country picker sheet. onCreateView builds a RecyclerView in code, backed by a CountryAdapter
 * over the full country list, with this sheet as the adapter's callback. A tap reaches
 * onCountrySelected, which stores the country and then closes the sheet.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorites.CountryAdapter
import app.main.CountriesViewModel
import country.CountryFlag
import listeners.CountryCallback

/**
 * The phone country picker: lists every country with its dialling code; the picked one becomes
 * the activity's selected country (CountriesViewModel), which the phone inputs observe.
 */
class CountryCodeBottomSheet : BaseBottomSheet(), CountryCallback {

    /**
     * Scoped to the activity, so the screen that opened the sheet reads the same instance after
     * the sheet is gone.
     */
    private val countriesViewModel: CountriesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = CountryAdapter(requireContext(), this)
        adapter.countries = CountriesViewModel.getCountryFlags()
        // There is no layout file: the list itself is the sheet's whole content view.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    override fun onCountrySelected(country: CountryFlag) {
        // Set before dismiss, so observers get the choice even as the sheet closes.
        countriesViewModel.mutableCountries.value = country
        dismiss()
    }

    fun open(fragmentManager: FragmentManager) {
        showIn(fragmentManager)
    }
}
