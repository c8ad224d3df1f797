/*
 * Supplies the effect library's settings interface with default configuration objects. Every
 * getter that returns a config object first checks the static changeQuickRedirect. When it is set,
 * PatchProxy.a is called with the instance and a constant unique to that method, and if the
 * result's a field is true, its b field is cast to the return type and returned. Otherwise the
 * getter builds a new default instance on each call. The two Boolean getters never consult the
 * redirect, and the class keeps no instance state.
 */
package com.ralmedor.edit.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libeffectapi.settings.EffectEnableCheck
import com.mimenix.libeffectapi.settings.EnableReWritePath
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.libeffectapi.settings.ResSDKDownloadOptimize
import com.mimenix.libeffectapi.settings.ResSDKNonException
import com.mimenix.libeffectapi.settings.ResSDKTaskAbConfig
import com.mimenix.libeffectapi.settings.TextTemplateMoveToVimoConfig
import com.mimenix.libeffectapi.settings.UseResourceSdk

/**
 * Settings provider where each getter builds a fresh default object unless a hotfix redirect is
 * installed. isResourceSdkPreloadEnabled and isResourceSdkFallbackEnabled are fixed and have no redirect.
 */
class EffectSettingsImpl : IEffectSettings {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The constructor only notifies the redirect and ignores what comes back; with no fields to
     * set, a patch here cannot change any later result.
     */
    init {
        if(changeQuickRedirect != null){
            PatchProxy.a(this, changeQuickRedirect, false, 107356)
        }
    }

    override fun getEffectEnableCheck(): EffectEnableCheck {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107352)
            // When a is false the call falls through to the default below; a b that is not an
            // EffectEnableCheck makes the cast throw ClassCastException.
            if(patchProxyResult.a){
                return patchProxyResult.b as EffectEnableCheck
            }
        }
        // A separate object is built per call, so a caller that mutates its copy does not affect
        // what later calls return.
        return EffectEnableCheck()
    }

    /**
     * The getUseResourceSdkFor* getters share identical logic and return type. Only the
     * constant passed to the redirect differs between them.
     */
    override fun getUseResourceSdkForEffect(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107354)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        // The same construction ends all eight getUseResourceSdkFor* getters, so no two calls or
        // resource types ever receive the same default UseResourceSdk object.
        return UseResourceSdk()
    }

    override fun getUseResourceSdkForSticker(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107340)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    override fun getUseResourceSdkForFilter(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107342)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    override fun getUseResourceSdkForTransition(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107351)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    override fun getUseResourceSdkForFont(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107341)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    override fun getUseResourceSdkForTextEffect(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107357)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    /**
     * This follows the same redirect-then-default shape; only the constant and the returned type
     * differ from the getters above.
     */
    override fun getResSdkNonException(): ResSDKNonException {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107344)
            if(patchProxyResult.a){
                return patchProxyResult.b as ResSDKNonException
            }
        }
        return ResSDKNonException()
    }

    override fun getEnableReWritePath(): EnableReWritePath {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107358)
            if(patchProxyResult.a){
                return patchProxyResult.b as EnableReWritePath
            }
        }
        return EnableReWritePath()
    }

    /**
     * Animation and TextTemplate sit apart from the other six resource getters, but they pass
     * their own constants through the same check.
     */
    override fun getUseResourceSdkForAnimation(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107345)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    override fun getUseResourceSdkForTextTemplate(): UseResourceSdk {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107343)
            if(patchProxyResult.a){
                return patchProxyResult.b as UseResourceSdk
            }
        }
        return UseResourceSdk()
    }

    /**
     * The default path returns a fresh TextTemplateMoveToVimoConfig; whatever defaults it carries
     * come from that class's no-argument constructor.
     */
    override fun getTextTemplateMoveToVimoConfig(): TextTemplateMoveToVimoConfig {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107350)
            if(patchProxyResult.a){
                return patchProxyResult.b as TextTemplateMoveToVimoConfig
            }
        }
        return TextTemplateMoveToVimoConfig()
    }

    override fun isResourceSdkPreloadEnabled(): Boolean {
        // This is a literal with no allocation or redirect lookup, so no value assigned to
        // changeQuickRedirect changes this answer.
        return false
    }

    /**
     * Same pattern as the other config getters, keyed by its own constant, returning a new
     * ResSDKTaskAbConfig when no patch answers.
     */
    override fun getResSdkTaskAbConfig(): ResSDKTaskAbConfig {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107348)
            if(patchProxyResult.a){
                return patchProxyResult.b as ResSDKTaskAbConfig
            }
        }
        return ResSDKTaskAbConfig()
    }

    /**
     * The cast on b throws ClassCastException if a patch returns some other type; otherwise a new
     * ResSDKDownloadOptimize is returned.
     */
    override fun getResSdkDownloadOptimize(): ResSDKDownloadOptimize {
        if(changeQuickRedirect != null){
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 107347)
            if(patchProxyResult.a){
                return patchProxyResult.b as ResSDKDownloadOptimize
            }
        }
        return ResSDKDownloadOptimize()
    }

    /**
     * Like isResourceSdkPreloadEnabled, this has no redirect and always returns false.
     */
    override fun isResourceSdkFallbackEnabled(): Boolean {
        // Any caller branch that runs only when this is true never runs under this implementation.
        return false
    }

}
