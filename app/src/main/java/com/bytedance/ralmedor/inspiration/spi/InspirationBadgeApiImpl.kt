/*
 * Exposes the badge repository for the badge API, built from the fetch service object and a new
 * parser.
 */
package com.bytedance.ralmedor.inspiration.spi

import com.bytedance.ralmedor.inspiration.model.InspirationBadgeRepositoryImpl
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationDataParser
import com.bytedance.dreamina.storyapi.InspirationBadgeApi
import com.bytedance.dreamina.storyapi.repository.IInspirationBadgeRepository

class InspirationBadgeApiImpl : InspirationBadgeApi {
    /**
     * Created on first access to repository and then reused, so every read returns the same
     * instance.
     */
    private val badgeRepository by lazy {
        InspirationBadgeRepositoryImpl(
            InspirationDataFetchService,
            InspirationDataParser()
        )
    }

    override val repository: IInspirationBadgeRepository
        get() = badgeRepository
}
