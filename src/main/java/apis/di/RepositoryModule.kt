/*
 * Tells Hilt to supply DefaultExecutor, and with it the standard coroutine dispatchers, wherever
 * an Executor is injected.
 */
package apis.di

import apis.executor.DefaultExecutor
import apis.executor.Executor

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindExecutor(defaultExecutor: DefaultExecutor): Executor

}
