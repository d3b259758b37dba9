/*
 * Emits a loading state on the view model's updateState, suspends on the repository's update call,
 * then emits whatever result it returns.
 */
package lorlavex

import apis.UiResource
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel

class UpdateLorlaVexJob (val viewModel: LorlaVexViewModel,val id : Int?,val memberNumber: String?,val startDate: String?,val endDate: String?){
    suspend operator fun invoke(){
        viewModel.updateState.emit(UiResource.Loading())
        // The nullable fields go through unchanged, with startDate sent as from and endDate as to.
        val state = viewModel.memberRepository.updateLorlaVex(
            id = id,
            memberNumber = memberNumber,
            from = startDate,
            to = endDate
        )
        viewModel.updateState.emit(state)
    }
}
