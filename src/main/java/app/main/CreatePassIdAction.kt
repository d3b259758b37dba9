/*
 * Requests a pass id for the stored user's id and passType, emitting Loading on passIdFlow first
 * and then the repository result, whatever it is.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel

class CreatePassIdAction(
    private val viewModel: MainSharedViewModel,
    private val passType: String
) {
    suspend operator fun invoke() {
        viewModel.passIdFlow.emit(UiResource.Loading())
        val result = viewModel.memberRepository.createPassId(viewModel.getUser().samUser.userId,passType)
        viewModel.passIdFlow.emit(result)
    }

    suspend fun run() = invoke()

}
