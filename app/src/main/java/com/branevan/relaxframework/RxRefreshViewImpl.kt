/*
 * Defines the refresh view element; its real element is null when the current instance has the RTS
 * pipeline enabled.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxRefreshViewImpl : RxAttributedElementImpl(
    RxElementTagName.refreshViewTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getThreadId()
), RxRefreshView
