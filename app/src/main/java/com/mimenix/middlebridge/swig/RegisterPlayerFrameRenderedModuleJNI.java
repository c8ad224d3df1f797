/*
 * Declares the native entry points for the frame-rendered module and loads middle-bridge during
 * class initialisation. The response struct has two accessor pairs: f as a long and type as an
 * int. Each accessor receives a raw pointer and its Java proxy. Request and response structs each
 * have native new, delete and upcast calls. registerCleaner links a cleanup Runnable to an owner
 * object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerFrameRenderedModuleJNI {
   public static ChangeQuickRedirect redirect;

   static {
      if (redirect == null || !PatchProxy.a(null, redirect, true, 242088).a) {
         try {
            // Failure to load is ignored here, and native calls throw UnsatisfiedLinkError later
            // instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public RegisterPlayerFrameRenderedModuleJNI() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242089).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 242087).a) {
         // cleanup runs once owner is phantom-reachable, so it must not keep owner reachable.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native void RegisterPlayerFrameRenderedRespStruct_f_set(long cPtr, RegisterPlayerFrameRenderedRespStruct self, long value);

   public static final native long RegisterPlayerFrameRenderedRespStruct_f_get(long cPtr, RegisterPlayerFrameRenderedRespStruct self);

   public static final native void RegisterPlayerFrameRenderedRespStruct_type_set(long cPtr, RegisterPlayerFrameRenderedRespStruct self, int value);

   public static final native int RegisterPlayerFrameRenderedRespStruct_type_get(long cPtr, RegisterPlayerFrameRenderedRespStruct self);

   public static final native long new_RegisterPlayerFrameRenderedRespStruct();

   public static final native void delete_RegisterPlayerFrameRenderedRespStruct(long cPtr);

   public static final native long RegisterPlayerFrameRenderedRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a constant string from the native library.
    */
   public static final native String kRegisterPlayerFrameRendered_get();

   public static final native long new_RegisterPlayerFrameRenderedReqStruct();

   public static final native void delete_RegisterPlayerFrameRenderedReqStruct(long cPtr);

   public static final native long RegisterPlayerFrameRenderedReqStruct_SWIGSmartPtrUpcast(long cPtr);
}
