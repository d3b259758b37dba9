/*
 * Collects progressStateWrapper from MainActivity's videos-training view model and passes each
 * value to a MainActivityCallback built with 4. VideosTrainingCollector is the suspending lambda
 * that the activity launches, and its invoke ignores the scope.
 */
package app.main

import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel

internal suspend inline fun collectVideosTraining(activity: MainActivity) {
    val vm: VideosTrainingSharedViewModel = activity.videosTrainingViewModel
    // collect returns only when the flow completes or the coroutine is cancelled, so until then
    // the coroutine running this does nothing else.
    vm.progressStateWrapper.collect(MainActivityCallback(activity, 4))
}

/** MainActivity launches collectVideosTraining through this class. */
class VideosTrainingCollector(private val activity: fr.drameza.memberapp.MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collectVideosTraining(activity)
    }
}
