/*
 * Animax view element implementing RxAnimax. When the RTS pipeline is off, its real element id
 * comes from RendererFunctionProxy.getPageId(), and construction requires a current RelaxInstance.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxAnimaxImpl() : RxAttributedElementImpl(
    tag = RxElementTagName.Companion.animaxViewTag,
    realElementId = if (RelaxInstance.Companion.currentInstance!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getPageId()
), RxAnimax
