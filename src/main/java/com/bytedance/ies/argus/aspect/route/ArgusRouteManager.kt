/*
 * Keeps route-chain records keyed by session id and links each newly created container to the
 * session it came from. getInstance builds one manager lazily, or yields null when route tracking
 * is disabled, so every caller goes through a null check. A trace handler first calls
 * associateRouteSession to find the earlier session ids, then calls recordRouteChain.
 * recordRouteChain stores the new chain under its session id and under the activity key, so later
 * getRouteChainInfo and associateRouteSession calls can find it. registerContainerDelegate and
 * recordRouteNode handle host deeplink sessions, which are tied to trace ids and route session ids
 * through their own maps.
 */
package com.bytedance.ies.argus.aspect.route

import android.app.Activity
import com.bytedance.ies.argus.api.ArgusContainerDelegate
import com.bytedance.ies.argus.base.ArgusEnv
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.util.ArgusSafeLRUCacheMap
import com.bytedance.ies.argus.util.CommonUtils
import java.lang.ref.WeakReference
import java.util.LinkedList

class ArgusRouteManager {
    companion object {
        private const val TAG = "ArgusRouteManager"
        private const val ARGUS_SESSION_ID_KEY = "_argus_session_"
        private const val CONTAINER_EP_SEPARATOR = "_"

        /**
         * The setting is read once, on the first getInstance call. A disabled result is cached as
         * null, so every later call also returns null.
         */
        private val lazyInstance: Lazy<ArgusRouteManager?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val isEnable = ArgusEnv.getInstance().initSetting.isRouteEnabled()
            ArgusLog.logInfo(TAG, "ArgusRouteManager init enable = $isEnable")
            if (!isEnable) {
                null
            } else {
                ArgusRouteManager()
            }
        }

        fun getInstance(): ArgusRouteManager? {
            return lazyInstance.value
        }
    }

    /**
     * lastRouteSessionIdList holds the earlier session ids in order, and lastRouteSessionInfo is
     * the last one whose chain info was found. hostDeeplinkSessionId is kept even when its info is
     * missing, and the flag records whether that info was found.
     */
    data class ArgusRouteSessionAssociateResult(
        val lastRouteSessionIdList: List<String>,
        val lastRouteSessionInfo: ArgusBaseRouteChainInfo?,
        val hostDeeplinkSessionId : String?,
        val hasFoundHostDeeplinkSessionInfo: Boolean,
        )

    /**
     * Maps a previous session id to the session id that followed it. updateRouteChainInfo writes
     * it.
     */
    private val sessionIdMap = ArgusSafeLRUCacheMap<String, String>()
    /**
     * Maps an activity key to the latest session id recorded for that activity.
     */
    private val activitySessionMap = ArgusSafeLRUCacheMap<String, String>()
    /**
     * Maps a host deeplink session id to the route session id given in recordRouteNode.
     */
    private val hostDeeplinkSessionMap = ArgusSafeLRUCacheMap<String, String>()
    private val baseRouteChainInfoMap = ArgusSafeLRUCacheMap<String, ArgusBaseRouteChainInfo>()
    /**
     * Holds, for each host deeplink session, the routeTraceIds in registration order. It is built
     * with the argument 5.
     */
    private val traceSessionChainMap = ArgusSafeLRUCacheMap<String, LinkedList<String>>(5)
    /**
     * Keyed by routeTraceId. The weak reference lets a container be collected while its entry
     * remains.
     */
    private val containerDelegateMap = ArgusSafeLRUCacheMap<String, WeakReference<ArgusContainerDelegate>>()
    private val hostDeeplinkChainInfoMap = ArgusSafeLRUCacheMap<String, ArgusHostDeeplinkRouteChainInfo>(5)

    /**
     * An entry in hostDeeplinkChainInfoMap wins over a base entry with the same id. The method
     * returns null when neither map has the id.
     */
    fun getRouteChainInfo(routeSessionId: String): ArgusBaseRouteChainInfo? {
        hostDeeplinkChainInfoMap.get(routeSessionId)?.let {
            return it
        }

        baseRouteChainInfoMap.get(routeSessionId)?.let {
            return it
        }

        return null
    }

    /**
     * Unknown ids become bare ArgusBaseRouteChainInfo objects holding only the id, so the output
     * matches the input in size and order. For example, ["a","b"] with only "a" known gives
     * [info(a), bare(b)].
     */
    fun getRouteChainInfoList(routeSessionIdChain: List<String>): List<ArgusBaseRouteChainInfo> {
        val result = mutableListOf<ArgusBaseRouteChainInfo>()
        routeSessionIdChain.forEach { sessionId ->
            val routeChainInfo = getRouteChainInfo(sessionId)
            val baseRouteChainInfo = routeChainInfo ?: ArgusBaseRouteChainInfo(
                sessionId,
            )
            result.add(baseRouteChainInfo)
        }
        return result
    }

    /**
     * Sources are tried in order: first the host deeplink extra, then a session already recorded
     * for this activity, then the "_argus_session_" value from the extras or the route params.
     */
    fun associateRouteSession(activity: Activity?, routeParams: Map<String, List<String>>?): ArgusRouteSessionAssociateResult {
        val activityIntent = activity?.intent?.extras
        var lastRouteSessionInfo: ArgusBaseRouteChainInfo? = null
        val lastRouteSessionIdList = mutableListOf<String>()
        var hostDeeplinkSessionId: String? = null
        var hostDeeplinkSessionInfo: ArgusBaseRouteChainInfo? = null
        // The deeplink id is reported whenever the extractor yields one. It joins the list only if
        // chain info exists for it.
        activityIntent?.let { extras ->
            ArgusHostEventListener.extractor?.let { extractor ->
                val extraKey = extractor.getExtraKey()
                val extraValue = extras.getString(extraKey)
                val hostDeeplinkSessionIdValue = extraValue?.let { extractor.extractSessionId(it) }
                hostDeeplinkSessionId = hostDeeplinkSessionIdValue
                hostDeeplinkSessionIdValue?.let { sessionId ->
                    hostDeeplinkSessionInfo = getRouteChainInfo(sessionId)
                    hostDeeplinkSessionInfo?.let {
                        // The list is still empty at this point, so the deeplink id ends up first
                        // and later ids are appended after it.
                        lastRouteSessionIdList.add(0, sessionId)
                    }
                }
            }
        }

        // A session already recorded for this activity wins. The list becomes that chain's tags
        // plus its own id, dropping the deeplink id from the list. For example, tags [a,b] on
        // session c give [a,b,c].
        activity?.let {
            CommonUtils.getActivityKey(it)?.let { activityKey ->
                activitySessionMap.get(activityKey)?.let { sessionId ->
                    getRouteChainInfo(sessionId)?.let { lastRouteInfo ->
                        return ArgusRouteSessionAssociateResult(
                            lastRouteInfo.chainTags + lastRouteInfo.sessionId,
                            lastRouteInfo,
                            hostDeeplinkSessionId,
                            hostDeeplinkSessionInfo != null,
                        )
                    }
                }
            }
        }

        // Reaching here with null extras means the deeplink block was skipped. The result is then
        // empty, with a null deeplink id.
        if (activityIntent == null && routeParams == null) {
            return ArgusRouteSessionAssociateResult(
                lastRouteSessionIdList = lastRouteSessionIdList.toList(),
                lastRouteSessionInfo = lastRouteSessionInfo,
                hostDeeplinkSessionId = hostDeeplinkSessionId,
                hasFoundHostDeeplinkSessionInfo = hostDeeplinkSessionInfo != null,
                )
        }

        // A string in the extras wins and becomes a one-item list. The routeParams list is used
        // only when the extras lack the key.
        val argusSessionIdValueList = activityIntent?.getString(ARGUS_SESSION_ID_KEY)?.let {
            listOf(it)
        } ?: routeParams?.get(ARGUS_SESSION_ID_KEY)

        if (!argusSessionIdValueList.isNullOrEmpty()) {
            // Each value is split on "_", and a part is kept only if its chain info is known.
            // lastRouteSessionInfo ends as the last known part. For example, "s1_s2" with only s1
            // known adds s1 and sets s1's info.
            argusSessionIdValueList.forEach { lastRouteId ->
                lastRouteId.split(CONTAINER_EP_SEPARATOR).forEach { lastSessionId ->
                    val routeChainInfo = getRouteChainInfo(lastSessionId)
                    if (routeChainInfo != null) {
                        lastRouteSessionIdList.add(lastSessionId)
                        lastRouteSessionInfo = routeChainInfo
                    }
                }
            }
        }

        return ArgusRouteSessionAssociateResult(
            lastRouteSessionIdList = lastRouteSessionIdList.toList(),
            lastRouteSessionInfo = lastRouteSessionInfo,
            hostDeeplinkSessionId = hostDeeplinkSessionId,
            hasFoundHostDeeplinkSessionInfo = hostDeeplinkSessionInfo != null,
            )
    }

    /**
     * The trace list is created and stored on first use for a deeplink id. A routeTraceId is added
     * at most once per deeplink session, and its delegate is kept weakly under that trace id. If
     * the delegate has no handler or trace id, only the empty list is stored.
     */
    fun registerContainerDelegate(hostDeeplinkSessionId: String,delegate: ArgusContainerDelegate) {
        val traceChain = traceSessionChainMap.get(hostDeeplinkSessionId) ?: LinkedList<String>().apply {
            traceSessionChainMap.put(hostDeeplinkSessionId, this)
        }
        delegate.getRouteTraceHandler()?.let {
            if (it.routeTraceId?.let { id -> !traceChain.contains(id) } == true) {
                traceChain.add(it.routeTraceId)
                containerDelegateMap[it.routeTraceId] = WeakReference(delegate)
            }
        }
    }

    /**
     * Links the previous chain to the new one. It maps the old id to the new id and sets the old
     * chain's toContainerClassName to the new chain's first container. Outside host deeplinks, the
     * new chain inherits the old scene. It does nothing when there is no previous chain.
     */
    private fun updateRouteChainInfo(lastRouteChainInfo: ArgusBaseRouteChainInfo?, routeChainInfo: ArgusInnerRouteChainInfo, isHostDeeplink: Boolean) {
        lastRouteChainInfo?.let {
            sessionIdMap[it.sessionId] = routeChainInfo.sessionId
            it.toContainerClassName = routeChainInfo.getFirstContainerClassName()
            if (!isHostDeeplink) {
                routeChainInfo.scene = it.scene
            }
        }
    }

    fun recordRouteChain(
        delegate: ArgusContainerDelegate?,
        nowRouteChainInfo: ArgusInnerRouteChainInfo,
        lastRouteSessionInfo: ArgusBaseRouteChainInfo?,
        activity: Activity?
    ) {
        // The chain is stored before anything else, so the lookups below and later associations
        // can find it.
        baseRouteChainInfoMap[nowRouteChainInfo.sessionId] = nowRouteChainInfo
        activity?.let {
            val activityKey = CommonUtils.getActivityKey(it)
            activityKey?.let { key ->
                activitySessionMap[key] = nowRouteChainInfo.sessionId
            }
        }
        updateRouteChainInfo(lastRouteSessionInfo, nowRouteChainInfo, false)
        // entryScene is left unset when there are no chain tags. With exactly one tag, entryScene
        // comes from the previous chain's scene.
        val chainInfo = nowRouteChainInfo.chainTags.takeIf { it.isNotEmpty() } ?: return
        if (chainInfo.size == 1) {
            nowRouteChainInfo.entryScene = lastRouteSessionInfo?.scene
            return
        }

        // With several tags, entryScene comes from the chain of the last tag, if that chain is
        // known. For example, tags [a,b] take b's scene.
        getRouteChainInfo(chainInfo.last())?.let {
            nowRouteChainInfo.entryScene = it.scene
        }
    }
    fun recordRouteNode(
        hostDeeplinkSessionId: String?,
        routeSessionId: String?,
        lastRouteUrl: String,
        scene: String?
    ) {
        // Nothing is recorded unless both ids are present. The deeplink mapping is written even
        // when no chain info exists for routeSessionId.
        if (routeSessionId != null && hostDeeplinkSessionId != null) {
            hostDeeplinkSessionMap[hostDeeplinkSessionId] = routeSessionId
            getRouteChainInfo(routeSessionId)?.let {
                it.scene = scene
                it.addNode(ArgusRouteNodeInfo(entrySchema = lastRouteUrl))
            }
        }
    }
}
