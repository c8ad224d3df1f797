/*
 * Implements the homepage short-drama input launcher and holds a StoryApi provider function that
 * callers can replace through the constructor.
 */
package com.bytedance.pippit.homepageimpl.adapter.shortdrama

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.StoryApi
import com.mimenix.core.context.SPIService

/**
 * The default provider casts the Broker lookup result with as, so a non-StoryApi result throws.
 */
class DefaultHomepageShortDramaInputLauncher(
    private val storyApiProvider: () -> StoryApi = {
        val service = SPIService
        Broker.b.a().a(StoryApi::class.java).e() as StoryApi
    }
) : HomepageShortDramaInputLauncher {

    companion object
}
