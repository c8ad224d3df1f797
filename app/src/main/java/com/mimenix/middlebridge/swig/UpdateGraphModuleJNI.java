/*
 * Declares the native entry points for the graph-update request and response structs, and performs
 * the library load they depend on. UpdateGraphReqStruct calls these methods to create, upcast,
 * read, write and free its native object. registerCleaner ties a cleanup Runnable to a Java owner
 * so the native object is released once the owner is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGraphModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateGraphModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270192);
         if(result.a) {
            return;
         }
      }

   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 270190).a) {
         // The cleanup must not hold a reference to owner, or the owner stays reachable and the
         // cleanup never runs; the static CustomCleanupWrapper classes hold only a pointer and a
         // flag.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long UpdateGraphReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Field accessors take the raw pointer plus the Java wrapper and pass string fields as Java
    * String values.
    */
   public static final native String UpdateGraphReqStruct_scene_id_get(long cPtr, UpdateGraphReqStruct self);

   public static final native void UpdateGraphReqStruct_scene_id_set(long cPtr, UpdateGraphReqStruct self, String value);

   public static final native String UpdateGraphReqStruct_task_id_get(long cPtr, UpdateGraphReqStruct self);

   public static final native void UpdateGraphReqStruct_task_id_set(long cPtr, UpdateGraphReqStruct self, String value);

   public static final native long UpdateGraphRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateGraphReqStruct(long cPtr);

   public static final native void delete_UpdateGraphRespStruct(long cPtr);

   /**
    * Reads a string constant from native code on each call.
    */
   public static final native String kUpdateGraph_get();

   /**
    * Returns a new native pointer that the caller owns and must later pass to the matching delete_
    * method.
    */
   public static final native long new_UpdateGraphReqStruct();

   public static final native long new_UpdateGraphRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 270191).a) {
         try {
            // Runs once at class initialisation, before any native method can be used; a load
            // failure is swallowed, so the first native call then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }

      }
   }
}
