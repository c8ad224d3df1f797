/*
 * Extends the base container props with the common-UI schema and the nav bar model, and passes the
 * other arguments straight to AnnieXBaseProps. Both extra fields are assigned in init, so they are
 * set once construction ends.
 */
package com.bytedance.salamander.anniex

open class AnnieXCommonUIProps(
    schema: String, sessionId: String, containerId: String,
    bid: String, globalProps: MutableMap<String, Any>,
    commonUISchema: AnnieXCommonUISchema,
    navBarModel: AnnieXNavBarModel,
    platformContext: AnnieXPlatformContext,
    lynxProps: AnnieXLynxProps
) : AnnieXBaseProps(schema, sessionId, containerId, bid, globalProps, platformContext, lynxProps) {
    lateinit var commonUISchema: AnnieXCommonUISchema

    lateinit var navBarModel: AnnieXNavBarModel

    init {
        this.commonUISchema = commonUISchema
        this.navBarModel = navBarModel
    }
}
