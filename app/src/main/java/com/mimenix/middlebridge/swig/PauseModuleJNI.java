/*
 * Declares the native entry points for the plain pause request and response: creation, deletion,
 * smart-pointer upcast and a String getter, plus registerCleaner over sun.misc.Cleaner. The
 * middle-bridge library loads once at class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PauseModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void delete_PauseRespStruct(long p0);

   public static final native long PauseRespStruct_SWIGSmartPtrUpcast(long p0);

   public static final native long new_PauseReqStruct();

   public static final native long PauseReqStruct_SWIGSmartPtrUpcast(long p0);

   public static final native void delete_PauseReqStruct(long p0);

   public static final native String kPause_get();

   /**
    * The cleanup action must not reference the owner, or Cleaner will never run it.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(owner, cleanup, null, redirect, true, 238364).handled) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long new_PauseRespStruct();

   static {
      // A failed load surfaces later as UnsatisfiedLinkError from the first native call.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 238365).handled) {
         // A missing native library is ignored here.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * Stateless; the constructor only consults the redirect.
    */
   public PauseModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238366).handled) {
      }
   }
}
