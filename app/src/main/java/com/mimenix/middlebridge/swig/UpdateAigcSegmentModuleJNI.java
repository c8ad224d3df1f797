/*
 * Declares the native entry points for creating, deleting and upcasting this module's request and
 * response structs, plus a getter for its string constant. It loads the middle-bridge library when
 * the class is initialized. registerCleanup attaches a Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAigcSegmentModuleJNI {

  public static void registerCleanup(Object instance, Runnable action) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(instance, action, null, changeQuickRedirect, true, 268701);
      if (proxy.a) {
        return;
      }
    }
    // Cleaner runs action once instance becomes phantom reachable, so action must not refer back
    // to instance.
    Cleaner.create(instance, action);
  }

  public final static native String kUpdateAigcSegment_get();
  public final static native long new_UpdateAigcSegmentReqStruct();
  public final static native void delete_UpdateAigcSegmentReqStruct(long jarg1);
  public final static native long UpdateAigcSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateAigcSegmentRespStruct();
  public final static native void delete_UpdateAigcSegmentRespStruct(long jarg1);
  public final static native long UpdateAigcSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public UpdateAigcSegmentModuleJNI()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 268703);
      if (proxy.a) {
        return;
      }
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  static
  {
    // The load runs unless a patch redirect handles this initializer. An UnsatisfiedLinkError is
    // caught, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268702).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
