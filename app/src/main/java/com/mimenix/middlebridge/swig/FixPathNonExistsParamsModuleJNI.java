/*
 * Declares the native entry points for FixPathNonExistsParams: creating and deleting the object,
 * upcasting its pointer, and getting and setting its path and seg_id strings. It also provides the
 * cleaner hook that the wrapper's constructor uses. The middle-bridge library is loaded when the
 * class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FixPathNonExistsParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;


   public static final native long FixPathNonExistsParams_SWIGUpcast(long cPtr);

   /**
    * Each field accessor takes the raw pointer together with its Java wrapper.
    */
   public static final native String FixPathNonExistsParams_path_get(long cPtr, FixPathNonExistsParams params);

   public static final native void FixPathNonExistsParams_path_set(long cPtr, FixPathNonExistsParams params, String value);

   public static final native String FixPathNonExistsParams_seg_id_get(long cPtr, FixPathNonExistsParams params);

   public static final native void FixPathNonExistsParams_seg_id_set(long cPtr, FixPathNonExistsParams params, String value);

   public static final native void delete_FixPathNonExistsParams(long cPtr);

   public static final native long new_FixPathNonExistsParams();

   static {
      if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212389).a) {
         try {
            // If loading fails, the error is swallowed and the class still initializes, so the
            // failure only surfaces when a native method is called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public FixPathNonExistsParamsModuleJNI() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212390).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212388).a) {
         // Runs cleanup once owner becomes phantom-reachable. sun.misc.Cleaner keeps its own
         // instances alive until they run, so the returned value does not need to be stored.
         Cleaner.create(owner, cleanup);
      }
   }
}
