package lorlavex

import helpers.collectWhenStarted

class ObserveDeleteDuoJob(val fragment: ManageMyDuoFragment){
    suspend operator fun invoke(){
        // Collection is tied to the fragment's view lifecycle owner, not the fragment itself.
        fragment.viewLifecycleOwner.collectWhenStarted { DeleteDuoJob(fragment)() }
    }
}
