/*
 * Suspending badge access that reads the latest badge or all badges, and marks badges shown by id
 * with a Boolean result.
 */
package com.bytedance.dreamina.storyapi.repository

import com.bytedance.dreamina.storyapi.model.InspirationBadgeBizModel

interface IInspirationBadgeRepository {
    suspend fun getLatestBadge(): InspirationBadgeBizModel?
    suspend fun getBadges(): List<InspirationBadgeBizModel>
    suspend fun markBadgesShown(badgeIds: List<String>): Boolean
}
