/*
 * Declares the native entry points for a keyframe-info request struct and a response struct. The
 * request carries one BatchSegmentTranslateParam exchanged by address, and the response declares
 * no fields of its own. Both have allocation, deletion and an upcast, and a constant string is
 * read through kUpdateKeyframeInfo_get. The static initializer loads middle-bridge first, and
 * registerCleaner ties cleanup actions to Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateKeyframeInfoModuleJNI {

  static {
      ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270596).a) {
          try {
              // A failed load is caught so class initialization completes; a native method called
              // while the library is not loaded throws UnsatisfiedLinkError.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateKeyframeInfoModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270597).a) {
      }
  }

  public final static native String kUpdateKeyframeInfo_get();
  public final static native long UpdateKeyframeInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The getter returns the nested param's native address; the setter takes that address together
   * with the param's Java wrapper.
   */
  public final static native long UpdateKeyframeInfoReqStruct_batch_param_get(long jarg1, UpdateKeyframeInfoReqStruct jarg1_);
  public final static native void UpdateKeyframeInfoReqStruct_batch_param_set(long jarg1, UpdateKeyframeInfoReqStruct jarg1_, long jarg2, BatchSegmentTranslateParam jarg2_);
  public final static native long new_UpdateKeyframeInfoReqStruct();
  public final static native void delete_UpdateKeyframeInfoReqStruct(long jarg1);
  public final static native long UpdateKeyframeInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateKeyframeInfoRespStruct();
  public final static native void delete_UpdateKeyframeInfoRespStruct(long jarg1);
  /**
   * Hands the runnable to sun.misc.Cleaner, which runs it after obj becomes phantom reachable,
   * unless the patch hook takes the call.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateKeyframeInfoModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270595).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
