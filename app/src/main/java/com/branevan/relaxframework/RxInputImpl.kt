package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

class RxInputImpl : RxInputBaseImpl(
    RxElementTagName.inputViewTag,
    if (RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled()) null else RendererFunctionProxy.getBatchId()
), RxInput {

    /**
     * Becomes true on the first DefaultValue; later DefaultValue updates take the normal attribute
     * path.
     */
    private var defaultValueSet = false

    // The default value is pushed as the input value only the first time it is set.
    override fun setAttribute(attr: ElementAttribute, value: String) {
        if (attr == ElementAttribute.DefaultValue && !defaultValueSet) {
            defaultValueSet = true
            setValue(value)
        } else {
            super.setAttribute(attr, value)
        }
    }
}
