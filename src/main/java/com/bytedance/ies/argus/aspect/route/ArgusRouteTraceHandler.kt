/*
 * Tracks one container's place in the route chain, holding its delegate weakly. onCreateContainer
 * tries to link the container to an earlier session when it is opened from an Activity.
 * onContainerCreated builds a node, retries the link if no earlier chain was found, and records a
 * new ArgusInnerRouteChainInfo keyed by routeTraceId through ArgusRouteManager. When the manager
 * is disabled, the manager calls are skipped, and both entry points log exceptions instead of
 * throwing them.
 */
package com.bytedance.ies.argus.aspect.route

import android.app.Activity
import android.content.Context
import com.bytedance.ies.argus.api.ArgusContainerDelegate
import com.bytedance.ies.argus.api.params.ContainerCreatedParams
import com.bytedance.ies.argus.aspect.eventCenter.ContainerContext
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.util.CommonUtils
import java.lang.ref.WeakReference

class ArgusRouteTraceHandler(containerDelegate: ArgusContainerDelegate, val routeTraceId: String) {

    companion object {
        private const val TAG = "ArgusRouteTraceHandler"
    }

    /**
     * containerDelegate and containerContext become null once the delegate is collected.
     */
    private val containerDelegateRef = WeakReference(containerDelegate)
    /**
     * Holds the earlier chain found by association. While it is null, onContainerCreated retries
     * the association.
     */
    private var baseRouteChainInfo: ArgusBaseRouteChainInfo? = null

    var hostDeeplinkSessionId : String? = null
        private set

    var innerRouteChainInfo: ArgusInnerRouteChainInfo? = null
        private set

    /**
     * Holds the ids from the last association. They become the chain tags of the new inner chain.
     */
    var routeSessionIdList: List<String> = emptyList()
    val innerRouteSessionId: String?
        get() = innerRouteChainInfo?.routeSessionId

    private val containerDelegate: ArgusContainerDelegate?
        get() = containerDelegateRef.get()
    private val containerContext: ContainerContext?
        get() = containerDelegate?.getContainerContext()

    fun onCreateContainer(
        openContext: Context,
    ) {
        try {
            // A context that is not an Activity skips association here, and onContainerCreated
            // tries again later.
            val activity = openContext as? Activity ?: return
            associateRouteSession(activity)
        } catch (e: Exception) {
            ArgusLog.logException(TAG, "onCreateContainer error: $e")
        }
    }

    private fun associateRouteSession(activity: Activity?) {
        ArgusRouteManager.getInstance()?.let {
            val associateResult = it.associateRouteSession(activity, containerContext?.routeParams)
            associateResult.let { result ->
                routeSessionIdList = result.lastRouteSessionIdList
                baseRouteChainInfo = result.lastRouteSessionInfo
                this.hostDeeplinkSessionId = result.hostDeeplinkSessionId
                // The deeplink id is known but its chain info is not stored. The delegate is
                // registered under that id so its trace id is tied to the deeplink session.
                if (result.hostDeeplinkSessionId != null && !result.hasFoundHostDeeplinkSessionInfo) {
                    containerDelegate?.let { delegate ->
                        ArgusRouteManager.getInstance()?.registerContainerDelegate(result.hostDeeplinkSessionId, delegate)
                    }
                }
            }
        }
    }

    fun onContainerCreated(activity: Activity?, params: ContainerCreatedParams) {
        try {
            val uri = params.uri
            val intentExtras = activity?.intent?.extras

            // The activity's class name is preferred over the one in params.
            val currentContainerClassName = activity?.javaClass?.name ?: params.containerClassName
            val handleSchema = uri?.toString()
            val handleSchemaPath = uri?.let {
                "${it.host}/${it.path}"
            }
            val intentExtrasMap = CommonUtils.getExtrasMap(intentExtras)

            val routeNode = ArgusRouteNodeInfo(
                containerClassName = currentContainerClassName,
                handleSchema = handleSchema,
                handleSchemaPath = handleSchemaPath,
                intentExtras = intentExtrasMap
            )

            // This retry covers the case where onCreateContainer had no Activity or found no
            // earlier chain.
            if (baseRouteChainInfo == null) {
                associateRouteSession(activity)
            }

            val routeChainInfo = ArgusInnerRouteChainInfo(routeTraceId).apply {
                setChainTags(routeSessionIdList)
                addNode(routeNode)
            }

            // This is set before recording, so innerRouteSessionId reflects the new chain even
            // when the manager is disabled.
            innerRouteChainInfo = routeChainInfo

            ArgusRouteManager.getInstance()?.recordRouteChain(containerDelegate, routeChainInfo, baseRouteChainInfo, activity)
        } catch (e: Exception) {
            ArgusLog.logException(TAG, "onContainerCreated error: $e")
        }
    }
}
