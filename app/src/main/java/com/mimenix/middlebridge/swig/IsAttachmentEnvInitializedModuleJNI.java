/*
 * Declares the native entry points for the attachment-environment check and loads the
 * middle-bridge library when the class is initialized. The native methods create and delete the
 * request and response structs, upcast their pointers, read or write the response's initialized
 * flag, and fetch a string constant. The response wrapper registers its cleanup action here
 * through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsAttachmentEnvInitializedModuleJNI {
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;

   /**
    * Cleaner.create runs action once referent becomes phantom-reachable. If action held referent,
    * the referent would never become unreachable and the action would never run.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(referent, action, null, hook, true, 225020).a) {
         Cleaner.create(referent, action);
      }
   }

   public final static native long IsAttachmentEnvInitializedReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public final static native long IsAttachmentEnvInitializedRespStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * Accessors take the raw pointer together with the wrapper object that holds it.
    */
   public final static native boolean IsAttachmentEnvInitializedRespStruct_initialized_get(long jarg1, IsAttachmentEnvInitializedRespStruct jarg1_);

   public final static native void IsAttachmentEnvInitializedRespStruct_initialized_set(long jarg1, IsAttachmentEnvInitializedRespStruct jarg1_, boolean jarg2);

   public final static native void delete_IsAttachmentEnvInitializedReqStruct(long jarg1);

   public final static native void delete_IsAttachmentEnvInitializedRespStruct(long jarg1);

   /**
    * Reads a string constant from native code.
    */
   public final static native String kIsAttachmentEnvInitialized_get();

   public final static native long new_IsAttachmentEnvInitializedReqStruct();

   public final static native long new_IsAttachmentEnvInitializedRespStruct();

   public IsAttachmentEnvInitializedModuleJNI() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225022).a) {

      }
   }

   static {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(null, hook, true, 225021).a) {
         // A failed load is caught and ignored, so the first native call then throws
         // UnsatisfiedLinkError instead of class loading failing.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
