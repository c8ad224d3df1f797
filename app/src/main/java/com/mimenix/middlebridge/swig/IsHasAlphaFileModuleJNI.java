/*
 * Binds the alpha-file check to native code. The bindings allocate and delete the request and
 * response structs, upcast pointers, access the request's srcFilePath string and the response's
 * has flag, and read a string constant. Loading middle-bridge in the static initializer makes
 * these bindings callable. registerCleaner attaches a collection-time action to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsHasAlphaFileModuleJNI {
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;

   /**
    * Each call registers a separate Cleaner whose action runs once referent is phantom-reachable.
    * The action must therefore capture nothing that reaches referent.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(referent, action, null, hook, true, 225070).a) {
         Cleaner.create(referent, action);
      }
   }

   public final static native long IsHasAlphaFileReqStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * Reads and writes the request's source path through its pointer, with the wrapper object
    * passed beside it.
    */
   public final static native String IsHasAlphaFileReqStruct_srcFilePath_get(long jarg1, IsHasAlphaFileReqStruct jarg1_);

   public final static native void IsHasAlphaFileReqStruct_srcFilePath_set(long jarg1, IsHasAlphaFileReqStruct jarg1_, String jarg2);

   public final static native long IsHasAlphaFileRespStruct_SWIGSmartPtrUpcast(long jarg1);

   /**
    * The response flag accessors follow the same pointer-plus-wrapper form.
    */
   public final static native boolean IsHasAlphaFileRespStruct_has_get(long jarg1, IsHasAlphaFileRespStruct jarg1_);

   public final static native void IsHasAlphaFileRespStruct_has_set(long jarg1, IsHasAlphaFileRespStruct jarg1_, boolean jarg2);

   public final static native void delete_IsHasAlphaFileReqStruct(long jarg1);

   public final static native void delete_IsHasAlphaFileRespStruct(long jarg1);

   /**
    * Fetches a string constant from native code.
    */
   public final static native String kIsHasAlphaFile_get();

   public final static native long new_IsHasAlphaFileReqStruct();

   public final static native long new_IsHasAlphaFileRespStruct();

   public IsHasAlphaFileModuleJNI() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225072).a) {

      }
   }

   static {
      ChangeQuickRedirect hook = redirectHook;
      // Skipped entirely when a patch takes over the initializer.
      if (hook == null || !PatchProxy.a(null, hook, true, 225071).a) {
         try {
            // If loading fails, the error is dropped, and the unlinked native methods throw
            // UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
