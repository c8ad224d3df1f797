/*
 * Declares the JNI functions behind VectorOfTextRange, covering creation and deletion of the
 * native vector and element and size operations that each take the vector pointer with its Java
 * wrapper. The middle-bridge library is loaded when the class initializes, and registerCleaner
 * attaches the cleanup Runnable of an owning VectorOfTextRange to that list's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextRangeModuleJNI {
   public static ChangeQuickRedirect changeRedirect;

   public static final native long VectorOfTextRange_capacity(long ptr, VectorOfTextRange vector);

   public static final native void VectorOfTextRange_clear(long ptr, VectorOfTextRange vector);

   public static final native void VectorOfTextRange_doAdd__SWIG_0(long ptr, VectorOfTextRange vector, long elementPtr, TextRange element);

   public static final native void VectorOfTextRange_doAdd__SWIG_1(long ptr, VectorOfTextRange vector, int index, long elementPtr, TextRange element);

   public static final native long VectorOfTextRange_doGet(long ptr, VectorOfTextRange vector, int index);

   public static final native long VectorOfTextRange_doRemove(long ptr, VectorOfTextRange vector, int index);

   public static final native void VectorOfTextRange_doRemoveRange(long ptr, VectorOfTextRange vector, int fromIndex, int toIndex);

   /**
    * doSet, doGet and doRemove return a native element address; VectorOfTextRange turns zero into
    * null and wraps any other value in a TextRange.
    */
   public static final native long VectorOfTextRange_doSet(long ptr, VectorOfTextRange vector, int index, long elementPtr, TextRange element);

   public static final native int VectorOfTextRange_doSize(long ptr, VectorOfTextRange vector);

   public static final native boolean VectorOfTextRange_isEmpty(long ptr, VectorOfTextRange vector);

   public static final native void VectorOfTextRange_reserve(long ptr, VectorOfTextRange vector, long count);

   public static final native void delete_VectorOfTextRange(long ptr);

   public static final native long new_VectorOfTextRange();

   /**
    * sun.misc.Cleaner runs action once after target becomes phantom reachable; an action that
    * referenced target would keep it reachable and never run.
    */
   public static void registerCleaner(Object target, Runnable action) {
      if (changeRedirect != null && PatchProxy.a(target, action, null, changeRedirect, true, 285616).a) {
         ;
      } else {
         Cleaner.create(target, action);
      }
   }

   static {
      if (changeRedirect != null && PatchProxy.a(null, changeRedirect, true, 285617).a) {
         ;
      } else {
         try {
            // Load failures are ignored, leaving the class usable until a native method is
            // invoked, which then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public VectorOfTextRangeModuleJNI() {
      if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 285618).a) {
      }
   }
}
