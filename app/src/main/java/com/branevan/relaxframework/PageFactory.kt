package com.branevan.relaxframework

import com.branevan.runtime.gen.RendererFunctionProxy

/**
 * Must run while a RelaxInstance is current; create dereferences getCurrentInstance() with !! and
 * throws otherwise.
 */
internal object PageFactory : () -> RxPageImpl {
    // A page wrapper is only attached when the RTS pipeline is off and page phase listening is enabled.
    fun create() = RxPageImpl(
        if (!RelaxInstance.getCurrentInstance()!!.rtsPipelineEnabled() &&
            Runtime.isFeatureEnabled(FeatureList.PagePhaseListener)) {
            // The proxy's result is cast to PageWrapper; any other type throws here.
            RendererFunctionProxy.createPageWrapper() as PageWrapper
        } else {
            null
        }
    )

    override fun invoke() = create()
}
