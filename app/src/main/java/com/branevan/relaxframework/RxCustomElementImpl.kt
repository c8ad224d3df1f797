/*
 * Element with a caller-chosen tag name that always requests a shadow node. With the RTS pipeline
 * off, its id comes from RendererFunctionProxy.getNodeIdByName(name), and custom attributes go to
 * setNodeAttr. With it on, they become named view props plus shadow attributes, followed by
 * markDirty.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxCustomElementImpl(name: String) : RxAttributedElementImpl(
    tag = name,
    realElementId = if (RelaxInstance.Companion.currentInstance!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getNodeIdByName(name)
), RxCustomElement {
    private var customTagName: String = ""

    init {
        customTagName = name
    }

    public open override fun needsShadowNode(): Boolean
        = true

    public open fun attachRef(refFn: (RxCustomElement) -> Unit) {
        // refFn runs only when the element passed back is non-null.
        setRefImpl<RxCustomElement>(this) { it?.let(refFn) }
    }

    public open fun setCustomAttribute(
        key: String,
        value: String
    ) {
        if (!relaxInstance.rtsPipelineEnabled()) {
            RendererFunctionProxy.setNodeAttr(realElement, key, value)
        }
        setCustomValue(key, value)
    }

    private fun setCustomValue(
        key: String,
        value: Any
    ) {
        if (!relaxInstance.rtsPipelineEnabled()) {
            return
        }
        relaxInstance.getUIProxy()?.setViewNamedProp(nodeId, key, value)
        if (needsShadowNode) {
            relaxInstance.getShadowNodeProxy()?.updateAttribute(nodeId, key, value)
        }
        markDirty()
    }
}
