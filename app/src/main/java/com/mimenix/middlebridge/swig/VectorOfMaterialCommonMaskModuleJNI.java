/*
 * Declares the native entry points that the MaterialCommonMask vector wrapper calls, and loads the
 * native library when the class initializes. Each vector operation takes the vector's native
 * address plus the Java wrapper object. registerCleaner ties a cleanup action to a Java object
 * through sun.misc.Cleaner so that native memory can be freed after the object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialCommonMaskModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * The wrapper passed alongside its address is held as a local reference for the whole call, so
    * its cleaner cannot delete the vector while the call runs.
    */
   public static final native void VectorOfMaterialCommonMask_clear(long cPtr, VectorOfMaterialCommonMask self);

   public static final native long VectorOfMaterialCommonMask_capacity(long cPtr, VectorOfMaterialCommonMask self);

   public static final native void VectorOfMaterialCommonMask_reserve(long cPtr, VectorOfMaterialCommonMask self, long count);

   public static final native boolean VectorOfMaterialCommonMask_isEmpty(long cPtr, VectorOfMaterialCommonMask self);

   public static final native int VectorOfMaterialCommonMask_doSize(long cPtr, VectorOfMaterialCommonMask self);

   public static final native void VectorOfMaterialCommonMask_doAdd__SWIG_0(long cPtr, VectorOfMaterialCommonMask self, long maskPtr, MaterialCommonMask mask);

   public static final native void VectorOfMaterialCommonMask_doAdd__SWIG_1(long cPtr, VectorOfMaterialCommonMask self, int index, long maskPtr, MaterialCommonMask mask);

   public static final native long VectorOfMaterialCommonMask_doRemove(long cPtr, VectorOfMaterialCommonMask self, int index);

   public static final native void VectorOfMaterialCommonMask_doRemoveRange(long cPtr, VectorOfMaterialCommonMask self, int fromIndex, int toIndex);

   public static final native long VectorOfMaterialCommonMask_doSet(long cPtr, VectorOfMaterialCommonMask self, int index, long maskPtr, MaterialCommonMask mask);

   public static final native long VectorOfMaterialCommonMask_doGet(long cPtr, VectorOfMaterialCommonMask self, int index);

   /**
    * Returns the address of a newly allocated empty vector; the no-argument
    * VectorOfMaterialCommonMask constructor wraps it with ownership set to true.
    */
   public static final native long new_VectorOfMaterialCommonMask();

   /**
    * Called here only from VectorOfMaterialCommonMask.deleteNative, which the cleanup action
    * reaches at most once per address.
    */
   public static final native void delete_VectorOfMaterialCommonMask(long cPtr);

   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(referent, cleanup, null, quickRedirect, true, 282496);
         if (result.a) {
            return;
         }
      }

      // The Cleaner keeps the action but not the referent alive. The action runs on the
      // reference-handling thread after the referent becomes phantom reachable, so it must not
      // refer back to the referent.
      Cleaner.create(referent, cleanup);
   }

   public VectorOfMaterialCommonMaskModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282498);
         if (result.a) {
            return;
         }
      }

   }

   static {
      // A failed load is swallowed, so class initialization still succeeds, and a missing library
      // shows up as UnsatisfiedLinkError on the first native call.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 282497).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
