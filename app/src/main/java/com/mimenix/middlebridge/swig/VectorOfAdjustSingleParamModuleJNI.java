/*
 * Declares the static native entry points behind VectorOfAdjustSingleParam and loads the
 * middle-bridge library when the class initialises. Vector operations take the native vector
 * pointer plus the Java wrapper, and element operations also take the element's pointer and
 * object. registerCleaner ties a cleanup action to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAdjustSingleParamModuleJNI {
   public static ChangeQuickRedirect redirectTarget;

   /**
    * Allocates an empty native vector; the no-argument vector constructor takes ownership of the
    * returned pointer.
    */
   public static final native long new_VectorOfAdjustSingleParam();

   public static final native int VectorOfAdjustSingleParam_doSize(long nptr, VectorOfAdjustSingleParam _this);

   public static final native long VectorOfAdjustSingleParam_capacity(long nptr, VectorOfAdjustSingleParam _this);

   public static final native void VectorOfAdjustSingleParam_clear(long nptr, VectorOfAdjustSingleParam _this);

   public static final native boolean VectorOfAdjustSingleParam_isEmpty(long nptr, VectorOfAdjustSingleParam _this);

   public static final native long VectorOfAdjustSingleParam_doGet(long nptr, VectorOfAdjustSingleParam _this, int jindex);

   public static final native long VectorOfAdjustSingleParam_doSet(long nptr, VectorOfAdjustSingleParam _this, int jindex, long nobject, AdjustSingleParam object);

   public static final native void VectorOfAdjustSingleParam_doAdd__SWIG_0(long nptr, VectorOfAdjustSingleParam _this, long nobject, AdjustSingleParam object);

   public static final native void VectorOfAdjustSingleParam_doAdd__SWIG_1(long nptr, VectorOfAdjustSingleParam _this, int jindex, long nobject, AdjustSingleParam object);

   public static final native void VectorOfAdjustSingleParam_reserve(long nptr, VectorOfAdjustSingleParam _this, long jcapacity);

   public static final native long VectorOfAdjustSingleParam_doRemove(long nptr, VectorOfAdjustSingleParam _this, int jindex);

   public static final native void VectorOfAdjustSingleParam_doRemoveRange(long nptr, VectorOfAdjustSingleParam _this, int jfrom, int jto);

   /**
    * Frees the native vector; reached only through releaseNative from the cleanup action.
    */
   public static final native void delete_VectorOfAdjustSingleParam(long nptr);

   static {
      // The load error is swallowed so the class still initialises; without the library the first
      // native call fails with UnsatisfiedLinkError instead.
      if (redirectTarget == null || !PatchProxy.a(null, redirectTarget, true, 276253).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public VectorOfAdjustSingleParamModuleJNI() {
      if (redirectTarget == null || !PatchProxy.a(this, redirectTarget, false, 276254).a) {
      }
   }

   /**
    * Cleaner.create runs action once after obj becomes phantom reachable; an action that
    * referenced obj would keep it reachable and never run.
    */
   public static void registerCleaner(Object obj, Runnable action) {
      if (redirectTarget == null || !PatchProxy.a(obj, action, null, redirectTarget, true, 276252).a) {
         Cleaner.create(obj, action);
      }
   }
}
