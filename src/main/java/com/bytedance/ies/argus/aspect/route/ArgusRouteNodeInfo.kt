/*
 * Describes one route step, its container class and schemas, and turns part of it into JSON for
 * verification.
 */
package com.bytedance.ies.argus.aspect.route

import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.strategy.BaseStrategyParams
import com.bytedance.ies.argus.util.putIfNotNull
import org.json.JSONObject

class ArgusRouteNodeInfo(
    val containerClassName: String? = null,
    val entrySchema: String? = null,
    private val handleSchema: String? = null,
    private val handleSchemaPath: String? = null,
    private val intentExtras: Map<String, Any>? = null,
    private val launchedContainerClassChain: String? = null,
) : BaseStrategyParams() {
    /**
     * The JSON holds at most three keys. entrySchema is written only when it differs from
     * handleSchema, so an unchanged schema is not repeated.
     */
    override fun toVerifyJson(action: ArgusVerifyAction)= JSONObject().apply {
            putIfNotNull("handleSchema", handleSchema)
            putIfNotNull("containerClassName", containerClassName)
            if (entrySchema != handleSchema) {
                putIfNotNull("entrySchema", entrySchema)
            }
        }

}
