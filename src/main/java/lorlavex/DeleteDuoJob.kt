/*
 * Collects the duo view model's breakStateFlow and passes each emission to a DuoDeleteCollector
 * bound to this fragment.
 */
package lorlavex

class DeleteDuoJob(val fragment : ManageMyDuoFragment){
    suspend operator fun invoke(){
        val viewModel = fragment.getDuoViewModel()
        viewModel.breakStateFlow.collect(DuoDeleteCollector(fragment))
    }
}
