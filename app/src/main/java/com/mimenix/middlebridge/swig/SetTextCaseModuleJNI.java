/*
 * Declares the native entry points for the set text case request and response structs. These are
 * upcasts, constructors, destructors, accessors for the action_time, case_type, seg_id, seg_ids
 * and sync_to_all fields, and a getter for a native string constant. The static block loads the
 * middle-bridge library before any of these natives can be called. This order holds because
 * calling a static native first initializes the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTextCaseModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long SetTextCaseReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long SetTextCaseReqStruct_action_time_get(long cPtr, SetTextCaseReqStruct owner);

   /**
    * Each accessor takes the raw struct pointer plus its Java wrapper. This keeps the wrapper
    * reachable during the native call, so its cleaner cannot run mid-call.
    */
   public static final native void SetTextCaseReqStruct_action_time_set(long cPtr, SetTextCaseReqStruct owner, long actionTime);

   public static final native int SetTextCaseReqStruct_case_type_get(long cPtr, SetTextCaseReqStruct owner);

   public static final native void SetTextCaseReqStruct_case_type_set(long cPtr, SetTextCaseReqStruct owner, int caseType);

   public static final native String SetTextCaseReqStruct_seg_id_get(long cPtr, SetTextCaseReqStruct owner);

   public static final native void SetTextCaseReqStruct_seg_id_set(long cPtr, SetTextCaseReqStruct owner, String segId);

   /**
    * seg_ids is a vector handled by pointer; the setter takes both the pointer and the
    * VectorOfString wrapper it belongs to.
    */
   public static final native long SetTextCaseReqStruct_seg_ids_get(long cPtr, SetTextCaseReqStruct owner);

   public static final native void SetTextCaseReqStruct_seg_ids_set(long cPtr, SetTextCaseReqStruct owner, long segIdsPtr, VectorOfString segIds);

   public static final native boolean SetTextCaseReqStruct_sync_to_all_get(long cPtr, SetTextCaseReqStruct owner);

   public static final native void SetTextCaseReqStruct_sync_to_all_set(long cPtr, SetTextCaseReqStruct owner, boolean syncToAll);

   public static final native void delete_SetTextCaseReqStruct(long cPtr);

   public static final native long new_SetTextCaseReqStruct();

   /**
    * The response struct has only lifetime entry points and no field accessors.
    */
   public static final native long SetTextCaseRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SetTextCaseRespStruct(long cPtr);

   public static final native long new_SetTextCaseRespStruct();

   public static final native String kSetTextCase_get();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 258375).a) {
         try {
            // An UnsatisfiedLinkError is swallowed, so a missing library shows up only when a
            // native here is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * Same registration as the other modules: the cleanup runs once, after owner becomes
    * phantom-reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 258374).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public SetTextCaseModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258376).a) {
      }

   }
}
