/*
 * Declares natives for the mask-video request and response structs: construction, deletion, the
 * request's params accessors and one SWIGSmartPtrUpcast per struct, which turns a derived address
 * into the address its base-class proxy receives. It also exposes the kMaskVideo string constant
 * and a cleaner helper, and its static initializer loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaskVideoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kMaskVideo_get();
  public final static native long new_MaskVideoReqStruct();
  public final static native void delete_MaskVideoReqStruct(long jarg1);
  /**
   * params_set takes the VideoMaskParam address with its proxy; params_get returns only an
   * address, which the caller wraps.
   */
  public final static native void MaskVideoReqStruct_params_set(long jarg1, MaskVideoReqStruct jarg1_, long jarg2, VideoMaskParam jarg2_);
  public final static native long MaskVideoReqStruct_params_get(long jarg1, MaskVideoReqStruct jarg1_);
  /**
   * The result is what the derived proxy hands to its superclass constructor, so the base and
   * derived proxies each keep their own pointer.
   */
  public final static native long MaskVideoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_MaskVideoRespStruct();
  public final static native void delete_MaskVideoRespStruct(long jarg1);
  public final static native long MaskVideoRespStruct_SWIGSmartPtrUpcast(long jarg1);

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = MaskVideoModuleJNI.changeQuickRedirect;
        // When the hook handles the call, nothing is registered and the owner's native memory is
        // not released through this path.
        if (!(redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 230900).a)) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = MaskVideoModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 230901)
                .a) {
            try {
                // A failed load is ignored, so the natives above throw UnsatisfiedLinkError only
                // when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public MaskVideoModuleJNI() {
        ChangeQuickRedirect redirect = MaskVideoModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 230902).a) {
        }
    }
}
