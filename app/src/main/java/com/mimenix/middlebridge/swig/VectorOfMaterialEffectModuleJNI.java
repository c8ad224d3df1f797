/*
 * Holds the native method declarations used by the MaterialEffect vector wrapper, and loads the
 * native library during class initialization. Vector operations take the native address and the
 * Java wrapper object. registerCleaner attaches a cleanup Runnable to an object through
 * sun.misc.Cleaner, which is how owned native vectors get deleted after their wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialEffectModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Passing the wrapper object keeps it referenced for the whole native call, so the cleaner
    * cannot delete the vector mid-call.
    */
   public static final native void VectorOfMaterialEffect_clear(long cPtr, VectorOfMaterialEffect self);

   public static final native long VectorOfMaterialEffect_capacity(long cPtr, VectorOfMaterialEffect self);

   public static final native void VectorOfMaterialEffect_reserve(long cPtr, VectorOfMaterialEffect self, long count);

   public static final native boolean VectorOfMaterialEffect_isEmpty(long cPtr, VectorOfMaterialEffect self);

   public static final native int VectorOfMaterialEffect_doSize(long cPtr, VectorOfMaterialEffect self);

   public static final native void VectorOfMaterialEffect_doAdd__SWIG_0(long cPtr, VectorOfMaterialEffect self, long effectPtr, MaterialEffect effect);

   public static final native void VectorOfMaterialEffect_doAdd__SWIG_1(long cPtr, VectorOfMaterialEffect self, int index, long effectPtr, MaterialEffect effect);

   public static final native long VectorOfMaterialEffect_doRemove(long cPtr, VectorOfMaterialEffect self, int index);

   public static final native void VectorOfMaterialEffect_doRemoveRange(long cPtr, VectorOfMaterialEffect self, int fromIndex, int toIndex);

   public static final native long VectorOfMaterialEffect_doSet(long cPtr, VectorOfMaterialEffect self, int index, long effectPtr, MaterialEffect effect);

   public static final native long VectorOfMaterialEffect_doGet(long cPtr, VectorOfMaterialEffect self, int index);

   /**
    * Yields the address of a new empty vector; the no-argument VectorOfMaterialEffect constructor
    * wraps it with ownership set to true.
    */
   public static final native long new_VectorOfMaterialEffect();

   /**
    * Reached here only through VectorOfMaterialEffect.deleteNative, which the cleanup action calls
    * at most once per address.
    */
   public static final native void delete_VectorOfMaterialEffect(long cPtr);

   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(referent, cleanup, null, quickRedirect, true, 282527);
         if (result.a) {
            return;
         }
      }

      // Cleaner keeps the Runnable but not the referent reachable, and runs it on the
      // reference-handling thread once the referent is phantom reachable.
      Cleaner.create(referent, cleanup);
   }

   public VectorOfMaterialEffectModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282529);
         if (result.a) {
            return;
         }
      }

   }

   static {
      // If loading fails, the error is swallowed and the class still initializes; the first native
      // call then throws UnsatisfiedLinkError.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 282528).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
