/*
 * Declares the native functions that VectorOfCaptionListExpr calls and loads the middle-bridge
 * library providing them during class initialization. Every per-vector function receives the
 * vector's handle plus the Java vector object, and the add and set functions also receive the
 * element's pointer with its Java wrapper. new_VectorOfCaptionListExpr yields the handle that
 * delete_VectorOfCaptionListExpr frees, and registerCleaner links that freeing to the owner
 * becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCaptionListExprModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long VectorOfCaptionListExpr_capacity(long handle, VectorOfCaptionListExpr vector);

   public static final native void VectorOfCaptionListExpr_clear(long handle, VectorOfCaptionListExpr vector);

   /**
    * Append form, called from addNative.
    */
   public static final native void VectorOfCaptionListExpr_doAdd__SWIG_0(long handle, VectorOfCaptionListExpr vector, long elementHandle, CaptionListExpr element);

   /**
    * Insert-at-index form, called from insertNative.
    */
   public static final native void VectorOfCaptionListExpr_doAdd__SWIG_1(long handle, VectorOfCaptionListExpr vector, int index, long elementHandle, CaptionListExpr element);

   /**
    * Gives back a raw element handle, which the Java side turns into null when it is 0.
    */
   public static final native long VectorOfCaptionListExpr_doGet(long handle, VectorOfCaptionListExpr vector, int index);

   public static final native long VectorOfCaptionListExpr_doRemove(long handle, VectorOfCaptionListExpr vector, int index);

   public static final native void VectorOfCaptionListExpr_doRemoveRange(long handle, VectorOfCaptionListExpr vector, int fromIndex, int toIndex);

   public static final native long VectorOfCaptionListExpr_doSet(long handle, VectorOfCaptionListExpr vector, int index, long elementHandle, CaptionListExpr element);

   public static final native int VectorOfCaptionListExpr_doSize(long handle, VectorOfCaptionListExpr vector);

   public static final native boolean VectorOfCaptionListExpr_isEmpty(long handle, VectorOfCaptionListExpr vector);

   public static final native void VectorOfCaptionListExpr_reserve(long handle, VectorOfCaptionListExpr vector, long capacity);

   public static final native void delete_VectorOfCaptionListExpr(long handle);

   public static final native long new_VectorOfCaptionListExpr();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // Loading is skipped only when the redirect reports class initialization handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 279684).a) {
         try {
            // An UnsatisfiedLinkError here is swallowed, so a missing library surfaces later as an
            // UnsatisfiedLinkError from the first native call instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   // runs the cleanup action once the owner becomes unreachable
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 279683).a) {
         return;
      }
      // sun.misc.Cleaner runs cleanup after owner becomes phantom reachable; a cleanup holding
      // owner would prevent that from ever happening.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Nothing here needs an instance; constructing one only notifies the redirect.
    */
   public VectorOfCaptionListExprModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279685);
      }
   }
}
