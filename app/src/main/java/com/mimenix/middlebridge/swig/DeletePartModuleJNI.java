/*
 * Declares the native entry points for deleting a part. These create and free the request and
 * response objects, upcast their pointers for the base classes, get and set the request's part id
 * string, and read a string constant. The static block loads "middle-bridge" first.
 * registerCleaner ties a cleanup Runnable to an owner object so it runs after the owner becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeletePartModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long DeletePartReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String DeletePartReqStruct_part_id_get(long cPtr, DeletePartReqStruct self);

   /**
    * The Java object is passed along with its pointer, which keeps it reachable for the length of
    * the native call.
    */
   public static final native void DeletePartReqStruct_part_id_set(long cPtr, DeletePartReqStruct self, String partId);

   public static final native long DeletePartRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DeletePartReqStruct(long cPtr);

   public static final native void delete_DeletePartRespStruct(long cPtr);

   public static final native String kDeletePart_get();

   public static final native long new_DeletePartReqStruct();

   public static final native long new_DeletePartRespStruct();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206744).a) {
         try {
            // A failed load is ignored here, and the native methods then throw
            // UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public DeletePartModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206745).a) {
         return;
      }
   }

   // Runs the cleanup once the owner is no longer reachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 206743).a) {
         // The cleanup must not reference the owner; otherwise the owner never becomes unreachable
         // and the cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
