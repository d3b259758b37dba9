/*
 * Fetches a credential string from the API on the executor's IO dispatcher and hands it back
 * wrapped in a UiResource.
 */
package apis.repository

import apis.UiResource
import apis.executor.Executor
import apis.ext.toUiResource
import apis.service.CredentialAPI
import kotlinx.coroutines.withContext

class CredentialRepository(private val api: CredentialAPI, private val executor: Executor) {

    suspend fun getCredential(): UiResource<String> =
        withContext(executor.io()) {
            api.getCredential().toUiResource()
        }

}
