package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Declares the native entry points for the IO-report callback request and response structs:
 * allocation, smart-pointer upcast, deletion, a name constant, and the msg and max_io field
 * accessors. The static block loads the middle-bridge library when the class is first used, ahead
 * of any native call. registerCleaner links a wrapper's cleanup to the garbage collection of its
 * Java object.
 */
public class RegisterIOReportCallbackModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long new_RegisterIOReportCallbackReqStruct();
  public final static native long RegisterIOReportCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterIOReportCallbackReqStruct(long jarg1);
  public final static native long new_RegisterIOReportCallbackRespStruct();
  public final static native long RegisterIOReportCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_RegisterIOReportCallbackRespStruct(long jarg1);
  public final static native String kRegisterIOReportCallback_get();
  public final static native void RegisterIOReportCallbackRespStruct_msg_set(long jarg1, RegisterIOReportCallbackRespStruct jarg1_, String jarg2);
  public final static native String RegisterIOReportCallbackRespStruct_msg_get(long jarg1, RegisterIOReportCallbackRespStruct jarg1_);
  public final static native void RegisterIOReportCallbackRespStruct_max_io_set(long jarg1, RegisterIOReportCallbackRespStruct jarg1_, long jarg2);
  public final static native long RegisterIOReportCallbackRespStruct_max_io_get(long jarg1, RegisterIOReportCallbackRespStruct jarg1_);

  static {
    if(quickRedirect == null || !PatchProxy.a(new Object[0], null, quickRedirect, true, 241790).a) {
      try {
          // A failed load is swallowed here, so the problem shows up instead as an
          // UnsatisfiedLinkError on the first native call.
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public RegisterIOReportCallbackModuleJNI() {
    if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241791).a) {
    }
  }

  // Runs the given cleanup when the object becomes unreachable.
  public static void registerCleaner(Object o, Runnable r) {
        if (quickRedirect != null && PatchProxy.a(new Object[]{o,r}, null, quickRedirect, true, 241789).a) {
          return;
        }
        // The Runnable must not reference o, or o stays reachable and the cleanup never runs; the
        // wrappers pass a static nested class, which holds no reference to its outer object.
        Cleaner.create(o, r);
  }

}
