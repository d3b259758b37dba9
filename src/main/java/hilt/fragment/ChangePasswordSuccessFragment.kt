package hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import bindings.FragmentViewBindings
import databinding.FragmentChangePasswordSuccessBinding

class ChangePasswordSuccessFragment : HiltFragmentBase<Any>() {

    private var binding: FragmentChangePasswordSuccessBinding by FragmentViewBindings.viewBinding(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangePasswordSuccessBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button pops the back stack instead of opening a new destination, so the user returns
        // to the screen below.
        binding.loginButton.setOnClickListener { findNavController().popBackStack() }
    }

}
