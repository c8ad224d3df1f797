/*
 * Declares the native entry points for the text-animation removal request and response structs and
 * loads the "middle-bridge" library during class initialization, so it is loaded before any of
 * them is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCoverTextAnimModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243772).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // the library may already be loaded by another module
         }

      }
   }

   /**
    * The class has only static members, so this constructor does nothing beyond the patch hook.
    */
   public RemoveCoverTextAnimModuleJNI() {
      if(changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243773);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 243771).a) {
         return;
      }
      // sun.misc.Cleaner keeps cleanup until owner becomes phantom reachable and then runs it once
      // on a JVM thread; cleanup must not hold a reference to owner.
      Cleaner.create(owner, cleanup);
   }

   public static final native long RemoveCoverTextAnimReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long RemoveCoverTextAnimReqStruct_params_get(long cPtr, RemoveCoverTextAnimReqStruct self);

   /**
    * Receives each native pointer together with its Java object: first the request struct, then
    * the RemoveTextAnimParam.
    */
   public static final native void RemoveCoverTextAnimReqStruct_params_set(long cPtr, RemoveCoverTextAnimReqStruct self, long paramsCPtr, RemoveTextAnimParam params);

   public static final native long RemoveCoverTextAnimRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveCoverTextAnimReqStruct(long cPtr);

   public static final native void delete_RemoveCoverTextAnimRespStruct(long cPtr);

   /**
    * Reads a string constant from the native library.
    */
   public static final native String kRemoveCoverTextAnim_get();

   public static final native long new_RemoveCoverTextAnimReqStruct();

   public static final native long new_RemoveCoverTextAnimRespStruct();
}
