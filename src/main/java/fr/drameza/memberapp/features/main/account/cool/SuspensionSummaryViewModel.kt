/*
 * Holds a shared flow for a suspension summary; nothing here emits, and summaryHolder is the
 * private flow itself, not a read-only view.
 */
package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.MemberRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.Suspension

class SuspensionSummaryViewModel(
    val memberRepository: MemberRepository
) : ViewModel() {
    private val _summary = MutableSharedFlow<UiResource<Suspension>>()
    val summaryHolder = _summary

}
