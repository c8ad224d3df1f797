/*
 * Builds the share panel's channel list once, at construction, and then handles the panel's show,
 * close and click events for that list. Channel configs from the scene settings and from the
 * request are merged, filtered by the media type they support, put in the configured order, and
 * blacklisted types are removed; the result is kept in supportChannel. Show and close are logged
 * and reported with a ShareContent made from the request. A click looks up the channel's config by
 * type and hands it to a processor chosen by that type from a lazily built map.
 */
package com.mimenix.ug_share.manager

import android.app.Activity
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.api.IShareChannelManager
import com.mimenix.ug_share.api.IShareChannelModuleAPI
import com.mimenix.ug_share.data.ShareContent
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.SharePlatformType
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.ug_share.data.UGShareRequest
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.manager.processor.IShareChannelProcessor
import com.mimenix.ug_share.manager.processor.SaveLocalChannelProcessor
import com.mimenix.ug_share.manager.processor.ShareCopyLinkChannelProcessor
import com.mimenix.ug_share.manager.processor.ShareWXChannelProcessor
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.report.SharePanelReportHelper
import com.mimenix.ug_share.util.LoggerUtils
import java.util.LinkedList

/**
 * One instance serves one panel for one request; the channel list is fixed once the constructor
 * has run.
 */
class ShareChannelManager : IShareChannelManager {
    val activity: Activity

    val ugShareRequest: UGShareRequest

    val shareSceneConfig: ShareSceneConfig?

    private var supportChannel: List<SharePanelChannelConfig>? = null

    /**
     * The map is built on the first access, which is the first click whose channel config is
     * found. Processors from SDK sub-components are put after the three built-in ones, so a
     * sub-component using the same type replaces the built-in one, and among sub-components with
     * the same type the last one wins.
     */
    private val shareChannelProcessorsDelegate = lazy {
        hashMapOf<String, IShareChannelProcessor>(
            SharePlatform.COPY_LINK.type to ShareCopyLinkChannelProcessor(),
            SharePlatform.LOCAL_SAVE.type to SaveLocalChannelProcessor(),
            SharePlatform.WECHAT.type to ShareWXChannelProcessor()
        ).apply {
            UGSdkManager.subComponents.filterIsInstance<IShareChannelModuleAPI>().forEach {
                val pair = it.getShareChannelProcessor()
                put(pair.first.type, pair.second)
            }
        }
    }
    private val shareChannelProcessors: Map<String, IShareChannelProcessor> by shareChannelProcessorsDelegate

    private val shareContent: ShareContent

    constructor(
        activity: Activity,
        ugShareRequest: UGShareRequest,
        shareSceneConfig: ShareSceneConfig?
    ) {
        this.activity = activity
        this.ugShareRequest = ugShareRequest
        this.shareSceneConfig = shareSceneConfig
        this.shareContent =
            ShareContent(this.ugShareRequest.scene, ugShareRequest.shareParamsRequest)
        // This must run after shareContent is assigned, because filterChannel reads
        // shareContent.shareItemInfos while the list is built.
        this.supportChannel = createChannelConfig()
    }

    override fun getShareChannelInfo(): List<SharePanelChannelConfig> {
        // Entries with a null or blank type stay in supportChannel but are never shown; a null
        // list gives an empty result.
        return supportChannel?.filter { !it.type.isNullOrBlank() } ?: listOf()
    }

    override fun onShow() {
        LoggerUtils.i(buildString {
            append("[event=sharePanel.show]")
            append(" scene=${ugShareRequest.scene}")
            append(", channelCount=${supportChannel?.size ?: 0}")
        })
        SharePanelReportHelper.reportSharePanelEvent(
            "show",
            shareContent
        )
    }

    override fun onClose(needReportCloseEvent: Boolean) {
        LoggerUtils.i(buildString {
            append("[event=sharePanel.close]")
            append(" scene=${ugShareRequest.scene}")
            append(", needReport=$needReportCloseEvent")
        })
        // The close is always logged but is reported only when the caller asks for it.
        if (needReportCloseEvent)
            SharePanelReportHelper.reportSharePanelEvent(
                "close",
                shareContent
            )
    }

    override fun clickChannel(channelType: String, shareStateListener: ShareStateListener) {
        LoggerUtils.i(buildString {
            append("[event=sharePanel.click]")
            append(" scene=${ugShareRequest.scene}")
            append(", channelType=$channelType")
        })

        // If the built list holds several configs with the same type, only the first one is used.
        val channelConfig = supportChannel?.firstOrNull { it.type == channelType }
        val type = channelConfig?.type
        // A click fails when no config has this type or no processor is registered for it. The
        // listener then gets the raw channelType, the UNKNOWN platform and failure code 7, and
        // beforeClickShare is never called.
        if (channelConfig == null || type == null || !shareChannelProcessors.containsKey(type)) {
            LoggerUtils.e(
                buildString {
                    append("[event=sharePanel.click] failed")
                    append(", reason=processor_not_found")
                    append(", channelType=$channelType")
                    append(", hasConfig=${channelConfig != null}")
                }
            )
            shareStateListener.onResult(
                type ?: channelType,
                SharePlatformType.UNKNOWN.type,
                false,
                ShareFailReason(7, "UGShareSDK Not Support Channel")
            )
            return
        }
        // The listener is told about the share before the processor starts it.
        shareStateListener.beforeClickShare(type, channelConfig.sharePlatformType)
        val processor = shareChannelProcessors[type]
        processor?.dispose(
            activity,
            shareContent,
            type,
            channelConfig.sharePlatformType,
            channelConfig,
            shareStateListener
        )
    }

    // Merge, filter, sort, then remove blacklisted channels
    private fun createChannelConfig(): List<SharePanelChannelConfig>? {
        // Filtering runs before sorting and blacklisting, so the configured order only applies to
        // channels that support the current content.
        val mergeList = mergeChannelConfig()
        val filterList = filterChannel(mergeList)
        val sortList = channelSort(filterList)
        val finalList = removeBlackListChanel(sortList)
        LoggerUtils.i(buildString {
            append("[event=sharePanel.build]")
            append(" scene=${ugShareRequest.scene}")
            append(", merge=${mergeList.size}")
            append(", filter=${filterList.size}")
            append(", sort=${sortList?.size ?: 0}")
            append(", final=${finalList?.size ?: 0}")
            append(", finalTypes=${finalList?.mapNotNull { it.type }}")
        })
        return finalList
    }

    private fun mergeChannelConfig(): List<SharePanelChannelConfig> {
        // Scene settings form the base list. A request entry replaces the first base entry with
        // the same type in place, or is appended. Example: settings [A, B] and request [B', C]
        // give [A, B', C]. With no settings, the request list is returned unchanged; with no
        // request list, the settings are returned.
        val settingsList = shareSceneConfig?.panelParams?.channelConfig ?: listOf()
        val list = ArrayList(settingsList)
        val requestList = ugShareRequest.panelParamsRequest?.channel
        if (requestList != null) {
            if (list.isEmpty()) {
                return requestList
            } else {
                val mergedList = ArrayList<SharePanelChannelConfig>(list)
                requestList.forEach { requestConfig ->
                    val existingIndex = mergedList.indexOfFirst { it.type == requestConfig.type }
                    if (existingIndex == -1)
                        mergedList.add(requestConfig)
                    else
                        mergedList[existingIndex] = requestConfig
                }
                return mergedList
            }
        }
        return list
    }

    /**
     * Types named in channelSort come first, in that order, each taking the first config of that
     * type; types it names but that are absent are skipped. The rest keep their original relative
     * order. Example: list [A, B, C] with channelSort [C, X, A] gives [C, A, B].
     */
    private fun channelSort(mergeList: List<SharePanelChannelConfig>?): List<SharePanelChannelConfig>? {
        val channelSort = shareSceneConfig?.panelParams?.channelSort
        if (channelSort == null || channelSort.isEmpty())
            return mergeList
        if (mergeList.isNullOrEmpty())
            return mergeList
        val sortedList = LinkedList<SharePanelChannelConfig>()
        // Holds the indices already placed, so the second pass does not add them again.
        val sortedIndexSet = HashSet<Int>()
        channelSort.forEach { sortedType ->
            val sortedIndex = mergeList.indexOfFirst { it.type == sortedType }
            if (sortedIndex != -1) {
                sortedList.add(mergeList[sortedIndex])
                sortedIndexSet.add(sortedIndex)
            }
        }
        for (i in mergeList.indices) {
            if (!sortedIndexSet.contains(i))
                sortedList.add(mergeList[i])
        }
        return sortedList
    }

    // 黑名单支持两个来源：
    // 1. 默认配置：来自 ShareScene 的 panelParams.blackListChannel
    // 2. 代码传递：来自 UGShareRequest 的 panelParamsRequest.blackListChannel
    // 合并为总黑名单 totalBlackList 后消费（filter 掉 type 在总黑名单中的渠道项）。
    private fun removeBlackListChanel(sortList: List<SharePanelChannelConfig>?): List<SharePanelChannelConfig>? {
        // A null or empty list is passed through unchanged.
        if (sortList.isNullOrEmpty()) {
            return sortList
        }
        val settingsBlackList = shareSceneConfig?.panelParams?.blackListChannel ?: emptyList()
        val requestBlackList = ugShareRequest.panelParamsRequest?.blackListChannel ?: emptyList()
        // When neither source names any channel, the list is returned as it is and nothing is
        // logged.
        if (settingsBlackList.isEmpty() && requestBlackList.isEmpty()) {
            return sortList
        }
        // Both sources are joined into one set, so a type listed in both only needs to match once.
        val totalBlackList = (settingsBlackList + requestBlackList).toSet()
        val finalList = sortList.filter { it.type !in totalBlackList }
        LoggerUtils.i(buildString {
            append("[event=sharePanel.blacklist]")
            append(" settingsCount=${settingsBlackList.size}")
            append(", requestCount=${requestBlackList.size}")
            // removedCount is the difference in size before and after filtering.
            append(", removedCount=${sortList.size - finalList.size}")
        })
        return finalList
    }

    private fun filterChannel(mergeList: List<SharePanelChannelConfig>?): List<SharePanelChannelConfig> {
        // A null input becomes an empty list, so later steps always get a non-null list from this
        // step.
        if (mergeList == null)
            return listOf()
        val shareItemInfos = shareContent.shareItemInfos

        return mergeList.filter { sharePanelConfig ->
            val supportMediaType = sharePanelConfig.supportMediaType
            // A channel that names no media type is kept whatever the content is.
            if (supportMediaType.isNullOrBlank()) {
                true
            } else if (shareItemInfos.all {
                    // 最后一次登录的 uid
                    val uid: String =
                        UGShareManager.sdkConfig?.ugConfigInitData?.accountProvider?.getLastLoginTime()
                            ?.toString() ?: ""
                    it.uid == uid
                }) {
                true
            } else {
                // "image" or "video" keeps the channel only when every share item is of that type;
                // any other value drops the channel.
                when (supportMediaType) {
                    "image" ->
                        shareItemInfos.all { it.type == ShareItemInfoType.IMAGE.type }

                    "video" ->
                        shareItemInfos.all { it.type == ShareItemInfoType.VIDEO.type }

                    else ->
                        false
                }
            }
        }
    }
}
