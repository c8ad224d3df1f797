/*
 * Defines the Lottie view element, whose real element is null whenever the RTS pipeline is
 * enabled.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxLottieImpl : RxAttributedElementImpl(
    RxElementTagName.lottieViewTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getCpuUsage()
), RxLottie
