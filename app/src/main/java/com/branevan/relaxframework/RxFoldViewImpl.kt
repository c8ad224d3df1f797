/*
 * Defines the fold view element, which needs a current RelaxInstance at construction because the
 * instance lookup is asserted non-null.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxFoldViewImpl : RxAttributedElementImpl(
    RxElementTagName.foldViewTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getMarkerTime()
), RxFoldView
