/*
 * Text element that is virtual and needs a shadow node; mountChildren__M_PFS turns a string getter
 * into a raw-text child whose content a render effect keeps updated.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal open class RxTextImpl : RxAttributedElementImpl(
    RxElementTagName.textTag,
    if (RelaxInstance.current()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.textRendererFunction()
), RxText {
    open fun mountChildren__M_PFS(___val: () -> String) {
        mountRawTextFromReactive(___val) { value ->
            value
        }
    }

    override fun isVirtual(): Boolean {
        return true
    }

    override fun needsShadowNode(): Boolean {
        return true
    }

    /**
     * Each run of the effect reads the getter, writes the transformed text into the child and
     * marks layout dirty, since new text can change the measured size.
     */
    private fun <T> mountRawTextFromReactive(read: () -> T, transform: (T) -> String) {
        val child = RxRawTextImpl()
        createRenderEffect {
            val value = read()
            child.setContent(transform(value))
            markLayoutDirty()
        }
        // The child is appended once, after its effect is set up; later runs only change its
        // content.
        appendChild(child)
    }
}
