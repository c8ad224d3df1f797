/*
 * Holds a serializable snapshot of three user-info requests (detail, lite and subscription extra),
 * each tracked by its own result, loading flag and error.
 */
package com.lemon.clipmonetize.biz.userinfoapi

import com.lemon.lv.clipmonetize.data.UserDetailInfo
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.data.UserSubscriptionExtraInfo
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a new state starts with no data, nothing loading and no error.
 */
@Serializable
internal data class UserInfoStoreState(
    val userInfo: UserDetailInfo? = null,
    val userInfoLoading: Boolean = false,
    val userInfoError: UserInfoStoreError? = null,
    val userLiteInfo: UserLiteInfo? = null,
    val userLiteInfoLoading: Boolean = false,
    val userLiteInfoError: UserInfoStoreError? = null,
    val userSubscriptionExtraInfo: UserSubscriptionExtraInfo? = null,
    val userSubscriptionExtraInfoLoading: Boolean = false,
    val userSubscriptionExtraInfoError: UserInfoStoreError? = null
)
