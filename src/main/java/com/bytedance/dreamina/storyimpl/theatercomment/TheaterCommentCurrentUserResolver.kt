/*
 * Builds the comment-user model for the logged-in account from IAccountService and returns null
 * when nobody is logged in.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

internal object TheaterCommentCurrentUserResolver {

    /**
     * 把当前登录账号解析为评论用户模型；未登录时返回 null。
     */
    fun resolve(latestSelfCommentUid: String?)
        : TheaterCommentUser? {
        val accountService = Broker.get().with(IAccountService::class.java).firstOrNull() as IAccountService
        if (!accountService.isLoggedIn) {
            return null
        }

        // Fields are read from these account properties as written: updateTime as uid text,
        // trimmed avatarUrl as secUid (null when empty), userId as nickname and sessionKey as
        // avatar.
        val uid = accountService.updateTime.toString()
        val secUid = accountService.avatarUrl.trim().ifEmpty { null }
        val rawNickName = accountService.userId
        val nickName = rawNickName.ifBlank { "我" }
        val avatarUrl = accountService.sessionKey
            .takeIf { it.isNotBlank() }
        // authorRelation is true only when uid equals latestSelfCommentUid. A null argument gives
        // false.
        return TheaterCommentUser(
            uid = uid,
            secUid = secUid,
            nickName = nickName,
            avatarUrl = avatarUrl,
            authorRelation = uid == latestSelfCommentUid,
            isCurrentUser = true,
        )
    }
}
