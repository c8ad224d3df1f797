/*
 * Static native entry points for the image-to-cover request and response structs: creation,
 * deletion, smart-pointer upcast and params access, plus a native string getter. The wrapper
 * classes call these with a raw pointer and, for field access, the Java object it belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PickImageToCoverModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long PickImageToCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer that the caller wraps itself; the self argument is passed alongside the
    * pointer.
    */
   public static final native long PickImageToCoverReqStruct_params_get(long cPtr, PickImageToCoverReqStruct self);

   public static final native void PickImageToCoverReqStruct_params_set(long cPtr, PickImageToCoverReqStruct self, long paramCPtr, PickImageToCoverParam param);

   public static final native long PickImageToCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_PickImageToCoverReqStruct(long cPtr);

   public static final native void delete_PickImageToCoverRespStruct(long cPtr);

   public static final native String kPickImageToCover_get();

   public static final native long new_PickImageToCoverReqStruct();

   public static final native long new_PickImageToCoverRespStruct();

   /**
    * sun.misc.Cleaner runs the runnable once after obj becomes phantom reachable, so the runnable
    * must not refer to obj, or obj would never be collected.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 238565).a) {
         Cleaner.create(obj, runnable);
      }

   }

   static {
      // Runs on first use of the class. If the library fails to load, the failure shows up later
      // as UnsatisfiedLinkError from the first native call.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 238566).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }

   }

   public PickImageToCoverModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 238567).a) {
         ;
      }
   }
}
