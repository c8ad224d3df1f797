package com.mimenix.ug_share.api

import android.app.Activity
import android.content.Context
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.data.UGShareRequest
import com.mimenix.ug_share.impl.UGShareImpl
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.model.ShareLinkParams
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.SharePlatformInfo
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ug_share.utils.ShareTo
import org.json.JSONObject

/**
 * Exposes the share API as a singleton. Each method here forwards its arguments to one delegate
 * chosen during object initialization and returns the delegate's result unchanged. The delegate is
 * the component UGSdkManager gives for UGShareImpl when that component implements
 * UGShareInterface. Otherwise it is a new UGShareImpl.
 */
object UGShareAPI: UGShareInterface {

    /**
     * Assigned in init, so it is set before any forwarding method can run.
     */
    private lateinit var delegate: UGShareInterface


    init {
        val component = UGSdkManager.getComponent(UGShareImpl::class.java)
        // The safe cast turns a null component, or one that isn't a UGShareInterface, into null,
        // and that triggers the fallback below.
        val ugShareImpl = component as? UGShareInterface
        this.delegate = ugShareImpl ?: UGShareImpl()
    }

    override fun getMetadataAppName(): String {
        return delegate.getMetadataAppName()
    }

    override fun getRecommendMetaData(
        generateId: String?,
        templateId: String?,
        anchorInfoItems: List<AnchorInfoItem>?
    ): JSONObject {
        return delegate.getRecommendMetaData(generateId, templateId, anchorInfoItems)
    }

    override fun getShareChannelManager(
        activity: Activity,
        ugShareRequest: UGShareRequest
    ): IShareChannelManager {
        return delegate.getShareChannelManager(activity, ugShareRequest)
    }

    /**
     * Because this is a suspend call, callers must invoke it from a coroutine. A null response
     * passes through from the delegate as it is.
     */
    override suspend fun getShareId(
        metadata: String?,
        shareTo: ShareTo?
    ): UgApiResponse<GenShareIDData>? {
        return delegate.getShareId(metadata, shareTo)

    }

    /**
     * The link comes back only through the callback. This method itself returns nothing.
     */
    override fun getShareLink(
        scene: String,
        shareLinkParams: ShareLinkParams,
        sharePlatformInfo: SharePlatformInfo?,
        callback: ShareLinkCreateResultCallback
    ) {
        delegate.getShareLink(scene, shareLinkParams, sharePlatformInfo, callback)
    }

    /**
     * Topics are delivered through the callback, whenever the delegate invokes it.
     */
    override fun getShareTopics(
        platform: SharePlatform,
        shareParams: ShareParams,
        callback: (List<ShareTopicInfo>) -> Unit
    ) {
        delegate.getShareTopics(platform, shareParams, callback)
    }

    override fun isSupportShare(
        context: Context,
        platform: SharePlatform
    ): Boolean {
        return delegate.isSupportShare(context, platform)
    }

    override fun share(
        context: Context,
        platform: SharePlatform,
        params: ShareParams,
        callback: SharePlatformCallback
    ) {
        delegate.share(context, platform, params, callback)
    }


}
