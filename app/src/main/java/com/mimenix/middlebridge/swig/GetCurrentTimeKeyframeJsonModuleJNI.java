/*
 * Declares native calls for the current-time keyframe JSON request and response structs. These
 * cover allocation, deletion and upcasting, plus accessors for the request's segment_id string,
 * int type and int sub_type and the response's string result. The field accessors take both the
 * raw pointer and the wrapper object it belongs to. registerCleaner schedules native cleanup for a
 * wrapper. The static initializer loads the library behind every native method here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrentTimeKeyframeJsonModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The value comes from native code, so it is readable only after the library has loaded.
    */
   public static final native String kGetCurrentTimeKeyframeJson_get() ;

   public static final native long GetCurrentTimeKeyframeJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetCurrentTimeKeyframeJsonReqStruct_segment_id_get(long cPtr,
         GetCurrentTimeKeyframeJsonReqStruct self);

   public static final native void GetCurrentTimeKeyframeJsonReqStruct_segment_id_set(long cPtr,
         GetCurrentTimeKeyframeJsonReqStruct self, String value);

   public static final native int GetCurrentTimeKeyframeJsonReqStruct_sub_type_get(long cPtr,
         GetCurrentTimeKeyframeJsonReqStruct self);

   public static final native void GetCurrentTimeKeyframeJsonReqStruct_sub_type_set(long cPtr,
         GetCurrentTimeKeyframeJsonReqStruct self, int value);

   public static final native int GetCurrentTimeKeyframeJsonReqStruct_type_get(long cPtr,
         GetCurrentTimeKeyframeJsonReqStruct self);

   public static final native void GetCurrentTimeKeyframeJsonReqStruct_type_set(long cPtr,
         GetCurrentTimeKeyframeJsonReqStruct self, int value);

   public static final native long GetCurrentTimeKeyframeJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String GetCurrentTimeKeyframeJsonRespStruct_result_get(long cPtr,
         GetCurrentTimeKeyframeJsonRespStruct self);

   public static final native void GetCurrentTimeKeyframeJsonRespStruct_result_set(long cPtr,
         GetCurrentTimeKeyframeJsonRespStruct self, String value);

   public static final native void delete_GetCurrentTimeKeyframeJsonReqStruct(long cPtr);

   public static final native void delete_GetCurrentTimeKeyframeJsonRespStruct(long cPtr);

   public static final native long new_GetCurrentTimeKeyframeJsonReqStruct();

   public static final native long new_GetCurrentTimeKeyframeJsonRespStruct();

   public GetCurrentTimeKeyframeJsonModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The hotfix check is all there is: without a redirect, or with one that declines, the
      // constructor does nothing.
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215456).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Cleaner.create runs the cleanup once, after owner becomes phantom reachable, so the
      // cleanup must hold no reference to owner.
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 215454).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native bridge library unless a hotfix patch takes over.
   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 215455).a) {
         // A failed load is swallowed, so class initialization still completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
