/*
 * Declares native getters and setters for a contour point's x/y position, its left and right
 * control coordinates and a direction-sync flag, plus allocation and deletion of that native
 * point, all keyed by the point's address. setCleaner ties a cleanup Runnable to an object through
 * sun.misc.Cleaner. ContourPointParam uses it so that an owned native point is freed after its
 * Java wrapper becomes unreachable. The static block loads middle-bridge when the class is first
 * initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ContourPathParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native double ContourPointParam_leftControlX_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_leftControlX_set(long cPtr, ContourPointParam self, double value);

   public static final native double ContourPointParam_leftControlY_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_leftControlY_set(long cPtr, ContourPointParam self, double value);

   public static final native double ContourPointParam_rightControlX_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_rightControlX_set(long cPtr, ContourPointParam self, double value);

   public static final native double ContourPointParam_rightControlY_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_rightControlY_set(long cPtr, ContourPointParam self, double value);

   public static final native boolean ContourPointParam_sync_direction_control_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_sync_direction_control_set(long cPtr, ContourPointParam self, boolean value);

   public static final native double ContourPointParam_x_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_x_set(long cPtr, ContourPointParam self, double value);

   public static final native double ContourPointParam_y_get(long cPtr, ContourPointParam self);

   public static final native void ContourPointParam_y_set(long cPtr, ContourPointParam self, double value);

   public static final native void delete_ContourPointParam(long cPtr);

   /**
    * ContourPointParam's default constructor takes ownership of the address returned here.
    */
   public static final native long new_ContourPointParam();

   public ContourPathParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 204004).a) {
      }

   }

   public static void setCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(obj, cleanup, null, redirect, true, 204002).a) {
         // Cleanup runs once obj becomes phantom-reachable, so the Runnable must not refer back to
         // obj or it would not run. The nested wrappers hold only a pointer and a flag.
         Cleaner.create(obj, cleanup);
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 204003).a) {
         // A missing native library is tolerated here.
         try {
            // Swallowing the error lets class initialisation succeed. A missing library then
            // appears as UnsatisfiedLinkError at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
