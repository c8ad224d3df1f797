/*
 * Declares the native entry points for one request/response struct pair: a string getter,
 * constructors, destructors and smart-pointer upcasts, each passing the native pointer as a long.
 * Initializing the class loads the middle-bridge library. An UnsatisfiedLinkError from that load
 * is swallowed, so a missing library shows up only when one of these native methods is first
 * called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReleasePipelineCacheTemporarilyModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native String kReleasePipelineCacheTemporarily_get();

   /**
    * Returns a raw pointer to a new native object; whoever wraps it decides who deletes it.
    */
   public static final native long new_ReleasePipelineCacheTemporarilyReqStruct();

   public static final native void delete_ReleasePipelineCacheTemporarilyReqStruct(long ptr);

   public static final native long ReleasePipelineCacheTemporarilyReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_ReleasePipelineCacheTemporarilyRespStruct();

   public static final native void delete_ReleasePipelineCacheTemporarilyRespStruct(long ptr);

   public static final native long ReleasePipelineCacheTemporarilyRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 242605).a) {
         try {
            // Runs once, at class initialization, before any native method of this class can be
            // invoked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public ReleasePipelineCacheTemporarilyModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 242606);
      }
   }
}
