/*
 * Declares the native entry points behind the GraphPointParam vector and loads their library
 * during class initialization. Each native method takes the vector's address; most also take the
 * Java wrapper, and methods taking an element receive both its native address and the element
 * object. registerCleaner attaches a cleanup Runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfGraphPointParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public VectorOfGraphPointParamModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281219);
         if (result.a) {
         }
      }
   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, action, null, redirect, true, 281217);
         if (result.a) {
            return;
         }
      }

      // Cleaner.create runs action after owner becomes phantom reachable; an action that
      // referenced owner would keep it reachable forever, hence the address-only cleanup in the
      // wrapper.
      Cleaner.create(owner, action);
   }

   /**
    * Returns the address of a newly allocated native vector, which the no-argument wrapper
    * constructor adopts as owned.
    */
   public static final native long new_VectorOfGraphPointParam();

   public static final native long VectorOfGraphPointParam_capacity(long selfPtr, VectorOfGraphPointParam self);

   public static final native void delete_VectorOfGraphPointParam(long selfPtr);

   public static final native void VectorOfGraphPointParam_clear(long selfPtr, VectorOfGraphPointParam self);

   public static final native void VectorOfGraphPointParam_doAdd__SWIG_0(long selfPtr, VectorOfGraphPointParam self, long elementPtr, GraphPointParam element);

   public static final native void VectorOfGraphPointParam_doAdd__SWIG_1(long selfPtr, VectorOfGraphPointParam self, int index, long elementPtr, GraphPointParam element);

   public static final native long VectorOfGraphPointParam_doGet(long selfPtr, VectorOfGraphPointParam self, int index);

   public static final native long VectorOfGraphPointParam_doRemove(long selfPtr, VectorOfGraphPointParam self, int index);

   public static final native void VectorOfGraphPointParam_doRemoveRange(long selfPtr, VectorOfGraphPointParam self, int fromIndex, int toIndex);

   public static final native long VectorOfGraphPointParam_doSet(long selfPtr, VectorOfGraphPointParam self, int index, long elementPtr,
      GraphPointParam element);

   public static final native int VectorOfGraphPointParam_doSize(long selfPtr, VectorOfGraphPointParam self);

   public static final native boolean VectorOfGraphPointParam_isEmpty(long selfPtr, VectorOfGraphPointParam self);

   public static final native void VectorOfGraphPointParam_reserve(long selfPtr, VectorOfGraphPointParam self, long count);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // Loading is skipped only when an installed redirect reports the static initializer handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 281218).a) {
         try {
            // A failed load is swallowed, so the class still initializes and the first native call
            // throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
