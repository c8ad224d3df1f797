/*
 * Declares the native accessors, constructors and destructors for the dump-sequence request and
 * response structs, loads the native library at class initialization, and registers cleanup
 * actions for wrappers. Each accessor takes the native address followed by its Java wrapper. The
 * request has a String path field and the response an int ret_code field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DumpSequenceModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kDumpSequence_get();
  public final static native String DumpSequenceReqStruct_path_get(long jarg1, DumpSequenceReqStruct jarg1_);
  public final static native void DumpSequenceReqStruct_path_set(long jarg1, DumpSequenceReqStruct jarg1_, String jarg2);
  /**
   * Gives ReqStruct the base-class address of a request struct during construction.
   */
  public final static native long DumpSequenceReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_DumpSequenceReqStruct();
  public final static native void delete_DumpSequenceReqStruct(long jarg1);
  public final static native int DumpSequenceRespStruct_ret_code_get(long jarg1, DumpSequenceRespStruct jarg1_);
  public final static native void DumpSequenceRespStruct_ret_code_set(long jarg1, DumpSequenceRespStruct jarg1_, int jarg2);
  public final static native long DumpSequenceRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_DumpSequenceRespStruct();
  public final static native void delete_DumpSequenceRespStruct(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = DumpSequenceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209684).a) {
      try {
         // The load is skipped when the redirect check succeeds; a failed load is swallowed, so a
         // later native call throws UnsatisfiedLinkError.
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public DumpSequenceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = DumpSequenceModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209685).a) {
      return;
    }
  }

  public static void setupCleanup(Object obj, Runnable run) {
      ChangeQuickRedirect changeQuickRedirect = DumpSequenceModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(obj, run, null, changeQuickRedirect, true, 209683).a) {
          return;
      }
      // run is called after obj becomes phantom reachable; it must not refer to obj, or obj stays
      // reachable and is never cleaned.
      Cleaner.create(obj, run);
  }
}
