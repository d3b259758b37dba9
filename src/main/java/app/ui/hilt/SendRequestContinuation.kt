/*
 * Sends one session request through the request view model's repository, emitting a Loading state
 * to uiScope before the call and the repository's response after it.
 */
package app.ui.hilt

import apis.UiResource
import fr.drameza.memberapp.features.main.home.request.RequestViewModel

/**
 * Holds the inputs for a single send; clubId, message, timeslot and details are passed to the
 * repository unchanged.
 */
class SendRequestContinuation(
        private val requestViewModel: RequestViewModel,
        private val requestMessage: String,
        private val isTxSession: Boolean,
        private val clubId: Int,
        private val selectedTimeslot: String,
        private val details: String
    ) {
        /**
         * If a repository call throws, the exception propagates and the response is never emitted,
         * so Loading stays the last state sent.
         */
        suspend fun send() {
            requestViewModel.uiScope.emit(UiResource.Loading())
            requestViewModel.requestMessage = requestMessage
            // isTxSession chooses the training-experience call over the discovery-session call;
            // both take the same arguments in the same order.
            val response = if (isTxSession) {
                requestViewModel.userRepository.sendRequestTrainingExperience(
                    clubId,
                    requestMessage,
                    selectedTimeslot,
                    details
                )
            } else {
                requestViewModel.userRepository.sendRequestDiscoverySession(
                    clubId,
                    requestMessage,
                    selectedTimeslot,
                    details
                )
            }
            requestViewModel.uiScope.emit(response)
        }
    }
