/*
 * Declares the native entry points for the GetSubDraftResourceConstEnabled request and response
 * objects. They create, delete and upcast each object, read and write the response's enabled flag,
 * and fetch the native kGetSubDraftResourceConstEnabled string. The static block loads the
 * middle-bridge library when the class is first initialized, which must happen before these
 * methods can link. createCleaner ties a cleanup Runnable to when an object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSubDraftResourceConstEnabledModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long GetSubDraftResourceConstEnabledRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetSubDraftResourceConstEnabledRespStruct(long cPtr);

   public static final native long new_GetSubDraftResourceConstEnabledRespStruct();

   /**
    * Besides the raw address, the accessors receive the Java wrapper that owns it.
    */
   public static final native boolean GetSubDraftResourceConstEnabledRespStruct_enabled_get(long cPtr, GetSubDraftResourceConstEnabledRespStruct self);

   public static final native void GetSubDraftResourceConstEnabledRespStruct_enabled_set(long cPtr, GetSubDraftResourceConstEnabledRespStruct self, boolean value);

   public static final native long GetSubDraftResourceConstEnabledReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_GetSubDraftResourceConstEnabledReqStruct(long cPtr);

   public static final native long new_GetSubDraftResourceConstEnabledReqStruct();

   public static final native String kGetSubDraftResourceConstEnabled_get();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220078).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once, after obj becomes phantom reachable. cleanup must not
    * reference obj, or obj would never become unreachable.
    */
   public static void createCleaner(Object obj, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 220077).a) {
         Cleaner.create(obj, cleanup);
      }
   }

   public GetSubDraftResourceConstEnabledModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220079).a) {
      }
   }
}
