/*
 * Declares the native functions for the clip-flow cancel request and response objects: creation,
 * deletion, smart-pointer upcasts, and accessors for the request's scene_id, cancel_type and
 * task_id. The static initialiser loads the "middle-bridge" library that implements them.
 * registerCleaner lets wrapper classes have native memory freed once the wrapper is
 * garbage-collected. The static redirector can pre-empt the library load, the cleaner registration
 * and the constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelClipFlowTaskModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native String kCancelClipFlowTask_get();

   public static final native long new_CancelClipFlowTaskReqStruct();

   /**
    * Each accessor takes the raw address, which locates the native object, and the wrapper
    * instance; scene_id and task_id pass through as Java Strings.
    */
   public static final native String CancelClipFlowTaskReqStruct_scene_id_get(long cPtr, CancelClipFlowTaskReqStruct self);

   public static final native void CancelClipFlowTaskReqStruct_scene_id_set(long cPtr, CancelClipFlowTaskReqStruct self, String value);

   /**
    * cancel_type crosses the boundary as a plain int, with no range check on this side.
    */
   public static final native int CancelClipFlowTaskReqStruct_cancel_type_get(long cPtr, CancelClipFlowTaskReqStruct self);

   public static final native void CancelClipFlowTaskReqStruct_cancel_type_set(long cPtr, CancelClipFlowTaskReqStruct self, int value);

   public static final native String CancelClipFlowTaskReqStruct_task_id_get(long cPtr, CancelClipFlowTaskReqStruct self);

   public static final native void CancelClipFlowTaskReqStruct_task_id_set(long cPtr, CancelClipFlowTaskReqStruct self, String value);

   public static final native void delete_CancelClipFlowTaskReqStruct(long cPtr);

   public static final native long CancelClipFlowTaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_CancelClipFlowTaskRespStruct();

   public static final native void delete_CancelClipFlowTaskRespStruct(long cPtr);

   public static final native long CancelClipFlowTaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = redirector;
      // The library load is skipped when the redirector reports the initialiser as handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 199350).a) {
         try {
            // If the load fails, each native method here throws UnsatisfiedLinkError when it is
            // first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed library load is ignored
         }
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(target, cleanup, null, redirect, true, 199349).a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once target becomes phantom-reachable, so cleanup must hold
      // no reference to target or it will never run.
      Cleaner.create(target, cleanup);
   }

   public CancelClipFlowTaskModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199351);
         if (result.a) {
            return;
         }
      }

   }
}
