package main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deeplink news/details/{id}: selects the home tab, then hands the news id to courseFlow, which the
 * home screen collects to open the news.
 */
class NewsDetailsCoroutine(private val model: MainSharedViewModel, private val newsId: String) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      model.clubsLiveData.value = 0
      model.courseFlow.emit(newsId)
   }
}
