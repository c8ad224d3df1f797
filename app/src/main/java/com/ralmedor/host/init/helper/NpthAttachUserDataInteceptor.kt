/*
 * Builds a map of version strings keyed by name, such as applied-patch state, SDK versions and
 * fixed git entries. The map comes only from the companion's getUserData, and StartPreLoadHelper
 * reads it once into its own field.
 */
package com.ralmedor.host.init.helper

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.YxLynxModule
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.utils.PatchHelper
import com.mimenix.ve.api.VESDKHelper

class NpthAttachUserDataInteceptor {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns a new map on every call. The patch, veSDK, effectSDK and lynxSDK values are read
         * at call time, and the git entries are constants. If isApplyPatch returns true and
         * getPatchVersion returns 3, the "patch" entry reads true_3.
         */
        fun getUserData(): Map<out String, String> {
            val changeQuickRedirect = com.ralmedor.host.init.helper.NpthAttachUserDataInteceptor.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    109259
                )
                // When the guard result's a flag is set, its b value is returned with an unchecked
                // cast and the map is never built.
                if (patchProxyResult.a) return patchProxyResult.b as Map<out String, String>
            }
            return mapOf(
                "patch" to "${PatchHelper.isApplyPatch()}_${PatchHelper.getPatchVersion()}",
                "veSDK" to getAppProperty().veSdkVersion(),
                "git_sha" to "731835fbdcc9",
                "git_branch" to "pippit/release/1.5.6",
                "git_hash" to "",
                "effectSDK" to VESDKHelper.effectSdkVersion,
                "lynxSDK" to YxLynxModule.lynxSdkVersion
            )
        }
    }
}
