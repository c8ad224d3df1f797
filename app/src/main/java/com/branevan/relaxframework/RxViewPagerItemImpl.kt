/*
 * Item element for a view pager, tagged viewPagerItemTag; it passes no renderer function when the
 * current instance enables the RTS pipeline.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxViewPagerItemImpl : RxAttributedElementImpl(
    RxElementTagName.viewPagerItemTag,
    if (RelaxInstance.current()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.viewPagerItemRendererFunction()
),
    RxViewPagerItem {}
