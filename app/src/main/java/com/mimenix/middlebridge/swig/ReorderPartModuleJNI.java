/*
 * Declares the native entry points for reordering parts. They create and delete the request and
 * response structs, upcast their pointers, get and set the request's source and target part ids,
 * and read a constant string. The static block loads the middle-bridge library when the class is
 * initialized, and registerCleaner ties a cleanup action to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReorderPartModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ReorderPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ReorderPartReqStruct_source_part_id_get(long cPtr, ReorderPartReqStruct struct);

   public static final native void ReorderPartReqStruct_source_part_id_set(long cPtr, ReorderPartReqStruct struct, String value);

   public static final native String ReorderPartReqStruct_target_part_id_get(long cPtr, ReorderPartReqStruct struct);

   public static final native void ReorderPartReqStruct_target_part_id_set(long cPtr, ReorderPartReqStruct struct, String value);

   public static final native long ReorderPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_ReorderPartReqStruct(long cPtr);

   public static final native void delete_ReorderPartRespStruct(long cPtr);

   public static final native String kReorderPart_get();

   public static final native long new_ReorderPartReqStruct();

   public static final native long new_ReorderPartRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless a redirect reports the initializer handled. A load failure is
      // caught and not rethrown, so class initialization still completes.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 245460).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public ReorderPartModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245461).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 245459).a) {
         return;
      }
      // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable. The returned Cleaner
      // is not kept.
      Cleaner.create(owner, cleanup);
   }
}
