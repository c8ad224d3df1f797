/*
 * Declares the native entry points for the lock-object pause request and response, including get
 * and set of the request's ispause boolean, and loads middle-bridge when the class is initialized.
 * registerCleaner wraps sun.misc.Cleaner for request objects that own native memory. Each field
 * accessor takes the native handle together with the Java request object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PauseLockObjectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void delete_PauseLockObjectRespStruct(long p0);

   public static final native long PauseLockObjectRespStruct_SWIGSmartPtrUpcast(long p0);

   public static final native long new_PauseLockObjectReqStruct();

   public static final native long PauseLockObjectReqStruct_SWIGSmartPtrUpcast(long p0);

   public static final native void delete_PauseLockObjectReqStruct(long p0);

   public static final native void PauseLockObjectReqStruct_ispause_set(long p0, PauseLockObjectReqStruct p1, boolean p2);

   public static final native boolean PauseLockObjectReqStruct_ispause_get(long p0, PauseLockObjectReqStruct p1);

   public static final native String kPauseLockObject_get();

   /**
    * The action runs after the owner becomes phantom reachable, so it must not keep the owner
    * reachable itself.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(owner, cleanup, null, redirect, true, 238339).handled) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long new_PauseLockObjectRespStruct();

   static {
      // If the library fails to load, each native method here throws UnsatisfiedLinkError on its
      // first call instead of at class initialization.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 238340).handled) {
         // A missing native library is ignored here.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * No instance state exists; the constructor only consults the redirect.
    */
   public PauseLockObjectModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238341).handled) {
      }
   }
}
