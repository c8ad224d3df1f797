/*
 * Builds route requests for opening an author's profile from the inspiration detail, and hands
 * them to a ProfileApi obtained through Broker. The top-level functions choose owner or visitor by
 * comparing the target id with the current account's userId. They also add the work type, the
 * subject and the trimmed fallback parameters. The navigator trims the target id and stops when it
 * is blank. For a non-default entry it appends a transition style, and it then either opens the
 * profile or starts an interactive session inside a host view group.
 */
@file:JvmName("InspirationProfileNavigatorKt")

package com.bytedance.ralmedor.inspiration

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.ProfileInteractiveSession
import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

/**
 * Value of the profile_subject parameter; any mode other than OWNER maps to visitor.
 */
private fun modeName(mode: ProfileRouteMode): String =
    if (mode == ProfileRouteMode.OWNER) "owner" else "visitor"

// Owner only when both ids are non-blank and equal after trimming.
fun resolveProfileRouteMode(targetSecUid: String?, viewerSecUid: String?): ProfileRouteMode {
    val target = targetSecUid?.trim()?.takeIf { it.isNotEmpty() }
    val viewer = viewerSecUid?.trim()?.takeIf { it.isNotEmpty() }
    // For example, " ab " against "ab" gives OWNER, while a null or blank viewer always gives
    // VISITOR.
    return if (target != null && target == viewer) ProfileRouteMode.OWNER else ProfileRouteMode.VISITOR
}

/**
 * Omits null or blank fallbacks instead of sending empty values; the identity-source key is added
 * only for virtual author ids.
 */
private fun buildFallbackParams(
    fallbackNickname: String?,
    fallbackAvatarUrl: String?,
    isVirtualAuthorId: Boolean,
): Map<String, String> = buildMap {
    fallbackNickname?.trim()?.takeIf { it.isNotEmpty() }?.let { put("profile_fallback_nickname", it) }
    fallbackAvatarUrl?.trim()?.takeIf { it.isNotEmpty() }?.let { put("profile_fallback_avatar_url", it) }
    if (isVirtualAuthorId) {
        put("profile_target_identity_source", "virtual_author_id")
    }
}

fun buildInspirationProfileRouteRequest(
    targetSecUid: String,
    viewerSecUid: String?,
    fallbackNickname: String?,
    fallbackAvatarUrl: String?,
    isVirtualAuthorId: Boolean,
): ProfileRouteRequest {
    val mode = resolveProfileRouteMode(targetSecUid, viewerSecUid)
    // The fixed work_type and profile_subject entries are combined with the optional fallback
    // entries into a single raw parameter map.
    return ProfileRouteRequest(
        targetSecUid,
        source = "inspiration_detail",
        rawParams = mapOf(
            "work_type" to "inspiration",
            "profile_subject" to modeName(mode),
        ) + buildFallbackParams(fallbackNickname, fallbackAvatarUrl, isVirtualAuthorId),
        routeMode = mode,
    )
}

/**
 * Opens the author's profile from the inspiration detail, as a page or as a session the swipe drives.
 */
object InspirationProfileNavigator {
    /**
     * style becomes the profile_transition_style parameter; null means no style key is added.
     */
    enum class EntryTransition(val style: String?) {
        DEFAULT(null),
        SWIPE_FROM_RIGHT("push_from_right")
    }

    /**
     * Looked up on every call; a null result makes openProfile return false and
     * createInteractiveProfile return null.
     */
    private fun profileApi(): ProfileApi? = Broker.get().with(ProfileApi::class.java).first() as ProfileApi?

    private fun viewerSecUid(): String? =
        (Broker.get().with(IAccountService::class.java).first() as IAccountService?)?.userId

    private fun buildRequest(
        secUid: String?,
        nickname: String?,
        avatarUrl: String?,
        isVirtualAuthorId: Boolean,
        transition: EntryTransition,
    ): ProfileRouteRequest? {
        // A null or blank id returns null before the viewer lookup, so callers report false or
        // null.
        val target = secUid?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val request = buildInspirationProfileRouteRequest(target, viewerSecUid(), nickname, avatarUrl, isVirtualAuthorId)
        // DEFAULT carries no style, so the request is returned unchanged; otherwise copy adds the
        // style key to rawParams.
        val style = transition.style ?: return request
        return request.copy(rawParams = request.rawParams + ("profile_transition_style" to style))
    }

    fun openProfile(
        activity: Activity,
        secUid: String?,
        nickname: String?,
        avatarUrl: String?,
        isVirtualAuthorId: Boolean,
        transition: EntryTransition = EntryTransition.DEFAULT,
    ): Boolean {
        val request = buildRequest(secUid, nickname, avatarUrl, isVirtualAuthorId, transition) ?: return false
        // False when the request cannot be built, when no ProfileApi is found, or when openProfile
        // itself returns false.
        return profileApi()?.openProfile(activity, request) ?: false
    }

    fun createInteractiveProfile(
        activity: Activity,
        host: ViewGroup,
        secUid: String?,
        nickname: String?,
        avatarUrl: String?,
        bindFromAuthorInfo: Boolean,
        onDismiss: () -> Unit,
    ): ProfileInteractiveSession? {
        // bindFromAuthorInfo fills the isVirtualAuthorId slot, so true adds the virtual_author_id
        // identity source; this entry always uses the swipe-from-right style.
        val request = buildRequest(secUid, nickname, avatarUrl, bindFromAuthorInfo, EntryTransition.SWIPE_FROM_RIGHT)
            ?: return null
        return profileApi()?.startInteractiveSession(activity, host, request, onDismiss)
    }
}
