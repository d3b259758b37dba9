package app.profile

// Collects the personal info view model's flow for as long as the view lifecycle allows it
internal suspend fun PersonalInfoFragment.collectPersonalInfoState() {
    // Collection is tied to viewLifecycleOwner rather than to the fragment itself.
    oi.c0_2.R(viewLifecycleOwner) {
        // Every avatar value goes to an AvatarCollector bound to this fragment.
        personalInfoViewModel.avatarFlow.collect(AvatarCollector(this@collectPersonalInfoState))
    }
}
