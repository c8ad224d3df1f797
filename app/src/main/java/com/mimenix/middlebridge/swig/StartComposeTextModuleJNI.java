/*
 * Declares native constructors, destructors and the style string accessors for the
 * start-compose-text request and response structs, plus a getter for a native string constant. The
 * shared native library is loaded when the class initializes. registerCleaner lets wrapper classes
 * attach a runnable that frees native memory after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartComposeTextModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kStartComposeText_get();

   public static final native long StartComposeTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_StartComposeTextRespStruct(long cPtr);

   public static final native long new_StartComposeTextRespStruct();

   public static final native long StartComposeTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Reads the style string through the struct's native address, with the Java wrapper passed
    * along as self.
    */
   public static final native String StartComposeTextReqStruct_style_get(long cPtr, StartComposeTextReqStruct self);

   public static final native void StartComposeTextReqStruct_style_set(long cPtr, StartComposeTextReqStruct self, String value);

   public static final native long new_StartComposeTextReqStruct();

   public static final native void delete_StartComposeTextReqStruct(long cPtr);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261434).a) {
         try {
            // A load failure is ignored here and appears only when a native method is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public StartComposeTextModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261435).a) {
      }
   }

   public static void registerCleaner(Object target, Runnable cleanupRunnable) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanupRunnable, null, redirect, true, 261433).a) {
         Cleaner.create(target, cleanupRunnable);
      }
   }
}
