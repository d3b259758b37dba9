/*
 * Turns each state of a duo removal into changes on ManageMyDuoFragment. Loading shows the shared
 * spinner. An error hides the spinner and passes the HTTP error to the fragment. Success removes
 * the row at selectedPosition, shows a confirmation, and refreshes the title count and the
 * empty-state views, so selectedPosition must index the deleted row.
 */
package lorlavex

import android.view.View
import apis.UiResource
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.FlowCollector
import models.domain.user.InfoUserDuo

class DuoDeleteCollector (private val fragment: ManageMyDuoFragment) : FlowCollector<UiResource<Any?>>{
    override suspend fun emit(value: UiResource<Any?>) {
        if (value is UiResource.Loading){
            fragment.getSharedViewModel().showLoading()
        } else if (value is UiResource.Error) {
            fragment.getSharedViewModel().hideLoading()
            fragment.handleHttpError(value.httpException,value.message,null)
        } else if (value is UiResource.Success){
            fragment.getSharedViewModel().hideLoading()
            fragment.adapter.let { adp ->
                (adp.items as ArrayList<InfoUserDuo>).removeAt(this.fragment.selectedPosition)
                adp.notifyItemRangeRemoved(this.fragment.selectedPosition,1)
                // Rows after the removed one shift up by one, so they are rebound from
                // selectedPosition onward.
                adp.notifyItemRangeChanged(this.fragment.selectedPosition,adp.items.size)
                val firstName = this.fragment.profile?.firstname
                val lastName = this.fragment.profile?.lastname
                val content = "$firstName $lastName. ${this.fragment.getString(R.string.text_delete_duo_success)}"
                this.fragment.showMessage(content)
                // handling on visibility component on ui
                val count = adp.items.size
                val titleContent = "${fragment.getString(R.string.my_duets)} ($count)"
                fragment.binding.title.text = titleContent
                if(count == 0) {
                    fragment.binding.noticeDuoEmpty.visibility = View.VISIBLE
                    fragment.binding.recyclerUserDuo.visibility = View.GONE
                } else {
                    fragment.binding.noticeDuoEmpty.visibility = View.GONE
                    fragment.binding.recyclerUserDuo.visibility = View.VISIBLE

                }
            }
        }
    }
}
