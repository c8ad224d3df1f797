/*
 * Defines the fold view slot drag element; when the RTS pipeline is disabled, its real element
 * handle comes from RendererFunctionProxy.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxFoldViewSlotDragImpl : RxAttributedElementImpl(
    RxElementTagName.foldViewSlotDragTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getLayoutStartTime()
), RxFoldViewSlotDrag
