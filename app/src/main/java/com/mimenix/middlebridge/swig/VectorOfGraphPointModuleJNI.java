/*
 * Binds the GraphPoint vector wrapper to its native library through static native methods that
 * allocate, release, query and edit the vector, plus a helper that attaches a cleanup Runnable to
 * an owner with sun.misc.Cleaner. Each native method takes the vector's address; most also take
 * the wrapper, and element arguments arrive as both address and object. The library is loaded when
 * the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfGraphPointModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public VectorOfGraphPointModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281188);
         if (result.a) {
         }
      }
   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, action, null, redirect, true, 281186);
         if (result.a) {
            return;
         }
      }

      // The action runs once owner becomes phantom reachable, and it must not reference owner, or
      // owner would stay reachable and the action would never run.
      Cleaner.create(owner, action);
   }

   /**
    * Yields the address of a new native vector that the no-argument wrapper constructor takes as
    * owned.
    */
   public static final native long new_VectorOfGraphPoint();

   public static final native long VectorOfGraphPoint_capacity(long selfPtr, VectorOfGraphPoint self);

   public static final native void delete_VectorOfGraphPoint(long selfPtr);

   public static final native void VectorOfGraphPoint_clear(long selfPtr, VectorOfGraphPoint self);

   public static final native void VectorOfGraphPoint_doAdd__SWIG_0(long selfPtr, VectorOfGraphPoint self, long elementPtr, GraphPoint element);

   public static final native void VectorOfGraphPoint_doAdd__SWIG_1(long selfPtr, VectorOfGraphPoint self, int index, long elementPtr, GraphPoint element);

   public static final native long VectorOfGraphPoint_doGet(long selfPtr, VectorOfGraphPoint self, int index);

   public static final native long VectorOfGraphPoint_doRemove(long selfPtr, VectorOfGraphPoint self, int index);

   public static final native void VectorOfGraphPoint_doRemoveRange(long selfPtr, VectorOfGraphPoint self, int fromIndex, int toIndex);

   public static final native long VectorOfGraphPoint_doSet(long selfPtr, VectorOfGraphPoint self, int index, long elementPtr, GraphPoint element);

   public static final native int VectorOfGraphPoint_doSize(long selfPtr, VectorOfGraphPoint self);

   public static final native boolean VectorOfGraphPoint_isEmpty(long selfPtr, VectorOfGraphPoint self);

   public static final native void VectorOfGraphPoint_reserve(long selfPtr, VectorOfGraphPoint self, long count);

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The load is skipped only if a redirect reports the static initializer handled.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 281187).a) {
         try {
            // Failure is swallowed, so initialization succeeds and native calls later throw
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
