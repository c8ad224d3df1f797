/*
 * Binds the native functions behind the VideoSetLocalAlgorithmParam vector and supplies the hook
 * that ties native deletion to Java garbage collection. The static initializer loads middle-bridge
 * so the natives can be linked when first called. registerCleaner attaches a sun.misc.Cleaner,
 * which runs the given Runnable once its target becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfVideoSetLocalAlgorithmParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void VectorOfVideoSetLocalAlgorithmParam_clear(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self);

   public static final native long VectorOfVideoSetLocalAlgorithmParam_capacity(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self);

   public static final native void VectorOfVideoSetLocalAlgorithmParam_reserve(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, long count);

   public static final native int VectorOfVideoSetLocalAlgorithmParam_doSize(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self);

   public static final native boolean VectorOfVideoSetLocalAlgorithmParam_isEmpty(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self);

   public static final native void VectorOfVideoSetLocalAlgorithmParam_doRemoveRange(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, int fromIndex, int toIndex);

   public static final native long new_VectorOfVideoSetLocalAlgorithmParam();

   public static final native void VectorOfVideoSetLocalAlgorithmParam_doAdd__SWIG_0(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, long valuePtr, VideoSetLocalAlgorithmParam value);

   public static final native void VectorOfVideoSetLocalAlgorithmParam_doAdd__SWIG_1(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, int index, long valuePtr, VideoSetLocalAlgorithmParam value);

   public static final native long VectorOfVideoSetLocalAlgorithmParam_doRemove(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, int index);

   public static final native long VectorOfVideoSetLocalAlgorithmParam_doGet(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, int index);

   public static final native long VectorOfVideoSetLocalAlgorithmParam_doSet(long selfPtr, VectorOfVideoSetLocalAlgorithmParam self, int index, long valuePtr, VideoSetLocalAlgorithmParam value);

   public static final native void delete_VectorOfVideoSetLocalAlgorithmParam(long selfPtr);

   /**
    * The cleanup Runnable must not reference target, or target stays reachable through the Cleaner
    * and the Runnable never runs. If the patch hook intercepts, no Cleaner is created, and the
    * native vector is not freed by this path.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 286687).a) {
         return;
      }

      // sun.misc.Cleaner keeps each created instance reachable internally, so the returned object
      // does not need to be stored.
      Cleaner.create(target, cleanup);
   }

   static {
      // Skipped entirely when the patch hook intercepts. A failed load is swallowed, so it
      // surfaces later as UnsatisfiedLinkError at the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286688).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library is ignored here
         }
      }
   }

   public VectorOfVideoSetLocalAlgorithmParamModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 286689);
      }
   }
}
