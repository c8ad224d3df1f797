/*
 * Declares the native functions behind VectorOfCaptionAnim and loads the middle-bridge library
 * that implements them when the class is initialized. Each per-vector function takes the vector's
 * handle together with the Java vector object, and the add and set functions also take the
 * element's pointer alongside its Java wrapper. registerCleaner ties deletion of an owned handle
 * to its owner becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCaptionAnimModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long VectorOfCaptionAnim_capacity(long handle, VectorOfCaptionAnim vector);

   public static final native void VectorOfCaptionAnim_clear(long handle, VectorOfCaptionAnim vector);

   /**
    * Append form, used by addNative.
    */
   public static final native void VectorOfCaptionAnim_doAdd__SWIG_0(long handle, VectorOfCaptionAnim vector, long elementHandle, CaptionAnim element);

   /**
    * Indexed insert form, used by insertNative.
    */
   public static final native void VectorOfCaptionAnim_doAdd__SWIG_1(long handle, VectorOfCaptionAnim vector, int index, long elementHandle, CaptionAnim element);

   /**
    * Returns a raw element handle; the Java side maps 0 to null.
    */
   public static final native long VectorOfCaptionAnim_doGet(long handle, VectorOfCaptionAnim vector, int index);

   public static final native long VectorOfCaptionAnim_doRemove(long handle, VectorOfCaptionAnim vector, int index);

   public static final native void VectorOfCaptionAnim_doRemoveRange(long handle, VectorOfCaptionAnim vector, int fromIndex, int toIndex);

   public static final native long VectorOfCaptionAnim_doSet(long handle, VectorOfCaptionAnim vector, int index, long elementHandle, CaptionAnim element);

   public static final native int VectorOfCaptionAnim_doSize(long handle, VectorOfCaptionAnim vector);

   public static final native boolean VectorOfCaptionAnim_isEmpty(long handle, VectorOfCaptionAnim vector);

   public static final native void VectorOfCaptionAnim_reserve(long handle, VectorOfCaptionAnim vector, long capacity);

   public static final native void delete_VectorOfCaptionAnim(long handle);

   public static final native long new_VectorOfCaptionAnim();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The library is loaded unless the redirect handles class initialization.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 279653).a) {
         try {
            // A load failure is swallowed here, so it shows up later as an UnsatisfiedLinkError
            // from the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   // runs the cleanup action once the owner becomes unreachable
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 279652).a) {
         return;
      }
      // sun.misc.Cleaner runs cleanup once owner becomes phantom reachable; the cleanup must not
      // refer to owner, or that point is never reached.
      Cleaner.create(owner, cleanup);
   }

   /**
    * All other members are static, so an instance does nothing beyond notifying the redirect.
    */
   public VectorOfCaptionAnimModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279654);
      }
   }
}
