/*
 * Declares middle-bridge native functions for a request struct with no field accessors and a
 * response struct with a long result field, plus allocation, deletion, upcast and a string getter.
 * registerCleaner ties a cleanup runnable to the reachability of an owner object. The static
 * initializer loads the library before any native method here can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CurrentTimeModuleJNI {
   /**
    * When this is set and PatchProxy.a returns a result whose flag is true, each guarded body in
    * this class is skipped.
    */
   public static ChangeQuickRedirect patchRedirect;

   /**
    * The request struct has only create, delete and upcast functions, with no field accessors.
    */
   public static final native long new_CurrentTimeReqStruct();

   public static final native void delete_CurrentTimeReqStruct(long jarg1);

   public static final native long CurrentTimeReqStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * result is read and written as a long, and its setter takes no Java object for the value,
    * unlike mainDraft's setter.
    */
   public static final native long CurrentTimeRespStruct_result_get(long jarg1, CurrentTimeRespStruct jarg1_);

   public static final native void CurrentTimeRespStruct_result_set(long jarg1, CurrentTimeRespStruct jarg1_, long jarg2);

   public static final native long new_CurrentTimeRespStruct();

   public static final native void delete_CurrentTimeRespStruct(long jarg1);

   public static final native long CurrentTimeRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native String kCurrentTime_get();

   public CurrentTimeModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205925).a) {
         ;
      }
   }

   // Frees the native object through the runnable once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 205923).a) {
         // The runnable must not reference the owner, or the owner stays reachable and cleanup
         // never runs.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205924).a) {
         try {
            // A failed load is caught, so class initialization completes, and the native methods
            // throw only when called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
