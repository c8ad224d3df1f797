/*
 * Default EffectVerifier that treats an effect as verified when its unzip path exists on disk.
 * verify and afterVerify each give an installed patchRedirect the first chance to handle the call.
 */
package com.mimenix.libeffectapi.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.effect.model.Effect

import java.io.File

object DefaultVerifier : EffectVerifier {
    // Set by the hotfix runtime; when present, calls may be served by a patch.
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    override fun verify(effect: Effect): VerifyResult {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                effect,
                this,
                redirector,
                false,
                173930
            )
            if (redirectResult.a) {
                return redirectResult.b as com.mimenix.libeffectapi.util.VerifyResult
            }
        }
        // The path is wrapped in PolarisFileWrapper and used as a File. The message is "success"
        // whether or not the file exists, so callers must read the boolean.
        val file: File = PolarisFileWrapper(effect.unzipPath)
        return VerifyResult(file.exists(), "success")
    }

    override fun afterVerify(effect: Effect, result: VerifyResult, attempt: Int, duration: Long) {
        val redirector = patchRedirect
        // Without a patch that handles the call, this does nothing.
        if (redirector != null && PatchProxy.a(
                effect,
                result,
                attempt,
                duration,
                this,
                redirector,
                false,
                173931
            ).a
        ) return
    }
}
