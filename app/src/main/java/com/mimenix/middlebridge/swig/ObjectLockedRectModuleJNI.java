/*
 * Declares the native entry points for the rect wrapper: creation, deletion, upcast, and get/set
 * pairs for bottom, left, right and top. Each of these takes the raw pointer and the Java wrapper.
 * The static initializer loads the middle-bridge library so these methods can link, and
 * setupCleanup ties a runnable to an owner through the JDK cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ObjectLockedRectModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long ObjectLockedRect_SWIGUpcast(long cPtr);

   public static final native double ObjectLockedRect_bottom_get(long cPtr, ObjectLockedRect self);

   public static final native void ObjectLockedRect_bottom_set(long cPtr, ObjectLockedRect self, double value);

   public static final native double ObjectLockedRect_left_get(long cPtr, ObjectLockedRect self);

   public static final native void ObjectLockedRect_left_set(long cPtr, ObjectLockedRect self, double value);

   public static final native double ObjectLockedRect_right_get(long cPtr, ObjectLockedRect self);

   public static final native void ObjectLockedRect_right_set(long cPtr, ObjectLockedRect self, double value);

   public static final native double ObjectLockedRect_top_get(long cPtr, ObjectLockedRect self);

   public static final native void ObjectLockedRect_top_set(long cPtr, ObjectLockedRect self, double value);

   public static final native void delete_ObjectLockedRect(long cPtr);

   public static final native long new_ObjectLockedRect();

   public ObjectLockedRectModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237366).a) {
      }
   }

   /**
    * Cleaner.create runs the runnable once the owner becomes phantom-reachable. For that to
    * happen, the runnable must not hold the owner itself.
    */
   public static void setupCleanup(Object owner, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, runnable, null, redirect, true, 237364).a) {
         Cleaner.create(owner, runnable);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 237365).a) {
         try {
            // A load failure is swallowed, so class initialization still succeeds and the error
            // surfaces as an UnsatisfiedLinkError at the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
