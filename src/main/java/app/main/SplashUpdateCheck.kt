package app.main

import fr.drameza.memberapp.SplashViewModel

/**
 * checkUpdate finishes before emit, so a throw emits nothing.
 */
internal suspend inline fun checkSplashUpdate(vm: SplashViewModel, version: String) {
    vm.splashStateFlow.emit(
        vm.globalRepository.checkUpdate(version)
    )
}
