package com.mimenix.ug_base

import com.mimenix.ug.common.UGConfigInitData
import com.mimenix.ug.common.api.UGModulesInitConfig

/**
 * What UGSdkAPI.init hands to every UG module: the host's handlers and app facts.
 */
class UGSdkInitConfig(
    val ugConfigInitData: UGConfigInitData?,
    /** Each UG module's own config, keyed by the config's class. */
    val modulesInitConfig: Map<Class<*>, UGModulesInitConfig> = emptyMap(),
) {
    /** Where a schema that a UG module opens comes from; its name goes to IOpenSchemaHandler.openSchema. */
    enum class SchemaType {
        DEFAULT,
        INVITE,
        TOKEN_REFLOW,
        COLD_START_DEEPLINK,
    }
}
