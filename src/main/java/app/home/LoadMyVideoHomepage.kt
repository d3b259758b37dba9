/*
 * Sets myvideoHomepageState to Loading, then to whatever UiResource the repository returns, with
 * no caching between calls.
 */
package app.home

import androidx.lifecycle.viewModelScope
import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel
import kotlinx.coroutines.launch

fun VideoHomepageViewModel.loadMyVideoHomepage() {
    viewModelScope.launch {
        myvideoHomepageState.value = UiResource.Loading()
        myvideoHomepageState.value = apexRepository.getMyVideoHomepage()
    }
}
