/*
 * Page-level props that pass every constructor argument to the common UI props base, with empty
 * global props and default Lynx props when omitted, and also keep pageSchema in their own
 * property.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsMapOf

open class AnnieXPageProps(
    schema: String,
    sessionId: String,
    containerId: String,
    bid: String,
    globalProps: Map<String, Any> = rtsMapOf(),
    pageSchema: AnnieXPageSchema,
    navBarModel: AnnieXNavBarModel,
    platformContext: AnnieXPlatformContext,
    lynxProps: AnnieXLynxProps = AnnieXLynxProps()
) : AnnieXCommonUIProps(
    schema,
    sessionId,
    containerId,
    bid,
    globalProps,
    pageSchema,
    navBarModel,
    platformContext,
    lynxProps
) {
    lateinit var pageSchema: AnnieXPageSchema

    init {
        this.pageSchema = pageSchema
    }
}
