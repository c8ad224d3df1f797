/*
 * Declares the native entry points for the quick-edit pause request and response, including get
 * and set of the response's int retCode, and loads middle-bridge when the class is initialized.
 * registerCleaner attaches a cleanup action through sun.misc.Cleaner. The retCode accessors take
 * the native handle along with the Java response object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PauseQuickEditModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void delete_PauseQuickEditRespStruct(long p0);

   public static final native long PauseQuickEditRespStruct_SWIGSmartPtrUpcast(long p0);

   /**
    * Both accessors read or write the native field directly, so the value lives in native memory,
    * not in a Java field.
    */
   public static final native int PauseQuickEditRespStruct_retCode_get(long p0, PauseQuickEditRespStruct p1);

   public static final native void PauseQuickEditRespStruct_retCode_set(long p0, PauseQuickEditRespStruct p1, int p2);

   public static final native long new_PauseQuickEditReqStruct();

   public static final native long PauseQuickEditReqStruct_SWIGSmartPtrUpcast(long p0);

   public static final native void delete_PauseQuickEditReqStruct(long p0);

   public static final native String kPauseQuickEdit_get();

   /**
    * Cleaner runs the action once the owner becomes phantom reachable; an action holding the owner
    * would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(owner, cleanup, null, redirect, true, 238369).handled) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long new_PauseQuickEditRespStruct();

   static {
      // If the patch handles initialization, the library is not loaded by this block.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 238370).handled) {
         // A missing native library is ignored here.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * The class holds no state; construction only gives the redirect a chance to run.
    */
   public PauseQuickEditModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 238371).handled) {
      }
   }
}
