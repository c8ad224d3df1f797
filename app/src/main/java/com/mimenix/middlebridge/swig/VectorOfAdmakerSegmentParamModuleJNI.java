/*
 * Holds the static native methods that VectorOfAdmakerSegmentParam calls, and loads the
 * middle-bridge library during class initialisation. Each vector call passes the native vector
 * pointer with the Java wrapper; element calls add the element's pointer and object.
 * registerCleaner schedules a cleanup action for when an object becomes unreachable, using
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAdmakerSegmentParamModuleJNI {
   public static ChangeQuickRedirect redirectTarget;

   /**
    * Returns a new empty native vector whose ownership the no-argument vector constructor takes.
    */
   public static final native long new_VectorOfAdmakerSegmentParam();

   public static final native int VectorOfAdmakerSegmentParam_doSize(long nptr, VectorOfAdmakerSegmentParam _this);

   public static final native long VectorOfAdmakerSegmentParam_capacity(long nptr, VectorOfAdmakerSegmentParam _this);

   public static final native void VectorOfAdmakerSegmentParam_clear(long nptr, VectorOfAdmakerSegmentParam _this);

   public static final native boolean VectorOfAdmakerSegmentParam_isEmpty(long nptr, VectorOfAdmakerSegmentParam _this);

   public static final native long VectorOfAdmakerSegmentParam_doGet(long nptr, VectorOfAdmakerSegmentParam _this, int jindex);

   public static final native long VectorOfAdmakerSegmentParam_doSet(long nptr, VectorOfAdmakerSegmentParam _this, int jindex, long nobject, AdmakerSegmentParam object);

   public static final native void VectorOfAdmakerSegmentParam_doAdd__SWIG_0(long nptr, VectorOfAdmakerSegmentParam _this, long nobject, AdmakerSegmentParam object);

   public static final native void VectorOfAdmakerSegmentParam_doAdd__SWIG_1(long nptr, VectorOfAdmakerSegmentParam _this, int jindex, long nobject, AdmakerSegmentParam object);

   public static final native void VectorOfAdmakerSegmentParam_reserve(long nptr, VectorOfAdmakerSegmentParam _this, long jcapacity);

   public static final native long VectorOfAdmakerSegmentParam_doRemove(long nptr, VectorOfAdmakerSegmentParam _this, int jindex);

   public static final native void VectorOfAdmakerSegmentParam_doRemoveRange(long nptr, VectorOfAdmakerSegmentParam _this, int jfrom, int jto);

   /**
    * Deletes the native vector; called only from releaseNative during cleanup.
    */
   public static final native void delete_VectorOfAdmakerSegmentParam(long nptr);

   static {
      // An UnsatisfiedLinkError from loading is ignored so initialisation completes; if the
      // library is missing, the first native call raises UnsatisfiedLinkError instead.
      if (redirectTarget == null || !PatchProxy.a(null, redirectTarget, true, 276284).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public VectorOfAdmakerSegmentParamModuleJNI() {
      if (redirectTarget == null || !PatchProxy.a(this, redirectTarget, false, 276285).a) {
      }
   }

   /**
    * The action runs once, after obj becomes phantom reachable, so it must not hold a reference to
    * obj or it never runs.
    */
   public static void registerCleaner(Object obj, Runnable action) {
      if (redirectTarget == null || !PatchProxy.a(obj, action, null, redirectTarget, true, 276283).a) {
         Cleaner.create(obj, action);
      }
   }
}
