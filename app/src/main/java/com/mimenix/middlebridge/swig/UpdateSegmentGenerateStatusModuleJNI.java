/*
 * Declares the JNI entry points for the segment generate-status request and response structs and
 * loads the native library when the class initialises. The request accessors take the struct's raw
 * pointer together with its Java object, and registerCleaner attaches a Runnable that runs after
 * an owner object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentGenerateStatusModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 272021).a) {
         try {
            // A load failure is swallowed, so it shows up only when a native method here is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 272020).a) {
         // cleanup must not reference owner, or owner stays reachable and cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateSegmentGenerateStatusModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 272022).a) {
         ;
      }
   }

   public static final native String kUpdateSegmentGenerateStatus_get();

   public static final native long new_UpdateSegmentGenerateStatusReqStruct();

   public static final native long UpdateSegmentGenerateStatusReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String UpdateSegmentGenerateStatusReqStruct_segment_id_get(long cPtr, UpdateSegmentGenerateStatusReqStruct struct);

   public static final native void UpdateSegmentGenerateStatusReqStruct_segment_id_set(long cPtr, UpdateSegmentGenerateStatusReqStruct struct, String segmentId);

   /**
    * Returns a native pointer rather than a Java object.
    */
   public static final native long UpdateSegmentGenerateStatusReqStruct_item_get(long cPtr, UpdateSegmentGenerateStatusReqStruct struct);

   public static final native void UpdateSegmentGenerateStatusReqStruct_item_set(long cPtr, UpdateSegmentGenerateStatusReqStruct struct, long itemPtr, AttachmentAigcGenerateItem item);

   public static final native void delete_UpdateSegmentGenerateStatusReqStruct(long cPtr);

   /**
    * The response struct has only creation, upcast and deletion here.
    */
   public static final native long new_UpdateSegmentGenerateStatusRespStruct();

   public static final native long UpdateSegmentGenerateStatusRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSegmentGenerateStatusRespStruct(long cPtr);
}
