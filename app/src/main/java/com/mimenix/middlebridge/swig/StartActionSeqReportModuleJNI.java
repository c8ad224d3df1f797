/*
 * Declares the native functions that create, free and upcast the start-action-sequence report
 * request and response structs, and that get or set the request's sid_ member. A helper registers
 * cleanup actions with sun.misc.Cleaner. The library is loaded in the static initializer, so it is
 * present before any native method is reached. Each Java body is bypassed when PatchProxy.a
 * returns a result whose a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartActionSeqReportModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kStartActionSeqReport_get();
  public final static native long new_StartActionSeqReportReqStruct();
  public final static native void delete_StartActionSeqReportReqStruct(long jarg1);
  public final static native long StartActionSeqReportReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * sid_ travels as a plain long next to the wrapper's pointer and object.
   */
  public final static native void StartActionSeqReportReqStruct_sid__set(long jarg1, StartActionSeqReportReqStruct jarg1_, long jarg2);
  public final static native long StartActionSeqReportReqStruct_sid__get(long jarg1, StartActionSeqReportReqStruct jarg1_);
  public final static native long new_StartActionSeqReportRespStruct();
  public final static native void delete_StartActionSeqReportRespStruct(long jarg1);
  public final static native long StartActionSeqReportRespStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * StartActionSeqReportReqStruct uses this to free its native struct once the Java object
     * becomes phantom-reachable.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 261301).a) {
            Cleaner.create(owner, cleanup);
        }
    }

  static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261302).a) {
          try {
              // An UnsatisfiedLinkError is caught and dropped, so initialization completes either
              // way.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
              ;
          }

      }
  }

  /**
   * The class exposes only static members, so an instance carries no state.
   */
  public StartActionSeqReportModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261303).a) {
      }
  }
}
