/*
 * Defines a raw text element that has only a shadow node, with no UI or layout node, and pushes
 * its text to that shadow node.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxRawTextImpl : RxAttributedElementImpl(
    RxElementTagName.rawTextTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getRefIdByName("")
) {

    private var content: String = ""

    override fun needsUINode(): Boolean {
        return false
    }

    override fun needsLayoutNode(): Boolean {
        return false
    }

    override fun needsShadowNode(): Boolean {
        return true
    }

    /**
     * An unchanged value, including the initial empty content, does nothing. Otherwise the text
     * goes to the shadow node, and also to the real element when the RTS pipeline is disabled. The
     * element is then marked dirty and the new content is stored.
     */
    fun setContent(content: String) {
        if (content != this.content) {
            relaxInstance.shadowNodeProxy?.updateAttribute(nodeId, ElementAttribute.Text.value, content)
            if (!relaxInstance.rtsPipelineEnabled()) {
                RendererFunctionProxy.setNodeProp(realElement, ElementAttribute.Text.value, content)
            }
            markDirty()
            this.content = content
        }
    }
}
