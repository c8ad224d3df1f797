/*
 * Routes share requests from an activity to a platform IShare built by ShareFactory and reports
 * each outcome through ShareCallback. shareVideo and shareImages pack metadata into a Bundle and
 * hand off to shareVideoTo or shareImagesTo, and both of those end in dispatchShare. dispatchShare
 * checks the network, then whether the target is ready, then for videos the duration range. Any
 * failure is reported as onShareStart with a ShareFailReasonEnum value; otherwise the matching
 * IShare method is called. wrappedCallback forwards every event to the caller's callback and
 * clears currentShareType on the events that end a share.
 */
package com.bytedance.dreamina.share.util

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.share.IShare
import com.bytedance.dreamina.share.ShareFactory
import com.bytedance.dreamina.share.ShareFileType
import com.bytedance.dreamina.share.ShareListenerWrapper
import com.bytedance.dreamina.share.ShareType
import com.bytedance.dreamina.share.TipsHelper
import com.bytedance.dreamina.share.bean.ShareIdInfo
import com.bytedance.dreamina.share.shareSchemeOf
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.core.bean.Sticker
import com.mimenix.core.ext.nonBlankOrNull
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.util.jumpToDeepLink

/**
 * activity is used for toasts, warnings and deep links, and as the context for each created share.
 * callback may be null, in which case events only reset local state.
 */
class ShareManager(private val activity: ComponentActivity, @JvmField val callback: ShareCallback?) {

    /**
     * Replaced by each dispatchShare that gets past the network check; nothing in this class sets
     * it back to null.
     */
    private var currentShare: IShare? = null
    private var currentShareType: ShareType? = null

    /**
     * Sits between each IShare and the caller: ShareListenerWrapper reports into it, it forwards
     * to callback, then it resets currentShareType where a share has ended.
     */
    private val wrappedCallback = object : ShareCallback {

        override fun onStart(shareType: ShareType) {
            if(PatchProxy.proxy(arrayOf(shareType),this, changeQuickRedirect,false,10060).isSupported){
                return
            }

            // super.onStart is the interface's empty default, so only the forward to callback has
            // an effect.
            super.onStart(shareType)
            callback?.onStart(shareType)
        }

        override fun onShareStart(
            shareType: ShareType,
            success: Boolean,
            reason: ShareFailReason?
        ) {
            if(PatchProxy.proxy(arrayOf(shareType,success,reason),this, changeQuickRedirect,false,10061).isSupported){
                return
            }

            callback?.onShareStart(shareType, success, reason)

            // A successful start leaves the type set. Only a failed start, or a later onSuccess,
            // onSuccessWithBundle or onCallback, clears it.
            if(!success){
                clearShareType()
            }

        }

        // This and the next two events forward first and then clear the type, whether the share
        // succeeded or not.
        override fun onSuccessWithBundle(shareType: ShareType, bundle: Bundle?) {
            if(PatchProxy.proxy(arrayOf(shareType,bundle),this, changeQuickRedirect,false,10059).isSupported){
                return
            }

            callback?.onSuccessWithBundle(shareType, bundle)
            clearShareType()
        }

        override fun onSuccess(shareType: ShareType) {
            if(PatchProxy.proxy(arrayOf(shareType),this, changeQuickRedirect,false,10058).isSupported){
                return
            }

            callback?.onSuccess(shareType)
            clearShareType()
        }

        override fun onCallback(
            shareType: ShareType,
            success: Boolean,
            reason: ShareFailReason?
        ) {
            if(PatchProxy.proxy(arrayOf(shareType,success,reason),this, changeQuickRedirect,false,10057).isSupported){
                return
            }

            callback?.onCallback(shareType, success, reason)
            clearShareType()
        }
    }


    /**
     * Also called from each ending event of wrappedCallback.
     */
    fun clearShareType() {
        currentShareType = null
    }

	companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
		var defaultShareType: ShareType = ShareType.DOUYIN
        // 如果不为null/""，才putString
        fun putTemplateId(bundle: Bundle, templateId: String?) {
            if(PatchProxy.proxy(arrayOf(bundle,templateId),this, changeQuickRedirect,false,10062).isSupported){
                return
            }

            // When the check fails nothing is written, so a template_id already in the bundle is
            // kept.
            if(templateId?.nonBlankOrNull() != null) {
                bundle.putString("template_id", templateId)
            }
        }
    }

    /**
     * 500 * 1000 = 500,000. dispatchShare rejects a duration below this, measured in whatever unit
     * the caller passes.
     */
    private val minVideoDurationMs = 500 * 1000L

    /**
     * 60*60*1000 is computed as Int (3,600,000), and the final 1000L widens it to Long, giving
     * 3,600,000,000, which would not fit in an Int.
     */
    private val maxVideoDurationMs = 60 * 60 * 1000 * 1000L

    /**
     * Writes share id, anchor fields, the sync flag and the titles into a bundle, then sends the
     * video to type with its duration checked.
     */
    fun shareVideo(
        filePath: String,
        duration: Long,
        info: ShareIdInfo? = null,
        title: String? = null,
        shortTitle: String? = null,
        topic: List<String> = emptyList(),
        stickers: List<Sticker>? = null,
        isSyncXigua: Boolean = false,
        openAppIfMissing: Boolean = true,
        type: ShareType = ShareType.DOUYIN,
        bundle: Bundle? = null,
    ) {
        if(PatchProxy.proxy(arrayOf(filePath,duration,info,title,shortTitle,topic,stickers,isSyncXigua,openAppIfMissing,type,bundle),this, changeQuickRedirect,false,10086).isSupported){
            return
        }

        // A bundle supplied by the caller is written in place, so the caller sees these keys
        // afterwards. A null info or title stores null under its key and overwrites any earlier
        // value.
        val realBundle = bundle ?: Bundle()
        realBundle.putString("share_id", info?.shareId)
        realBundle.putString("share_anchor_title", info?.anchorTitle)
        realBundle.putString("share_anchor_no_anchor_attach_apps", info?.noAnchorAttachApps)
        realBundle.putBoolean("sync_xigua", isSyncXigua)
        realBundle.putString("share_title", title)
        realBundle.putString("share_short_title", shortTitle)

        shareVideoTo(type, filePath, duration, topic, stickers, realBundle, openAppIfMissing)
    }

    /**
     * Writes the same metadata as shareVideo except sync_xigua. The target is always
     * ShareType.DOUYIN, whatever defaultShareType holds.
     */
    fun shareImages(
        filePaths: List<String>,
        info: ShareIdInfo? = null,
        title: String? = null,
        shortTitle: String? = null,
        topic: List<String> = emptyList(),
        openAppIfMissing: Boolean = true,
        bundle: Bundle? = null,
    ) {
        if(PatchProxy.proxy(arrayOf(filePaths,info,title,shortTitle,topic,openAppIfMissing,bundle),this, changeQuickRedirect,false,10078).isSupported){
            return
        }

        val realBundle = bundle ?: Bundle()
        realBundle.putString("share_id", info?.shareId)
        realBundle.putString("share_anchor_title", info?.anchorTitle)
        realBundle.putString("share_anchor_no_anchor_attach_apps", info?.noAnchorAttachApps)
        realBundle.putString("share_title", title)
        realBundle.putString("share_short_title", shortTitle)
        shareImagesTo(ShareType.DOUYIN, filePaths, topic,
            openAppIfMissing, realBundle
        )
    }

    fun shareImagesTo(
        where: ShareType,
        filePaths: List<String>,
        topic: List<String>,
        openAppIfMissing: Boolean,
        bundle: Bundle?,
    ) {
        // When PatchProxy reports the call handled, no share is dispatched.
        if(PatchProxy.proxy(arrayOf(where,filePaths,topic,openAppIfMissing,bundle),this, changeQuickRedirect,false,10093).isSupported){
            return
        }

        // content gets the last path only as a fallback. Because filePaths is passed too, the
        // PICTURE branch shares the full list, and the duration of 0 is never checked for
        // pictures.
        dispatchShare(
            where,
            ShareFileType.PICTURE,
            filePaths.lastOrNull() ?: "",
            0,
            topic,
            null,
            null,
            null,
            null,
            null,
            bundle,
            openAppIfMissing,
            filePaths = filePaths
        )
    }


    /**
     * duration is a non-null Long here, so dispatchShare always applies both duration bounds to
     * videos.
     */
    fun shareVideoTo(
        where: ShareType,
        filePath: String,
        duration: Long,
        topic: List<String>,
        stickers: List<Sticker>?,
        bundle: Bundle?,
        openAppIfMissing: Boolean,
    ) {
        if(PatchProxy.proxy(arrayOf(where,filePath,duration,topic,stickers,bundle,openAppIfMissing),this, changeQuickRedirect,false,10082).isSupported){
            return
        }

        dispatchShare(
            type = where,
            fileType = ShareFileType.VIDEO,
            content = filePath,
            duration = duration,
            topic = topic,
            stickers = stickers,
            bundle = bundle,
            openAppIfMissing = openAppIfMissing

        )
    }

    /**
     * Returns true once the request reaches the IShare and false when a pre-check fails. Each
     * false path first reports onShareStart with success=false. Example: a duration of 300,000 is
     * below 500,000, so it returns false with DURATION_BELOW_MIN.
     */
    private fun dispatchShare(
        type: ShareType,
        fileType: ShareFileType,
        content: String,
        duration: Long? = null,
        topic: List<String> = emptyList(),
        stickers: List<Sticker>? = null,
        linkTitle: String? = null,
        linkDescription: String? = null,
        bitmap: Bitmap? = null,
        linkSource: String? = null,
        bundle: Bundle? = null,
        openAppIfMissing: Boolean = false,
        filePaths: List<String>? = null
    ): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(type,fileType,content,duration,topic,stickers,linkTitle,linkDescription,bitmap,linkSource,bundle,openAppIfMissing,filePaths),this, changeQuickRedirect,false,10079)
        if(proxyResult.isSupported){
            return proxyResult.result as Boolean
        }

        // The network is checked before any share object is created, so when offline currentShare
        // keeps its previous value.
        if (!NetworkUtils.isConnected()) {
            TipsHelper.showToast(activity, R.string.nxw, ToastStatus.ERROR)
            wrappedCallback.onShareStart(type, false, ShareFailReasonEnum.NO_NETWORK.value)
            return false
        }
        // The wrapper tags this share's events with type and routes them to wrappedCallback.
        val share = ShareFactory.create(
            type,
            activity,
            ShareListenerWrapper(type, wrappedCallback)
        ).apply { currentShare = this }

        // When the target is not ready, the callback receives onSuccessWithBundle (only if
        // openAppIfMissing is set) and then onShareStart with NOT_INSTALLED.
        if (!share.isReady()) {
            TipsHelper.showPlatformWarning(activity, type)
            if (openAppIfMissing) {
                val isJumpToTarget = jumpToDeepLink(activity, shareSchemeOf(type))
                // A failed jump is only logged; the callbacks that follow are the same either way.
                if (!isJumpToTarget) {
                    BLog.error("ShareManager", "jump failed!")
                }
                wrappedCallback.onSuccessWithBundle(type, bundle)
            }
            wrappedCallback.onShareStart(type, false, ShareFailReasonEnum.NOT_INSTALLED.value)
            return false
        }
        when (fileType) {
            ShareFileType.PICTURE -> {
                // filePaths wins when given; otherwise the single content path is wrapped in a
                // list.
                share.shareFiles(filePaths ?: listOf(content), topic, bundle)
            }
            ShareFileType.VIDEO -> {
                // A null duration skips both bounds. Both comparisons are strict, so a duration
                // exactly equal to the minimum or the maximum is accepted.
                duration?.let {
                    if (it < minVideoDurationMs) {
                        TipsHelper.showDefaultWarning(activity, type)
                        wrappedCallback.onShareStart(type, false, ShareFailReasonEnum.DURATION_BELOW_MIN.value)
                        return false
                    }
                    if (it > maxVideoDurationMs) {
                        TipsHelper.showToast(activity, R.string.svy, ToastStatus.WARNING)
                        wrappedCallback.onShareStart(type, false, ShareFailReasonEnum.DURATION_LONGER_MAX.value)
                        return false
                    }
                }
                share.shareFile(content, topic, stickers, bundle)
            }
            ShareFileType.LINK -> {
                // A missing title or description is passed as an empty string. bitmap and
                // linkSource are passed as given and may be null.
                share.shareLink(
                    content,
                    linkTitle ?: "",
                    linkDescription ?: "",
                    bitmap,
                    linkSource
                )
            }
            ShareFileType.TEXT -> {
                // For TEXT, content is the text itself, not a file path.
                share.shareText(content)
            }
            else -> {}
        }
        // A file type with no branch above shares nothing, yet still returns true.
        return true
    }

    /**
     * onStart and onCallback have empty defaults, so implementers must supply only onShareStart,
     * onSuccess and onSuccessWithBundle.
     */
    interface ShareCallback {

		fun onStart(shareType: ShareType) {

        }

        fun onShareStart(shareType: ShareType, success: Boolean, reason: ShareFailReason? = null)

        fun onSuccess(shareType: ShareType)

        fun onSuccessWithBundle(shareType: ShareType, bundle: Bundle?)

		fun onCallback(shareType: ShareType, success: Boolean, reason: ShareFailReason? = null) {

        }
    }

    /**
     * Describes one failure by a code, a sub-code (0 by default) and a text reason (empty by
     * default).
     */
    class ShareFailReason(
        val errorCode: Int, val errorSubCode: Int = 0, val reason: String = ""
    ){
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

		/**
		 * Two reasons are equal only when all three fields match. hashCode uses the same fields,
		 * so equal reasons hash alike.
		 */
		override fun equals(other: Any?): Boolean {
            val proxyResult = PatchProxy.proxy(arrayOf(other),this, changeQuickRedirect,false,10072)
            if(proxyResult.isSupported){
                return proxyResult.result as Boolean
            }

            if (this === other) return true
            if (other !is ShareFailReason) return false

            if (errorCode != other.errorCode) return false
            if (errorSubCode != other.errorSubCode) return false
            if (reason != other.reason) return false

            return true
        }

		override fun hashCode(): Int {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(),this, changeQuickRedirect,false,10070)
            if(proxyResult.isSupported){
                return proxyResult.result as Int
            }

            // Example: errorCode 1 and errorSubCode 2 give 31*(31*1+2) + reason.hashCode() = 1023
            // + reason.hashCode(), with Int overflow wrapping.
            var result = errorCode
            result = 31 * result + errorSubCode
            result = 31 * result + reason.hashCode()
            return result
        }

		override fun toString(): String {
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(),this, changeQuickRedirect,false,10073)
            if(proxyResult.isSupported){
                return proxyResult.result as String
            }

            return "ShareFailReason(errorCode=$errorCode, errorSubCode=$errorSubCode, reason=$reason)"
        }
    }

    /**
     * Each constant wraps a fixed ShareFailReason with sub-code 0. dispatchShare and ShareTouTiao
     * pass its value to listeners.
     */
    enum class ShareFailReasonEnum(value: ShareFailReason) {
        URI_LIST_IS_NULL_OR_EMPTY(
            ShareFailReason(
                700020,
                0,
                "uri_list_empty"
            )
        ),
        NO_NETWORK(
            ShareFailReason(
                700027,
                0,
                "no_network"
            )
        ),
        NOT_INSTALLED(
            ShareFailReason(
                700028,
                0,
                "not_installed"
            )
        ),
        DURATION_BELOW_MIN(
            ShareFailReason(
                700029,
                0,
                "duration_below_minimum"
            )
        ),
        DURATION_LONGER_MAX(
            ShareFailReason(
                700030,
                0,
                "duration_longer_maximum"
            )
        ),
        NOT_SUPPORT(
            ShareFailReason(
                700031,
                0,
                "not_support"
            )
        ),
        START_TOUTIAO_FAIL(
            ShareFailReason(
                700022,
                0,
                "start_toutiao_fail"
            )
        ),
        START_XIAOSHUO_FAIL(
            ShareFailReason(
                700026,
                0,
                "start_xiaoshuo_fail"
            ));

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Enum constants are single shared instances, so assigning value changes the reason that
         * every later user of that constant sees. The setter skips the assignment when PatchProxy
         * reports it handled.
         */
        var value = value
            set(value) {
                if(PatchProxy.proxy(arrayOf(value),this, changeQuickRedirect,false,10074).isSupported){
                    return
                }

                field = value
            }
    }

}
