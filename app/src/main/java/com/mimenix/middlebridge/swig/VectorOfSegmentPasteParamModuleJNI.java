/*
 * Declares the native entry points for a native vector of SegmentPasteParam elements and loads the
 * middle-bridge library when the class is first initialized. Each vector function takes the raw
 * vector pointer together with its Java wrapper. Element functions also take the element pointer
 * and wrapper. new_VectorOfSegmentPasteParam returns the pointer that
 * delete_VectorOfSegmentPasteParam later releases, and registerCleaner lets wrappers tie that
 * release to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSegmentPasteParamModuleJNI {
   /**
    * Hotfix dispatcher; while it is null, the static block and methods always run their own
    * bodies.
    */
   public static ChangeQuickRedirect quickRedirect;

   public static final native long VectorOfSegmentPasteParam_capacity(long vectorPtr, VectorOfSegmentPasteParam vector);

   public static final native void VectorOfSegmentPasteParam_clear(long vectorPtr, VectorOfSegmentPasteParam vector);

   /**
    * Takes no index, unlike doAdd__SWIG_1 below, which takes the position to insert at.
    */
   public static final native void VectorOfSegmentPasteParam_doAdd__SWIG_0(long vectorPtr, VectorOfSegmentPasteParam vector, long elementPtr, SegmentPasteParam element);

   public static final native void VectorOfSegmentPasteParam_doAdd__SWIG_1(long vectorPtr, VectorOfSegmentPasteParam vector, int index, long elementPtr, SegmentPasteParam element);

   public static final native long VectorOfSegmentPasteParam_doGet(long vectorPtr, VectorOfSegmentPasteParam vector, int index);

   public static final native long VectorOfSegmentPasteParam_doRemove(long vectorPtr, VectorOfSegmentPasteParam vector, int index);

   public static final native void VectorOfSegmentPasteParam_doRemoveRange(long vectorPtr, VectorOfSegmentPasteParam vector, int fromIndex, int toIndex);

   public static final native long VectorOfSegmentPasteParam_doSet(long vectorPtr, VectorOfSegmentPasteParam vector, int index, long elementPtr, SegmentPasteParam element);

   public static final native int VectorOfSegmentPasteParam_doSize(long vectorPtr, VectorOfSegmentPasteParam vector);

   public static final native boolean VectorOfSegmentPasteParam_isEmpty(long vectorPtr, VectorOfSegmentPasteParam vector);

   public static final native void VectorOfSegmentPasteParam_reserve(long vectorPtr, VectorOfSegmentPasteParam vector, long count);

   public static final native void delete_VectorOfSegmentPasteParam(long vectorPtr);

   public static final native long new_VectorOfSegmentPasteParam();

   static {
      // If the load fails, the error is swallowed, so class initialization still succeeds and the
      // failure appears as an UnsatisfiedLinkError at the first native call instead.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 284704).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed load is ignored here
         }
      }

   }

   public VectorOfSegmentPasteParamModuleJNI() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284705).a) {
      }
   }

   /**
    * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must
    * therefore not hold a strong reference to obj, or obj is never collected and the runnable
    * never runs.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 284703).a) {
         Cleaner.create(obj, runnable);
      }
   }
}
