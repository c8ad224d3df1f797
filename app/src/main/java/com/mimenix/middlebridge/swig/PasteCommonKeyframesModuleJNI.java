/*
 * Static JNI entry points into the middle-bridge native library for the paste-common-keyframes
 * request and response structs. They cover allocation, deletion, upcasting to base-class pointers,
 * the request's params field and a native string getter. registerCleaner links a Java owner to its
 * native cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PasteCommonKeyframesModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Converts a request pointer into the pointer form the base-class constructor expects.
    */
   public static final native long PasteCommonKeyframesReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns the address of the embedded params object as a long.
    */
   public static final native long PasteCommonKeyframesReqStruct_params_get(long structPtr, PasteCommonKeyframesReqStruct struct);

   public static final native void PasteCommonKeyframesReqStruct_params_set(long structPtr, PasteCommonKeyframesReqStruct struct, long paramPtr, PasteCommonKeyframesParam param);

   public static final native long PasteCommonKeyframesRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_PasteCommonKeyframesReqStruct(long ptr);

   public static final native void delete_PasteCommonKeyframesRespStruct(long ptr);

   /**
    * Takes no pointer and returns a Java String from native code.
    */
   public static final native String kPasteCommonKeyframes_get();

   public static final native long new_PasteCommonKeyframesReqStruct();

   public static final native long new_PasteCommonKeyframesRespStruct();

   // Loads the native bridge; a missing library is ignored here.
   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The load runs only when no redirect reports it handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 238121).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PasteCommonKeyframesModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 238122);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 238120).a) {
         // The cleanup runs once after the owner becomes phantom reachable.
         Cleaner.create(owner, cleanup);
      }
   }
}
