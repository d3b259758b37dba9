package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import apis.repository.MemberRepository
import common.AppContextProvider

class ImageDetailViewModel(
    private val memberRepository: MemberRepository
) : ViewModel() {
    private val _imageDetail = AppContextProvider.createFlow()
    /**
     * Same object as _imageDetail; callers see the private flow itself.
     */
    val imageDetailHolder = _imageDetail

}
