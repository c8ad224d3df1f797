/*
 * Hands out one repository shared by every caller, built on first request from the inspiration
 * fetch service and a new parser.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.data

import com.bytedance.dreamina.storyimpl.InspirationDataFetchService

object ShortDramaCreationRepositoryFactory {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private val repository = lazy {
        ShortDramaCreationRepositoryImpl(
            InspirationDataFetchService,
            ShortDramaCreationDataParser()
        )
    }

    fun getRepository(): IShortDramaCreationRepository {
        return repository.value
    }

    /** The factory itself, under the name the repository provider reads. */
    val instance: ShortDramaCreationRepositoryFactory get() = this
}
