/*
 * Defines the inline truncation element; when the current instance's RTS pipeline is disabled, its
 * real element comes from RendererFunctionProxy.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxInlineTruncationImpl : RxAttributedElementImpl(
    RxElementTagName.inlineTruncationTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getPaintEndTime()
), RxInlineTruncation
