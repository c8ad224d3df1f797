/*
 * The central account service. It exposes the current user's identity, session and status, lets
 * listeners subscribe to account updates, and gates actions behind login. requireLogin reports the
 * outcome through an optional callback. checkLogin splits the outcome into an optional success
 * handler and a required cancel handler. runAfterLogin queues work for after login.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent
import com.bytedance.dreamina.entity.UcEnterEntity
import org.json.JSONObject

interface IAccountService {
    fun startAccountActivity(activity: Activity, intent: Intent, requestCode: Int)
    /**
     * Listeners added here must be removed with removeAccountUpdateListener.
     */
    fun addAccountUpdateListener(listener: AccountUpdateListener)
    fun removeAccountUpdateListener(listener: AccountUpdateListener)

    fun getAccountInfo(): JSONObject?

    val nickname: String?

    val userId: String?

    val sessionKey: String?

    val updateTime: Long

    fun setUserId(userId: String)

    fun getAvatarUrl(): String?

    val isVip: Boolean

    val isLoggedIn: Boolean

    /** isLoggedIn in the call form some callers use. */
    fun isLogin(): Boolean = isLoggedIn

    val isAuthorized: Boolean

    /** The signed-in user's sec uid; empty when nobody is signed in. */
    fun currentSecUid(): String?

    fun requireLogin(
        activity: Activity, scene: String,
        entity: UcEnterEntity? = null,
        enterConfig: Map<String, String> = emptyMap(),
        callback: ((isLogin: Boolean) -> Unit)? = null,
    )

    /**
     * onCancel has no default, so every caller must handle the case where the user backs out,
     * while onSuccess may be left out.
     */
    fun checkLogin(
        activity: Activity,
        scene: String,
        entity: UcEnterEntity? = null,
        enterConfig: Map<String, String> = emptyMap(),
        onSuccess: (() -> Unit)? = null,
        onCancel: () -> Unit,
    )

    fun runAfterLogin(runnable: Runnable)

    /**
     * The empty companion object lets code elsewhere attach members to IAccountService itself.
     */
    companion object
}
