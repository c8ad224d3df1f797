/*
 * Declares natives for the color-space request struct, whose one field hdr_type is an int, and for
 * its response struct, and loads "middle-bridge" when the class is initialized.
 * SetColorSpaceReqStruct uses the allocate, upcast and delete_ calls, and registerCleaner ties its
 * free routine to the proxy's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetColorSpaceModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  // Runs the cleanup action once the object is no longer reachable.
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Cleaner.create attaches cleanup to a phantom reference on object, so cleanup must not hold
    // object or it would never run.
    if (redirect == null || !PatchProxy.a(object, cleanup, null, redirect, true, 254038).a) {
      Cleaner.create(object, cleanup);
    }
  }

  public final static native String kSetColorSpace_get();
  public final static native long SetColorSpaceReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void SetColorSpaceReqStruct_hdr_type_set(long jarg1, SetColorSpaceReqStruct jarg1_, int jarg2);
  public final static native int SetColorSpaceReqStruct_hdr_type_get(long jarg1, SetColorSpaceReqStruct jarg1_);
  public final static native long new_SetColorSpaceReqStruct();
  public final static native void delete_SetColorSpaceReqStruct(long jarg1);
  public final static native long SetColorSpaceRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_SetColorSpaceRespStruct();
  public final static native void delete_SetColorSpaceRespStruct(long jarg1);

  static {
    ChangeQuickRedirect redirect = SetColorSpaceModuleJNI.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 254039).a) {
      try {
        // A failed load is caught; native calls made afterwards then throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public SetColorSpaceModuleJNI() {
    ChangeQuickRedirect redirect = SetColorSpaceModuleJNI.changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 254040);
    }
  }
}
