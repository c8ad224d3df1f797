/*
 * Declares the native entry points used by VectorOfManualDeformationParamPath, each taking the raw
 * vector pointer alongside the Java wrapper, and loads the middle-bridge library during class
 * initialisation. registerCleaner ties a cleanup runnable to the lifetime of an owning wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfManualDeformationParamPathModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long VectorOfManualDeformationParamPath_capacity(long selfPtr, VectorOfManualDeformationParamPath self);

   public static final native void VectorOfManualDeformationParamPath_clear(long selfPtr, VectorOfManualDeformationParamPath self);

   /**
    * Append form; nativeAdd calls it with the item's raw pointer and the item object.
    */
   public static final native void VectorOfManualDeformationParamPath_doAdd__SWIG_0(long selfPtr, VectorOfManualDeformationParamPath self, long itemPtr, ManualDeformationParamPath item);

   /**
    * Index-taking form, called by nativeInsert to place the item at index.
    */
   public static final native void VectorOfManualDeformationParamPath_doAdd__SWIG_1(long selfPtr, VectorOfManualDeformationParamPath self, int index, long itemPtr, ManualDeformationParamPath item);

   /**
    * Returns a raw element pointer, which nativeGet wraps with false as the second constructor
    * argument.
    */
   public static final native long VectorOfManualDeformationParamPath_doGet(long selfPtr, VectorOfManualDeformationParamPath self, int index);

   public static final native long VectorOfManualDeformationParamPath_doRemove(long selfPtr, VectorOfManualDeformationParamPath self, int index);

   public static final native void VectorOfManualDeformationParamPath_doRemoveRange(long selfPtr, VectorOfManualDeformationParamPath self, int fromIndex, int toIndex);

   public static final native long VectorOfManualDeformationParamPath_doSet(long selfPtr, VectorOfManualDeformationParamPath self, int index, long itemPtr, ManualDeformationParamPath item);

   public static final native int VectorOfManualDeformationParamPath_doSize(long selfPtr, VectorOfManualDeformationParamPath self);

   public static final native boolean VectorOfManualDeformationParamPath_isEmpty(long selfPtr, VectorOfManualDeformationParamPath self);

   public static final native void VectorOfManualDeformationParamPath_reserve(long selfPtr, VectorOfManualDeformationParamPath self, long capacity);

   /**
    * Reached through deleteNative when an owning wrapper's cleanup runs.
    */
   public static final native void delete_VectorOfManualDeformationParamPath(long selfPtr);

   /**
    * Returns the pointer that the list's no-argument constructor wraps as owned.
    */
   public static final native long new_VectorOfManualDeformationParamPath();

   /**
    * sun.misc.Cleaner runs cleanup once, after owner becomes phantom reachable. If cleanup held a
    * strong reference to owner, owner would stay reachable and the cleanup would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 282344).a) {
         return;
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      // The library is loaded once per class initialisation unless a patch intercepts. An
      // UnsatisfiedLinkError is swallowed, so the class still initialises, and a later call to any
      // native method here then throws UnsatisfiedLinkError instead.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 282345).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public VectorOfManualDeformationParamPathModuleJNI() {
      // hotfix hook only; nothing else to do here
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282346).a) {
      }
   }
}
