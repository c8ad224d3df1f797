/*
 * Holds one shared implementation: get returns whatever set last stored, or null before any set.
 */
package com.bytedance.dreamina.storyapi

import com.bytedance.dreamina.storyapi.repository.IInspirationBadgeRepository

interface InspirationBadgeApi {
    val repository: IInspirationBadgeRepository

    companion object {
        /**
         * Volatile makes a set visible to get calls on other threads.
         */
        @Volatile
        private var instance: InspirationBadgeApi? = null

        fun get(): InspirationBadgeApi? {
            return instance
        }

        fun set(impl: InspirationBadgeApi?) {
            instance = impl
        }
    }
}
