/*
 * Declares the native bindings for the play request and response objects: creation, deletion,
 * upcasts to their base types, and a string constant from kPlay_get. It loads the same
 * middle-bridge library as the other modules and registers cleanup runnables through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PlayModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kPlay_get();

   public static final native long PlayReqStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long PlayRespStruct_SWIGSmartPtrUpcast(long jarg1);

   public static final native long new_PlayReqStruct();

   public static final native void delete_PlayReqStruct(long jarg1);

   public static final native long new_PlayRespStruct();

   public static final native void delete_PlayRespStruct(long jarg1);

   public static void setupCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 238684).a) {
         // The runnable is invoked once the owner becomes phantom reachable, so it must hold
         // whatever it needs on its own.
         Cleaner.create(owner, cleanup);
      }
   }

   public PlayModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238686).a) {
         ;
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238685).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A load failure is ignored here; the native methods then throw UnsatisfiedLinkError
            // when they are called.
            ;
         }

      }
   }
}
