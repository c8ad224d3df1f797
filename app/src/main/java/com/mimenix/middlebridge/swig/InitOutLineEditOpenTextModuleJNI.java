/*
 * Declares the native entry points that back the outline-edit open-text request and response
 * structs. They cover creating, freeing and upcasting each struct, reading and writing one boolean
 * on each, and fetching a string constant. The static initializer loads middle-bridge so these
 * methods can link. registerCleaner lets a wrapper attach a cleanup action that runs once the
 * wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitOutLineEditOpenTextModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long new_InitOutLineEditOpenTextRespStruct();

   public static final native void delete_InitOutLineEditOpenTextRespStruct(long cPtr);

   public static final native long InitOutLineEditOpenTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void InitOutLineEditOpenTextRespStruct_result_set(long cPtr, InitOutLineEditOpenTextRespStruct self, boolean value);

   public static final native boolean InitOutLineEditOpenTextRespStruct_result_get(long cPtr, InitOutLineEditOpenTextRespStruct self);

   public static final native String kInitOutLineEditOpenText_get();

   public static final native long new_InitOutLineEditOpenTextReqStruct();

   public static final native void delete_InitOutLineEditOpenTextReqStruct(long cPtr);

   public static final native long InitOutLineEditOpenTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void InitOutLineEditOpenTextReqStruct_with_params_set(long cPtr, InitOutLineEditOpenTextReqStruct self, boolean value);

   public static final native boolean InitOutLineEditOpenTextReqStruct_with_params_get(long cPtr, InitOutLineEditOpenTextReqStruct self);

   public InitOutLineEditOpenTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 224026).a) {
         ;
      }
   }

   /**
    * Relies on Cleaner.create, so action must not refer to obj. If a redirect handles the call,
    * nothing is registered.
    */
   public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, action, null, redirect, true, 224024).a) {
         Cleaner.create(obj, action);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A redirect that handles the initializer skips the library load entirely.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 224025).a) {
         try {
            // Any UnsatisfiedLinkError is swallowed. A missing library therefore shows up only
            // when a native method is first called and throws.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }
      }
   }
}
