/*
 * Builds a serializable description of one share-panel opening by combining an
 * OpenSharePanelRequest with the per-scene UGShareConfig settings. createShareContent parses the
 * request's JSON UI config and share params with Gson and merges the UI config with the scene's
 * own. It resolves channels in three steps: merge the settings channels with the request's
 * channels, reorder them by the scene's sort list, then drop blacklisted types. If the UI config,
 * the channel list or the parsed params come out null or empty, the request is notified of failure
 * and null is returned.
 */
package com.bytedance.dreamina.ugimpl.ui

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.settings.ug.SharePanelUIConfig
import com.bytedance.dreamina.settings.ug.ShareSceneConfig
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ugapi.bean.OpenSharePanelRequest
import com.bytedance.dreamina.ugapi.bean.ShareParams
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.core.settings.obtain.SettingsObtainer
import java.io.Serializable
import java.util.LinkedList
import org.json.JSONObject

/**
 * The JSONObject and listener fields are JVM-transient, so Java serialization skips them and they
 * come back null after deserialization.
 */
data class ShareContent(
    val scene: String, // 场景标识
    val shareParams: ShareParams?, // 已结构化的分享参数
    @Transient val shareParamsJson: JSONObject?, //未结构化的分享参数 Json
    val panelUIConfig: SharePanelUIConfig?, // 分享面板UI配置
    val channelConfig: List<SharePanelChannelConfig>?, // 分享渠道配置
    val shareLink: String?, // 分享链接
    val filledChannelShareText: String?, // 覆盖的渠道分享文案
    @Transient val shareReportExtra: JSONObject?, // 分享"额外上报参数"
    @Transient val shareStateListener: ShareStateListener?, // 分享监听
    val retryCount: Int? = 0, // 重试次数
    val retryWaitTime: Int? = 0, // 重试间隔时间
) : Serializable {

    fun getShareTypeFromTrack(): String {
        // For scene "ai_image" this yields "ai_image_share".
        return "${scene}_share"
    }

    fun isMasterShare() : Boolean {
        // True when the params carry no secUid, or when the secUid equals the user ID of the first
        // IAccountService registered with Broker.
        return shareParams?.userInfo?.secUid.isNullOrEmpty()
            || shareParams?.userInfo?.secUid == (Broker.get().with(IAccountService::class.java).first() as IAccountService).getUserId()
    }

    companion object {
        fun createShareContent(
            request: OpenSharePanelRequest,
            listener: ShareStateListener?
        ): ShareContent? {
            // Null when settings have no entry for this scene; every later read of config is
            // null-tolerant.
            val config = SettingsObtainer.getInstance(UGShareConfig::class.java)
                .sharePanelConfigs?.get(request.scene)
            val uiConfig =
                SharePanelUIConfig.merge(Gson().fromJson(request.uiConfig.toString(), SharePanelUIConfig::class.java), config?.uiConfig)
            val channelConfig = resolveChannelConfigs(request, config)
            val sharePanelShareParams = Gson().fromJson(request.shareParams.toString(),ShareParams::class.java)
            // Any one missing piece aborts the whole panel, so callers must handle a null return
            // after the failure notice.
            if (uiConfig == null || channelConfig.isNullOrEmpty() || sharePanelShareParams == null) {
                request.notifyFailure("setting config or params config is empty")
                return null
            }
            return ShareContent(
                scene = request.scene,
                shareParams =sharePanelShareParams, // 将JSONObject分享参数转换为已结构化的参数
                shareParamsJson = request.shareParams,
                panelUIConfig = uiConfig,
                channelConfig = channelConfig,
                shareLink = config?.shareLink,
                filledChannelShareText = config?.shareContent,
                shareReportExtra = request.reportExtra,
                shareStateListener = listener,
                retryCount = config?.shareInfoRetryCount,
                retryWaitTime = config?.shareInfoRetryInterval
            )
        }

        private fun resolveChannelConfigs(request: OpenSharePanelRequest, config: ShareSceneConfig?): List<SharePanelChannelConfig>? {
            // 本地渠道配置合并时，需要保留**优先使用E2E配置**
            // 渠道配置排序，需要按照大盘渠道顺序和UG顺序合并，注意UG顺序有可能是无效数据，需要过滤无效渠道
            val relChannels = mergeChannelConfig(request, config).let {
                // Ordering is applied before blacklisting, so a sort entry naming a blacklisted
                // type is still removed in the next step.
                prioritizeChannels(it, config?.channelSort)
            }
            return excludeChannels(relChannels, config?.blackListChannel)
        }

        private fun prioritizeChannels(
            src: List<SharePanelChannelConfig>?,
            prioritized: ArrayList<String>?
        ): List<SharePanelChannelConfig>? {
            // Returns the input list as is when there is nothing to prioritize or nothing to sort.
            if (prioritized.isNullOrEmpty()) {
                return src
            }

            if (src.isNullOrEmpty()) {
                return src
            }

            val result = LinkedList<SharePanelChannelConfig>()
            // Holds indices rather than types, so only the first channel of each prioritized type
            // is moved forward; later ones of that type keep their place in the tail.
            val processedChannels = HashSet<Int>()
            // 从 src 按照 prioritized 优先级遍历
            for (type in prioritized) {
                // Example: src types [a,b,c] with prioritized [c,x,a] gives [c,a,b]; "x" matches
                // nothing and is skipped.
                val index = src.indexOfFirst { it.type == type }
                if (index != -1) {
                    result.add(src[index])
                    processedChannels.add(index)
                }
            }
            // 遍历结束后，将剩余的渠道配置添加到 result 中
            src.forEachIndexed { index, config ->
                if (index !in processedChannels) {
                    result.add(config)
                }
            }
            return result
        }


        /**
         * 排除指定渠道
         */
        private fun excludeChannels(
            src: List<SharePanelChannelConfig>?,
            blackList: ArrayList<String>?
        ): List<SharePanelChannelConfig>? {
            if (blackList.isNullOrEmpty()) {
                return src
            }
            if (src.isNullOrEmpty()) {
                return src
            }
            val result = arrayListOf<SharePanelChannelConfig>()
            for (config in src) {
                // Matching is by exact type string.
                if ((config.type in blackList).not()) {
                    result.add(config)
                }
            }
            return result
        }

        /**
         *合并本地和E2D渠道配置，优先使用E2E（e2e覆盖local同名且同位置元素）
         * */
        private fun mergeChannelConfig(
            request: OpenSharePanelRequest,
            config: ShareSceneConfig?
        ): List<SharePanelChannelConfig>? {
            // Removal happens before the request channels are merged, so a request channel of a
            // removed type is still added.
            var relSet = config?.channel
            request.removeChannelType?.forEach { type ->
                relSet?.removeAll { it.type == type }
            }
            // Without request channels, the filtered settings list is the result.
            if (request.channel == null) {
                return relSet
            }
            // The TypeToken keeps the generic element type, so Gson builds SharePanelChannelConfig
            // items.
            val e2eConfig =
                Gson().fromJson<ArrayList<SharePanelChannelConfig>>(request.channel.toString(),
                    object  : TypeToken<ArrayList<SharePanelChannelConfig>>(){}.type)

            if (relSet.isNullOrEmpty()) {
                return e2eConfig
            }
            val res = ArrayList(relSet)
            e2eConfig.forEach {
                // A request channel replaces the first settings channel of the same type in place,
                // keeping that position; unmatched ones are appended. Example: local [a,b] and
                // request [b',c] give [a,b',c].
                val localIndex = res.indexOfFirst { e ->it.type == e.type }
                if (localIndex==-1){
                    res.add(it)
                }else{
                    res[localIndex] = it
                }
            }
            return res
        }
    }
}
