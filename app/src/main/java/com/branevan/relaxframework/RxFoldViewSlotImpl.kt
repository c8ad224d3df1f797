/*
 * Defines the fold view slot element, which passes a null real element whenever the current
 * instance's RTS pipeline is enabled.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxFoldViewSlotImpl : RxAttributedElementImpl(
    RxElementTagName.foldViewSlotTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getPipelineEndTime()
), RxFoldViewSlot
