/*
 * Declares JNI entry points for the subtitle group id reset request and response structs:
 * allocation, upcast, deletion and the request's seg_id string field. The native library is loaded
 * at class initialization. registerCleaner lets wrapper objects schedule native frees through
 * Cleaner.create.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetSubTitleGroupIdModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 247530).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }
      }

   }

   public ResetSubTitleGroupIdModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 247531).a) {
      }
   }

   /**
    * Cleaner.create invokes cleanup once after owner becomes phantom reachable. The runnable must
    * not reference owner, or owner stays reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 247529).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long ResetSubTitleGroupIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Each accessor takes the raw struct pointer along with its Java wrapper. The setter passes the
    * segment id as a Java String.
    */
   public static final native String ResetSubTitleGroupIdReqStruct_seg_id_get(long cPtr, ResetSubTitleGroupIdReqStruct self);

   public static final native void ResetSubTitleGroupIdReqStruct_seg_id_set(long cPtr, ResetSubTitleGroupIdReqStruct self, String segId);

   public static final native long ResetSubTitleGroupIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ResetSubTitleGroupIdReqStruct(long cPtr);

   public static final native void delete_ResetSubTitleGroupIdRespStruct(long cPtr);

   public static final native String kResetSubTitleGroupId_get();

   public static final native long new_ResetSubTitleGroupIdReqStruct();

   public static final native long new_ResetSubTitleGroupIdRespStruct();
}
