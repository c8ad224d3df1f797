/*
 * Declares the native entry points for the effect global path request and response structs. These
 * cover allocation, deletion, pointer upcast, a string path getter and setter on the request, and
 * a string constant getter. registerCleaner attaches a Java-side free action to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AppendEffectGlobalPathModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AppendEffectGlobalPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The path crosses the boundary as a Java String value, not as a pointer.
    */
   public static final native String AppendEffectGlobalPathReqStruct_path_get(long cPtr, AppendEffectGlobalPathReqStruct self);

   public static final native void AppendEffectGlobalPathReqStruct_path_set(long cPtr, AppendEffectGlobalPathReqStruct self, String value);

   public static final native long AppendEffectGlobalPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_AppendEffectGlobalPathReqStruct(long cPtr);

   public static final native void delete_AppendEffectGlobalPathRespStruct(long cPtr);

   public static final native String kAppendEffectGlobalPath_get();

   public static final native long new_AppendEffectGlobalPathReqStruct();

   public static final native long new_AppendEffectGlobalPathRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 189419).a) {
      } else {
         // The Cleaner keeps cleanup strongly and runs it after owner becomes phantom reachable,
         // so cleanup must not refer back to owner.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // Loads the shared native library on class initialization unless the redirect reports the
      // step handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 189420).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public AppendEffectGlobalPathModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189421).a) {
      }

   }
}
