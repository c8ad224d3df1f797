/*
 * Turns server status codes into a ProfileAccountUnavailableException that carries an account
 * state, and maps such an exception to header data for the profile page.
 * createUnavailableException returns null for codes it does not recognise, so callers can handle
 * those separately. toHeaderData then chooses between an owner-style page and an unavailable page,
 * based on the request and the exception's state.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState

/**
 * 根据服务端状态码创建账号不可用异常，无法识别的状态码返回 null。
 */
internal fun createUnavailableException(
    statusCode: String?,
    serverMessage: String?,
    allowFakeFallback: Boolean = false,
): ProfileAccountUnavailableException? {
    // Codes 12000, 12001 and 12002 map to FAKE, BANNED and CANCELLED. A null code, an unknown
    // code, or "2" with allowFakeFallback false all yield null; for example ("2", msg, false)
    // gives null.
    return when (statusCode) {
        // 状态码 "2" 仅在 allowFakeFallback 为 true 时视为 fake 账号。
        "2" -> allowFakeFallback.takeIf { it }?.let { ProfileAccountUnavailableException(ProfileAccountState.FAKE, serverMessage) }
        "12000" -> ProfileAccountUnavailableException(ProfileAccountState.FAKE, serverMessage)
        "12001" -> ProfileAccountUnavailableException(ProfileAccountState.BANNED, serverMessage)
        "12002" -> ProfileAccountUnavailableException(ProfileAccountState.CANCELLED, serverMessage)
        else -> null
    }
}

/**
 * 将账号不可用异常映射为页面状态。
 */
internal fun ProfileAccountUnavailableException.toHeaderData(
    request: ProfileRouteRequest,
    targetSecUid: String,
    ownerFallback: ProfileOwnerFallbackData?,
): ProfileHeaderData {
    // The OWNER branch is taken only for BANNED on a request that does not need resolution. With a
    // null ownerFallback, uid, avatar and description become null and nickname becomes empty.
    if (!request.needsResolution && accountState == ProfileAccountState.BANNED) {
        // 无需解析的请求遇到封禁账号时，使用 owner 兜底信息构造自身页状态。
        return ProfileHeaderData(
            phase = ProfilePagePhase.OWNER,
            user = ProfileUserUiState(
                uid = ownerFallback?.uid,
                secUid = targetSecUid,
                avatarUrl = ownerFallback?.avatarUrl,
                nickname = ownerFallback?.nickname.orEmpty(),
                description = ownerFallback?.description,
                totalLikeCount = null,
                followerCount = null,
                followingCount = null,
                relationState = ProfileRelationState.SELF,
                accountState = accountState,
            ),
        )
    }
    // Every other case lands here: FAKE, CANCELLED, or BANNED on a request that needs resolution.
    // uid stays null, and avatar and nickname come from the request's fallback values.
    return ProfileHeaderData(
        phase = ProfilePagePhase.UNAVAILABLE,
        user = ProfileUserUiState(
            uid = null,
            secUid = targetSecUid,
            avatarUrl = request.fallbackAvatarUrl,
            nickname = request.fallbackNickname.orEmpty(),
            description = null,
            totalLikeCount = null,
            followerCount = null,
            followingCount = null,
            relationState = ProfileRelationState.UNKNOWN,
            accountState = accountState,
        ),
    )
}
