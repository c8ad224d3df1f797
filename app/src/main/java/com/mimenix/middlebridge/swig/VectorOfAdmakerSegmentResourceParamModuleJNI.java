/*
 * Declares the JNI entry points behind VectorOfAdmakerSegmentResourceParam and loads the
 * middle-bridge native library when the class is first initialized. Each native method takes the
 * vector's raw pointer followed by the Java object it belongs to, and element pointers come from
 * getCPtr. registerCleaner ties a native-freeing runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAdmakerSegmentResourceParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 276315).a) {
         try {
            // A load failure is ignored here, so it only shows up as an UnsatisfiedLinkError when
            // a native method below is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public VectorOfAdmakerSegmentResourceParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276316).a) {
         return;
      }
   }

   /**
    * Each raw pointer is accompanied by its Java object, so that proxy stays reachable, and cannot
    * be cleaned, while native code works with the pointer.
    */
   public static final native void VectorOfAdmakerSegmentResourceParam_clear(long selfPtr, VectorOfAdmakerSegmentResourceParam self);

   public static final native void VectorOfAdmakerSegmentResourceParam_doAdd__SWIG_0(long selfPtr, VectorOfAdmakerSegmentResourceParam self, long elementPtr, AdmakerSegmentResourceParam element);

   public static final native long VectorOfAdmakerSegmentResourceParam_doRemove(long selfPtr, VectorOfAdmakerSegmentResourceParam self, int index);

   public static final native long VectorOfAdmakerSegmentResourceParam_doGet(long selfPtr, VectorOfAdmakerSegmentResourceParam self, int index);

   public static final native long VectorOfAdmakerSegmentResourceParam_doSet(long selfPtr, VectorOfAdmakerSegmentResourceParam self, int index, long elementPtr, AdmakerSegmentResourceParam element);

   public static final native int VectorOfAdmakerSegmentResourceParam_doSize(long selfPtr, VectorOfAdmakerSegmentResourceParam self);

   public static final native long VectorOfAdmakerSegmentResourceParam_capacity(long selfPtr, VectorOfAdmakerSegmentResourceParam self);

   public static final native void VectorOfAdmakerSegmentResourceParam_reserve(long selfPtr, VectorOfAdmakerSegmentResourceParam self, long capacity);

   public static final native boolean VectorOfAdmakerSegmentResourceParam_isEmpty(long selfPtr, VectorOfAdmakerSegmentResourceParam self);

   public static final native void VectorOfAdmakerSegmentResourceParam_doAdd__SWIG_1(long selfPtr, VectorOfAdmakerSegmentResourceParam self, int index, long elementPtr, AdmakerSegmentResourceParam element);

   public static final native void VectorOfAdmakerSegmentResourceParam_doRemoveRange(long selfPtr, VectorOfAdmakerSegmentResourceParam self, int fromIndex, int toIndex);

   /**
    * Returns the address of a newly allocated empty vector; the caller is responsible for it until
    * delete is called with that address.
    */
   public static final native long new_VectorOfAdmakerSegmentResourceParam();

   public static final native void delete_VectorOfAdmakerSegmentResourceParam(long selfPtr);

   /**
    * Cleaner.create runs cleaner once, after owner becomes phantom reachable. The cleaner must not
    * refer to owner, or owner would never be collected.
    */
   public static void registerCleaner(Object owner, Runnable cleaner) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleaner, null, redirect, true, 276314).a) {
         Cleaner.create(owner, cleaner);
      }
   }
}
