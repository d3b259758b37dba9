/*
 * Emits a loading state on deleteState, suspends on the repository delete for the given id, then
 * emits its result, so within one run loading always comes first.
 */
package lorlavex

import apis.UiResource
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel

class DeleteLorlaVexJob (val viewModel: LorlaVexViewModel,val id : Int){
    suspend operator fun invoke(){
        viewModel.deleteState.emit(UiResource.Loading())
        val state = viewModel.memberRepository.deleteLorlaVex(
            id = id,
        )
        viewModel.deleteState.emit(state)
    }
}
