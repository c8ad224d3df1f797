/*
 * Declares the native entry points for the callback request and response objects, plus
 * registerCleaner, which ties freeing a native object to garbage collection of its Java handle.
 * The natives create and delete each object, pass a pointer through each SWIGSmartPtrUpcast
 * function, get and set the request's isReportAction boolean, and read
 * kRemoveRepeatBackReqCallback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveRepeatBackReqCallbackStructModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Cleaner.create runs cleanup once owner becomes phantom reachable. cleanup must not reference
    * owner, or owner is never collected and the cleanup never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{owner, cleanup}, (Object)null, redirect, true, 244299).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long RemoveRepeatBackReqCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * self is passed along with its pointer, which keeps the handle reachable, and its cleaner from
    * firing, for the length of the call.
    */
   public static final native boolean RemoveRepeatBackReqCallbackReqStruct_isReportAction_get(long cPtr, RemoveRepeatBackReqCallbackReqStruct self);

   public static final native void RemoveRepeatBackReqCallbackReqStruct_isReportAction_set(long cPtr, RemoveRepeatBackReqCallbackReqStruct self, boolean value);

   public static final native long RemoveRepeatBackReqCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveRepeatBackReqCallbackReqStruct(long cPtr);

   public static final native void delete_RemoveRepeatBackReqCallbackRespStruct(long cPtr);

   public static final native String kRemoveRepeatBackReqCallback_get();

   public static final native long new_RemoveRepeatBackReqCallbackReqStruct();

   public static final native long new_RemoveRepeatBackReqCallbackRespStruct();

   public RemoveRepeatBackReqCallbackStructModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244300).a) {
         ;
      }
   }
}
