package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import apis.repository.MemberRepository
import common.AppContextProvider

class SuspensionSummaryViewModel(
    private val memberRepository: MemberRepository
) : ViewModel() {
    private val _summary = AppContextProvider.createFlow()
    /**
     * Same object as _summary, exposed without a read-only view.
     */
    val summaryHolder = _summary

}
