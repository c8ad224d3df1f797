/*
 * Binds the Java side of the smart-relight pause module to the middle-bridge native library and
 * registers native cleanup. The static initializer loads the library when the class is
 * initialized. If loading fails, the error is swallowed and the native methods throw
 * UnsatisfiedLinkError when first called. The native functions create and delete request and
 * response objects, upcast their pointers, and read or write the request's ispause field.
 * registerCleaner links a Java owner to a cleanup Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PauseSmartRelightModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The load is skipped only when the hook is set and its result's a flag is true.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 238413).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PauseSmartRelightModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238414).a) {
      }
   }

   public static final native long PauseSmartRelightReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Reads the request's ispause flag from the native object at cPtr; the Java owner is passed
    * along with the pointer.
    */
   public static final native boolean PauseSmartRelightReqStruct_ispause_get(long cPtr, PauseSmartRelightReqStruct owner);

   public static final native void PauseSmartRelightReqStruct_ispause_set(long cPtr, PauseSmartRelightReqStruct owner, boolean value);

   public static final native long PauseSmartRelightRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_PauseSmartRelightReqStruct(long cPtr);

   public static final native void delete_PauseSmartRelightRespStruct(long cPtr);

   public static final native String kPauseSmartRelight_get();

   public static final native long new_PauseSmartRelightReqStruct();

   public static final native long new_PauseSmartRelightRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      // Cleaner.create runs cleanup once the owner becomes phantom-reachable; the Runnable must
      // not reference the owner, or cleanup would never run.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 238412).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
