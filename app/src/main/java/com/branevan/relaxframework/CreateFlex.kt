/*
 * Creates a new flex element carrying the flex tag on each call.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

internal object CreateFlex {
    fun createFlex():RxFlexImpl{
        // Needs a current instance; the version is null when the pipeline is enabled.
        return RxFlexImpl(RxElementTagName.flexTag, if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getVersion())
    }
}
