/*
 * Declares the native entry points for the market-script-info request and response structs:
 * constructors that return raw pointers, upcast helpers, accessors for the response's script JSON
 * string and info object, and destructors. The static initializer loads the middle-bridge library
 * that binds these declarations. Wrapper classes such as GetMarketScriptInfoRespStruct call them
 * with a raw pointer plus the wrapper itself. They also use registerCleaner to free owned native
 * memory once a wrapper is garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMarketScriptInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kGetMarketScriptInfo_get();
  public final static native long new_GetMarketScriptInfoReqStruct();
  public final static native long GetMarketScriptInfoReqStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void delete_GetMarketScriptInfoReqStruct(long jarg0);
  public final static native long new_GetMarketScriptInfoRespStruct();
  public final static native long GetMarketScriptInfoRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void GetMarketScriptInfoRespStruct_marketingScriptJson_set(long jarg0, GetMarketScriptInfoRespStruct jarg0_, String jarg1);
  public final static native String GetMarketScriptInfoRespStruct_marketingScriptJson_get(long jarg0, GetMarketScriptInfoRespStruct jarg0_);
  public final static native void GetMarketScriptInfoRespStruct_info_set(long jarg0, GetMarketScriptInfoRespStruct jarg0_, long jarg1, AttachmentTemplateMarketScriptInfo jarg1_);
  public final static native long GetMarketScriptInfoRespStruct_info_get(long jarg0, GetMarketScriptInfoRespStruct jarg0_);
  public final static native void delete_GetMarketScriptInfoRespStruct(long jarg0);

    // Load the native bridge unless a hotfix patch takes over this initializer.
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217614).a) {
            try {
                // A missing library is swallowed so class initialization still succeeds; any
                // native method declared here would then throw UnsatisfiedLinkError on its first
                // call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Every member is static, so instances carry no state.
     */
    public GetMarketScriptInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217615).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217613).a) {
            // Cleaner runs the runnable once obj becomes phantom-reachable, so the runnable must
            // not hold a strong reference to obj or obj would never be collected; when the guard
            // is not passed, no cleanup is registered at all.
            Cleaner.create(obj, runnable);
        }
    }
}
