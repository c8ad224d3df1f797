package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

/**
 * The tag is the caller's name. With the pipeline off, the renderer node is looked up by that name
 * when the element is constructed.
 */
@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxCustomElementImpl(name: String) : RxAttributedElementImpl(
    tag = name,
    realElementId = if (RelaxInstance.Companion.currentInstance!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getNodeIdByName(name)
), RxCustomElement {
    private var tagName: String = ""

    init {
        tagName = name
    }

    /**
     * Always true, so custom attributes also reach the shadow proxy.
     */
    public open override val needsShadowNode: Boolean
        get() = true

    public open fun attachRef(refFn: (RxCustomElement) -> Unit) {
        registerRef(this, refFn)
    }

    public open fun setCustomAttribute(
        key: String,
        value: String
    ) {
        // With the pipeline off, only the renderer is written and setCustomValue returns at once.
        // With it on, only the proxies are updated.
        if (!instance.rtsPipelineEnabled()) {
            RendererFunctionProxy.setAttribute(realElementHandle, key, value)
        }
        setCustomValue(key, value)
    }

    private fun setCustomValue(
        key: String,
        value: Any
    ) {
        if (!instance.rtsPipelineEnabled()) {
            return
        }
        instance.getUIProxy()?.setViewNamedProp(elementId, key, value)
        if (needsShadowNode) {
            instance.getShadowNodeProxy()?.updateAttribute(elementId, key, value)
        }
        markDirty()
    }
}
