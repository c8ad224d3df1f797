/*
 * Declares the invite-fission contract: showing resource-material dialogs and the invite panel,
 * routing invite Uris through a ModelInviteActHelper, and obtaining share links and invite data.
 * The fetch and link methods suspend, so callers need a coroutine. Their result types,
 * InviteFissionResourceMaterial and CommonInviteData, are also the types that
 * displayResourceMaterial and showInviteDialog take, so fetched values can be passed straight to
 * them.
 */
package com.bytedance.dreamina.ugapi.spi

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import com.bytedance.dreamina.ugapi.bean.CommonInviteData
import com.bytedance.dreamina.ugapi.bean.InviteFissionResourceMaterial
import com.bytedance.dreamina.ugapi.bean.InviteUser
import com.bytedance.dreamina.ugapi.processor.ModelInviteActHelper
import org.json.JSONObject

interface InviteFissionApi {
    /**
     * Both button labels and the dismiss listener are optional and default to null.
     */
    fun displayResourceMaterial(
        activity: ComponentActivity,
        title: String,
        subTitle: String,
        resMaterial: InviteFissionResourceMaterial,
        buttonNonMember: String? = null,
        buttonMember: String? = null,
        dismissListener: DialogInterface.OnDismissListener? = null
    )

    /**
     * Here the dismiss callback is a required lambda, not an optional listener.
     */
    fun showInvitePanel(
        activity: ComponentActivity,
        dismissListener: () -> Unit,
        title: String,
        subTitle: String
    )

    /**
     * 跳转资源位
     */
    fun handleInviteUri(uri: Uri?, activity: ComponentActivity, helper: ModelInviteActHelper)

    /**
     * imageSize and imageMode are optional and default to null when omitted.
     */
    suspend fun fetchResourceMaterial(
        resKey: String,
        imageSize: String? = null,
        imageMode: Long? = null,
    ): InviteFissionResourceMaterial

    /**
     * 获取分享链接
     */
    suspend fun obtainShareLink(
        context: Context,
        inviteSource: String,
        paramsExtra: JSONObject? = null,
        finishArc: Boolean = true
    ): String

    /**
     * 获取分享链接且需要跳转到微信
     */
    fun obtainShareLinkAndJumpToWx(
        activity: ComponentActivity,
        inviteSource: String,
        paramsExtra: JSONObject? = null,
        prepareShare: (suspend () -> Boolean)? = null,
        endCallback: (String) -> Boolean = { _ -> true }
    )

    suspend fun fetchInviteData(
        inviteType: String,
        inviteReferSource: String,
        inviteUser: InviteUser,
    ): CommonInviteData

    /**
     * Returns the dialog so the caller can hold or dismiss it. goldNum may be null.
     */
    fun showInviteDialog(
        topActivity: ComponentActivity,
        data: CommonInviteData,
        goldNum: Int?,
        resCode: Int,
        confirmAction: (CommonInviteData) -> Unit,
        cancelAction: () -> Unit
    ): AppCompatDialog
}
