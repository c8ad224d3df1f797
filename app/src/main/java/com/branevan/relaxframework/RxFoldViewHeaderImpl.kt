/*
 * Defines the fold view header element: its real element is null when the current instance has the
 * RTS pipeline enabled, and otherwise comes from RendererFunctionProxy.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxFoldViewHeaderImpl : RxAttributedElementImpl(
    RxElementTagName.foldViewHeaderTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getPipelineStartTime()
), RxFoldViewHeader
