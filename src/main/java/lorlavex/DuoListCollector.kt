/*
 * Applies each duo-list state to ManageMyDuoFragment's views. Loading emissions change nothing. An
 * error hides the loader and shows the empty notice. Success hides the loader, puts the count in
 * the title, and then either shows the empty notice or fills the adapter.
 */
package lorlavex

import android.view.View
import apis.UiResource
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.FlowCollector
import models.domain.user.InfoUserDuo

class DuoListCollector (private val fragment: ManageMyDuoFragment) : FlowCollector<UiResource<List<InfoUserDuo>>> {
    override suspend fun emit(value: UiResource<List<InfoUserDuo>>) {
        if(value is UiResource.Error){
            fragment.binding.loaderBinding.animationLoader.visibility = View.GONE
            fragment.binding.noticeDuoEmpty.visibility = View.VISIBLE
        } else if(value is UiResource.Success){
            val data = value.data
            fragment.binding.loaderBinding.animationLoader.visibility = View.GONE
            // A null list counts as 0, so it is handled like an empty result and the adapter is
            // left untouched.
            val count = data?.size ?: 0
            val titleContent = "${fragment.getString(R.string.my_duets)} ($count)"
            fragment.binding.title.text = titleContent
            // With 0 duos the list is hidden but the adapter keeps its previous data.
            if(count == 0) {
                fragment.binding.noticeDuoEmpty.visibility = View.VISIBLE
                fragment.binding.recyclerUserDuo.visibility = View.GONE
            }
            else{
                fragment.binding.noticeDuoEmpty.visibility = View.GONE
                fragment.binding.recyclerUserDuo.visibility = View.VISIBLE
                fragment.adapter.updateData(data ?: arrayListOf<InfoUserDuo>())
            }
        }
    }
}
