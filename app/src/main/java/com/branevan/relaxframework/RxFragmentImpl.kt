/*
 * Defines a fragment element that creates neither a UI node nor a layout node, so it only groups
 * its children.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxFragmentImpl : RxElementImpl(
    RxElementTagName.fragmentTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getRootId()
), RxFragment {
    /**
     * Returning false here leaves the fragment without a UI node of its own.
     */
    override fun needsUINode(): Boolean {
        return false
    }

    override fun needsLayoutNode(): Boolean {
        return false
    }
}
