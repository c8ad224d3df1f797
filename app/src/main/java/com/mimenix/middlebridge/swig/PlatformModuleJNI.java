/*
 * Declares the native entry points for the platform object. Each query takes the raw pointer plus
 * the Java handle, and the upcast and delete calls used by Platform are declared here too. The
 * static initializer loads the middle-bridge library when the class is first initialized, and
 * setupCleanup attaches cleanup runnables to handles.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PlatformModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void Platform_restoreByDiff(long jarg1, Platform jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

   public static final native long Platform_getAppId(long jarg1, Platform jarg1_);

   public static final native String Platform_getAppVersion(long jarg1, Platform jarg1_);

   public static final native String Platform_getAppSource(long jarg1, Platform jarg1_);

   public static final native String Platform_getOsVersion(long jarg1, Platform jarg1_);

   public static final native String Platform_getOs(long jarg1, Platform jarg1_);

   public static final native String Platform_getDeviceId(long jarg1, Platform jarg1_);

   public static final native String Platform_getNodeName(long jarg1, Platform jarg1_);

   public static final native String Platform_getMacAddress(long jarg1, Platform jarg1_);

   public static final native String Platform_getHardDiskId(long jarg1, Platform jarg1_);

   /**
    * Converts a platform pointer into the one its Node base expects; Platform's constructor passes
    * the result to super.
    */
   public static final native long Platform_SWIGSmartPtrUpcast(long jarg1);

   public static final native void delete_Platform(long jarg1);

   public static void setupCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 238679).a) {
         // The cleaner keeps only a phantom reference to owner, so the cleanup runnable must not
         // need owner itself, which is why the wrappers carry their own pointer copy.
         Cleaner.create(owner, cleanup);
      }
   }

   public PlatformModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238681).a) {
         ;
      }
   }

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238680).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is swallowed, so the class still initializes, and the failure surfaces
            // later as an UnsatisfiedLinkError from the first native call.
            ;
         }

      }
   }
}
