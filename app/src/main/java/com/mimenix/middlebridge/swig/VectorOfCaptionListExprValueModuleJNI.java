/*
 * Declares the native functions behind the CaptionListExprValue vector list and loads the library
 * that implements them when the class initializes. registerCleaner ties a cleanup Runnable to the
 * reachability of an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCaptionListExprValueModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Instance operations take the vector pointer and the Java wrapper. Those that take an element
    * also receive the element's pointer and the element object.
    */
   public static final native long VectorOfCaptionListExprValue_capacity(long ptr, VectorOfCaptionListExprValue self);

   public static final native void VectorOfCaptionListExprValue_clear(long ptr, VectorOfCaptionListExprValue self);

   public static final native int VectorOfCaptionListExprValue_doSize(long ptr, VectorOfCaptionListExprValue self);

   public static final native void VectorOfCaptionListExprValue_doAdd__SWIG_0(long ptr, VectorOfCaptionListExprValue self, long valuePtr, CaptionListExprValue value);

   public static final native boolean VectorOfCaptionListExprValue_isEmpty(long ptr, VectorOfCaptionListExprValue self);

   /**
    * Returns a native element pointer; the list maps 0 to null and wraps any other value in a new
    * object.
    */
   public static final native long VectorOfCaptionListExprValue_doGet(long ptr, VectorOfCaptionListExprValue self, int index);

   public static final native void VectorOfCaptionListExprValue_reserve(long ptr, VectorOfCaptionListExprValue self, long capacity);

   public static final native void VectorOfCaptionListExprValue_doAdd__SWIG_1(long ptr, VectorOfCaptionListExprValue self, int index, long valuePtr, CaptionListExprValue value);

   /**
    * Frees the vector at ptr. In the shown code it is reached only through deleteNative from an
    * owning cleanup wrapper, which calls it at most once per wrapper.
    */
   public static final native void delete_VectorOfCaptionListExprValue(long ptr);

   public static final native long VectorOfCaptionListExprValue_doSet(long ptr, VectorOfCaptionListExprValue self, int index, long valuePtr, CaptionListExprValue value);

   public static final native void VectorOfCaptionListExprValue_doRemoveRange(long ptr, VectorOfCaptionListExprValue self, int fromIndex, int toIndex);

   public static final native long VectorOfCaptionListExprValue_doRemove(long ptr, VectorOfCaptionListExprValue self, int index);

   public static final native long new_VectorOfCaptionListExprValue();

   public static void registerCleaner(Object owner, Runnable cleanupAction) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanupAction, null, redirect, true, 279714).a) {
         // Cleaner.create runs cleanupAction after owner becomes phantom reachable. The action
         // must not refer to owner, or owner can never become unreachable.
         Cleaner.create(owner, cleanupAction);
      }
   }

   public VectorOfCaptionListExprValueModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279716);
      }

   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 279715).a) {
         try {
            // A load failure is caught and ignored, so class initialization still completes; the
            // native methods then fail only when they are called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
