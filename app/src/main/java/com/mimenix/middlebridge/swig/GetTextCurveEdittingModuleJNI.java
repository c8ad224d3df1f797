/*
 * Declares the native entry points for the text curve-editing request and response objects, and
 * loads middle-bridge when the class is initialised. The response carries one boolean result, read
 * and written by address together with its Java wrapper. registerCleaner hands a cleanup Runnable
 * to sun.misc.Cleaner so that it runs once its owner becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetTextCurveEdittingModuleJNI {
   public static ChangeQuickRedirect redirector;

   public final static native String kGetTextCurveEditting_get();

   public final static native long new_GetTextCurveEdittingReqStruct();

   public final static native void delete_GetTextCurveEdittingReqStruct(long cPtr);

   public final static native long GetTextCurveEdittingReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public final static native long new_GetTextCurveEdittingRespStruct();

   public final static native void delete_GetTextCurveEdittingRespStruct(long cPtr);

   public final static native long GetTextCurveEdittingRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The result is returned as a Java boolean, unlike other fields in this package that come back
    * as native addresses.
    */
   public final static native boolean GetTextCurveEdittingRespStruct_result_get(long cPtr, GetTextCurveEdittingRespStruct struct);

   public final static native void GetTextCurveEdittingRespStruct_result_set(long cPtr, GetTextCurveEdittingRespStruct struct, boolean value);

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 220298).a) {
         try {
            // A missing library does not stop class initialisation; each native call then throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public GetTextCurveEdittingModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220299).a) {
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 220297).a) {
         // The cleanup must not reference owner, or owner never becomes phantom reachable and the
         // cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
