/*
 * Declares the native entry points for contour-path nodes, each taking the node's address plus the
 * Java instance. The class also loads the middle-bridge library once, when it is initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ContourPathModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long ContourPath_SWIGSmartPtrUpcast(long cPtr);

   public static final native boolean ContourPath_getClosure(long cPtr, ContourPath self);

   public static final native String ContourPath_getConstantMaterialId(long cPtr, ContourPath self);

   public static final native long ContourPath_getCoutourPath(long cPtr, ContourPath self);

   public static final native String ContourPath_getNodeName(long cPtr, ContourPath self);

   public static final native void ContourPath_resetIsDirty(long cPtr, ContourPath self);

   public static final native void ContourPath_restoreByDiff(long cPtr, ContourPath self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   public static final native void delete_ContourPath(long cPtr);

   /**
    * Only static members are used, and an instance carries no state.
    */
   public ContourPathModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 204000).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 203999).a) {
         // A missing native library is tolerated here.
         try {
            // A load failure is swallowed, so the problem only shows up as an UnsatisfiedLinkError
            // when one of the native methods above is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
