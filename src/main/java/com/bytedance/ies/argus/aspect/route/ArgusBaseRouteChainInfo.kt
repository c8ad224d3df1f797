/*
 * Accumulates route nodes for one session in insertion order and serializes them, with session,
 * scene and container metadata, into a verification JSON. Nodes live in a CopyOnWriteArrayList, so
 * serialization iterates a snapshot even if addNode runs at the same time.
 */
package com.bytedance.ies.argus.aspect.route

import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.strategy.BaseStrategyParams
import com.bytedance.ies.argus.util.putIfNotNull
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

open class ArgusBaseRouteChainInfo(val sessionId: String, var scene: String? = null) : BaseStrategyParams() {

    private val nodes: CopyOnWriteArrayList<ArgusRouteNodeInfo> = CopyOnWriteArrayList()
    var toContainerClassName: String? = null
    var entryScene: String? = null
    var chainTags: List<String> = emptyList()

    /**
     * entrySchema and firstContainerClassName both read this most recently added node, and all
     * three are null while the chain is empty.
     */
    val lastNode: ArgusRouteNodeInfo?
        get() = nodes.lastOrNull()

    val entrySchema: String?
        get() = lastNode?.entrySchema

    val firstContainerClassName: String?
        get() = lastNode?.containerClassName

    /**
     * Returns this so additions can be chained.
     */
    fun addNode(routeNodeInfo: ArgusRouteNodeInfo): ArgusBaseRouteChainInfo {
        nodes.add(routeNodeInfo)
        return this
    }

    override fun toVerifyJson(action: ArgusVerifyAction): JSONObject {
        return JSONObject().also {
            it.putIfNotNull("sessionId", sessionId)
            // Each node is serialized with the same action, in the order it was added.
            val routeNodes = nodes.mapTo(ArrayList(nodes.size)) {
                it.toVerifyJson(action)
            }
            it.putIfNotNull("chain", routeNodes)
            it.putIfNotNull("scene", scene)
            it.putIfNotNull("entryScene", entryScene)
            it.putIfNotNull("entrySchema", entrySchema)
            it.putIfNotNull("firstContainerClassName", firstContainerClassName)
            it.putIfNotNull("toContainerClassName", toContainerClassName)
        }
    }
}
