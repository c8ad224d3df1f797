/*
 * Declares the JNI entry points for a native vector of TextBindEffectInfo and loads the
 * middle-bridge library that implements them when the class is initialized. Each vector call takes
 * the native pointer together with its Java wrapper, and calls that take an element also pass the
 * element's native pointer and its wrapper. registerCleaner ties a cleanup Runnable to the
 * reachability of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextBindEffectInfoModuleJNI {
   public static ChangeQuickRedirect changeRedirect;

   public static final native long VectorOfTextBindEffectInfo_capacity(long ptr, VectorOfTextBindEffectInfo vector);

   public static final native void VectorOfTextBindEffectInfo_clear(long ptr, VectorOfTextBindEffectInfo vector);

   /**
    * The two doAdd overloads differ only by the index argument: _SWIG_0 takes no position, while
    * _SWIG_1 takes the index to insert at.
    */
   public static final native void VectorOfTextBindEffectInfo_doAdd__SWIG_0(long ptr, VectorOfTextBindEffectInfo vector, long elementPtr, TextBindEffectInfo element);

   public static final native void VectorOfTextBindEffectInfo_doAdd__SWIG_1(long ptr, VectorOfTextBindEffectInfo vector, int index, long elementPtr, TextBindEffectInfo element);

   public static final native long VectorOfTextBindEffectInfo_doGet(long ptr, VectorOfTextBindEffectInfo vector, int index);

   public static final native long VectorOfTextBindEffectInfo_doRemove(long ptr, VectorOfTextBindEffectInfo vector, int index);

   public static final native void VectorOfTextBindEffectInfo_doRemoveRange(long ptr, VectorOfTextBindEffectInfo vector, int fromIndex, int toIndex);

   public static final native long VectorOfTextBindEffectInfo_doSet(long ptr, VectorOfTextBindEffectInfo vector, int index, long elementPtr, TextBindEffectInfo element);

   public static final native int VectorOfTextBindEffectInfo_doSize(long ptr, VectorOfTextBindEffectInfo vector);

   public static final native boolean VectorOfTextBindEffectInfo_isEmpty(long ptr, VectorOfTextBindEffectInfo vector);

   public static final native void VectorOfTextBindEffectInfo_reserve(long ptr, VectorOfTextBindEffectInfo vector, long count);

   public static final native void delete_VectorOfTextBindEffectInfo(long ptr);

   public static final native long new_VectorOfTextBindEffectInfo();

   /**
    * Registers action with sun.misc.Cleaner so it runs once target becomes phantom reachable; the
    * registration is skipped when changeRedirect is set and the PatchProxy result flag a is true.
    */
   public static void registerCleaner(Object target, Runnable action) {
      if (changeRedirect != null && PatchProxy.a(target, action, null, changeRedirect, true, 285557).a) {
         ;
      } else {
         Cleaner.create(target, action);
      }
   }

   static {
      if (changeRedirect != null && PatchProxy.a(null, changeRedirect, true, 285558).a) {
         ;
      } else {
         // A failed load is swallowed, so the class still initializes and the UnsatisfiedLinkError
         // appears only when a native method is first invoked.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public VectorOfTextBindEffectInfoModuleJNI() {
      if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 285559).a) {
      }
   }
}
