/*
 * Offers static entry points into the native edit module. Each method converts its Java arguments
 * into native form, enums through swigValue and wrapper objects through their static getCPtr, then
 * calls the matching LVVEModuleJNI function. The setters install native configuration and
 * callbacks, and the getVkffCommonMask methods read long values from native code. No Java-side
 * state exists apart from the shared changeQuickRedirect guard, which can replace any call when a
 * patch reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVEModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the functor's raw pointer crosses into native code, so this call keeps no reference to
     * the Java wrapper. A null trackType, otherTrackType or configType throws NullPointerException
     * at swigValue before any native call.
     */
    public static void registerEditDraftRuleConfig(LVVETrackType trackType, LVVETrackType otherTrackType, SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t functor, LVVEEditDraftConfigType configType, long value) {
        if (changeQuickRedirect != null && PatchProxy.a(trackType, otherTrackType, functor, configType, value, null, changeQuickRedirect, true, 226871).a) {
            return;
        }
        LVVEModuleJNI.register_edit_draft_rule_config(trackType.swigValue(), otherTrackType.swigValue(), SWIGTYPE_p_std__functionT_bool_fLVVETrackType_intF_t.getCPtr(functor), configType.swigValue(), value);
    }

    /**
     * The three strings and value are passed through unchanged and in the same order.
     */
    public static void setDraftPlatform(String str, String str2, long value, String str3, String str4) {
        if (changeQuickRedirect != null && PatchProxy.a(str, str2, value, str3, str4, null, changeQuickRedirect, true, 226840).a) {
            return;
        }
        LVVEModuleJNI.setDraftPlatform(str, str2, value, str3, str4);
    }

    /**
     * Only the function's raw pointer is passed, with no Java object alongside it.
     */
    public static void setEffectRenderIndexFetcher(SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t fetcher) {
        if (changeQuickRedirect != null && PatchProxy.a(fetcher, null, changeQuickRedirect, true, 226864).a) {
            return;
        }
        LVVEModuleJNI.SetEffectRenderIndexFetcher(SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t.getCPtr(fetcher));
    }

    /**
     * Unlike the std::function setters, this passes both the native pointer and the Java callback
     * object itself to native code.
     */
    public static void setReportCallback(ReportCallback reportCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(reportCallback, null, changeQuickRedirect, true, 226852).a) {
            return;
        }
        LVVEModuleJNI.setReportCallback(ReportCallback.getCPtr(reportCallback), reportCallback);
    }

    /**
     * Follows the same pattern as setReportCallback, passing the pointer together with the Java
     * object.
     */
    public static void setClearUselessTransitionCallback(ClearUselessTransitionCallback clearUselessTransitionCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(clearUselessTransitionCallback, null, changeQuickRedirect, true, 226788).a) {
            return;
        }
        LVVEModuleJNI.setClearUselessTransitionCallback(ClearUselessTransitionCallback.getCPtr(clearUselessTransitionCallback), clearUselessTransitionCallback);
    }

    /**
     * The flag goes straight to native code with no Java-side check.
     */
    public static void setVeRenderIndexTrackModeOn(boolean enabled) {
        if (changeQuickRedirect != null && PatchProxy.a(enabled, null, changeQuickRedirect, true, 226818).a) {
            return;
        }
        LVVEModuleJNI.setVeRenderIndexTrackModeOn(enabled);
    }

    /**
     * The log function travels as its raw pointer only, like setEffectRenderIndexFetcher.
     */
    public static void setLogCallbackWithLevel(SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t logCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(logCallback, null, changeQuickRedirect, true, 226797).a) {
            return;
        }
        LVVEModuleJNI.setLogCallbackWithLevel(SWIGTYPE_p_std__functionT_void_fint_char_const_pF_t.getCPtr(logCallback));
    }

    /**
     * Each getter reads its value from native code on every call. When a patch handles the call,
     * the long in the patch result's field h is returned instead.
     */
    public static long getVkffCommonMaskPosition() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(null, patchRedirect, true, 226807);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return LVVEModuleJNI.VKFFCommonMaskPosition_get();
    }

    public static long getVkffCommonMaskSize() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(null, patchRedirect, true, 226895);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return LVVEModuleJNI.VKFFCommonMaskSize_get();
    }

    public static long getVkffCommonMaskRotation() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(null, patchRedirect, true, 226856);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return LVVEModuleJNI.VKFFCommonMaskRotation_get();
    }

    public static long getVkffCommonMaskFeather() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(null, patchRedirect, true, 226837);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return LVVEModuleJNI.VKFFCommonMaskFeather_get();
    }

    /**
     * Same shape as the other getVkffCommonMask getters, and backed by the native
     * VKFFCommonMaskRoundCorner_get.
     */
    public static long getVkffCommonMaskRoundCorner() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(null, patchRedirect, true, 226903);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return LVVEModuleJNI.VKFFCommonMaskRoundCorner_get();
    }
}
