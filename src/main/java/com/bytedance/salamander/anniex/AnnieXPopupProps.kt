/*
 * Popup props that pass every argument to AnnieXCommonUIProps and also keep the schema typed as
 * AnnieXPopupSchema in their own field.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsMapOf

class AnnieXPopupProps(
        schema: String,
        sessionId: String,
        containerId: String,
        bid: String,
        globalProps: Map<String, Any> = rtsMapOf(),
        popupSchema: AnnieXPopupSchema,
        navBarModel: AnnieXNavBarModel,
        platformContext: AnnieXPlatformContext,
        lynxProps:AnnieXLynxProps = AnnieXLynxProps()
): AnnieXCommonUIProps(
    schema, sessionId, containerId, bid, globalProps, popupSchema, navBarModel, platformContext, lynxProps
) {
    lateinit var popupSchema: AnnieXPopupSchema

    init {
        // Set in init, so the lateinit field is filled before any caller can read it.
        this.popupSchema = popupSchema
    }
}
