/*
 * Process-wide holder for one lazily created publish repository.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

object DramaPublishRepositoryFactory {

    @get:JvmName("repositoryInstance")
    private val repository: IDramaPublishRepository by lazy { DramaPublishRepositoryImpl() }

    fun provideRepository(): IDramaPublishRepository = repository

    /**
     * Delegates, so both accessors return the same instance.
     */
    fun getRepository(): IDramaPublishRepository = provideRepository()
}
