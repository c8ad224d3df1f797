/*
 * Reads or updates the personalized recommendation status by suspending calls, and either call may
 * return null.
 */
package com.bytedance.ralmedor.usercenter.service

import com.bytedance.ralmedor.usercenter.feature.personalized.model.PersonalizedRecommendationStatus

interface IPersonalizedRecommendationService {
    suspend fun getStatus(): PersonalizedRecommendationStatus?

    suspend fun updateStatus(enable: Boolean): PersonalizedRecommendationStatus?
}
