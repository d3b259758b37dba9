/*
 * Holds a shared flow for image download responses; nothing here emits, and imageDetailHolder is
 * the private flow itself, not a read-only view.
 */
package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import apis.GenericApiError
import apis.NetworkResponse
import apis.repository.MemberRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.ResponseBody

class ImageDetailViewModel(
    val memberRepository: MemberRepository
) : ViewModel() {
    private val _imageDetail = MutableSharedFlow<NetworkResponse<ResponseBody, GenericApiError>>()
    val imageDetailHolder = _imageDetail

}
