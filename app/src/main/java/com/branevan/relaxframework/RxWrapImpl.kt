/*
 * Flex element that sets FlexWrap to Wrap at construction, so its children wrap; its renderer
 * function is null under the RTS pipeline.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxWrapImpl : RxFlexImpl(
    RxElementTagName.wrapTag,
    if (RelaxInstance.current()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.wrapRendererFunction()
), RxWrap {
    init {
        setEnumAttribute(ElementAttribute.FlexWrap, Int32Enum(FlexWrap.Wrap.value))
    }
}
