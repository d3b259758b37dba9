/*
 * Collects the duo view model's duoStateFlow and passes every emission to a DuoListCollector bound
 * to this fragment.
 */
package lorlavex

class LoadDuoListJob (val fragment: ManageMyDuoFragment){
    suspend operator fun invoke(){
        val viewModel = fragment.getDuoViewModel()
        viewModel.duoStateFlow.collect(DuoListCollector(fragment))
    }
}
