/*
 * Configures a LynxViewBuilder for one request before the view is built. When the inspect service
 * is present, it may substitute the schema used by the I18N_TEXT resource provider. The builder
 * then registers every module creation that the latch process supplies and applies the request's
 * code-cache settings. Last, it is handed to the custom init proxy if one is set.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.latch.LatchForVega
import com.zenlafen.tasm.LynxViewBuilder

class LynxViewBuilderSetupLambda internal constructor(
    private val schema: LynxSchema,
    private val process: LatchForVega.Process,
    private val request: LynxViewRequest
) : (LynxViewBuilder) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(schema, process, request, this, patchRedirect, false, 138074)
        }
    }

    override fun invoke(builder: LynxViewBuilder) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(builder, this, patchRedirect, false, 138075)
            if (proxy.a) {
                return
            }
        }
        HLog.instance.debug("LynxViewRequest", "setResourceProvider:I18N")
        var lynxSchema = schema
        val debugService = YxLynxModule.inspectService

        if (debugService != null) {

            val processSchema = debugService.processSchema(lynxSchema)

            // A null result from processSchema leaves the original schema in use.
            if (processSchema != null) {
                lynxSchema = processSchema
            }
        }

        builder.setResourceProvider(
            "I18N_TEXT",
            CCLynxI18NResourceProvider(
                lynxSchema,
                YxLynxModule.ctx.commonBridgeProcessor.currentUrl
            )
        )
        process.getModuleCreations().forEach {
            builder.registerModule(
                it.a(),
                it.b(),
                it.c()
            )
        }
        builder.setEnableUserCodeCache(request.codeCache)
        // The code cache source URL comes from the original schema, not the one the inspect
        // service may have substituted, so only the I18N provider sees the processed schema.
        builder.setCodeCacheSourceUrl(schema.uri.toString())
        // This runs last, so the proxy receives the builder with every setting above already
        // applied.
        YxLynxModule.ctx.customInitProxy?.let { proxy ->
            proxy.initLynxView(builder, request)
        }
    }
}
