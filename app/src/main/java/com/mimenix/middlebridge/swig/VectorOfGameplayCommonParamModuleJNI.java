/*
 * Declares the JNI entry points for the GameplayCommonParam vector and loads the native library
 * that implements them when the class is first initialized. Each native method takes the raw
 * vector pointer together with the Java vector object. Methods that accept an element also take
 * that element's pointer and object. registerCleaner ties a cleanup Runnable to the lifetime of an
 * owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfGameplayCommonParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long VectorOfGameplayCommonParam_capacity(long vectorPointer, VectorOfGameplayCommonParam vector);

   public static final native void VectorOfGameplayCommonParam_clear(long vectorPointer, VectorOfGameplayCommonParam vector);

   public static final native void VectorOfGameplayCommonParam_doAdd__SWIG_0(long vectorPointer, VectorOfGameplayCommonParam vector, long elementPointer, GameplayCommonParam element);

   public static final native void VectorOfGameplayCommonParam_doAdd__SWIG_1(long vectorPointer, VectorOfGameplayCommonParam vector, int index, long elementPointer, GameplayCommonParam element);

   /**
    * Returns a raw element pointer. The vector class decides whether the wrapper built from it
    * owns that memory.
    */
   public static final native long VectorOfGameplayCommonParam_doGet(long vectorPointer, VectorOfGameplayCommonParam vector, int index);

   public static final native long VectorOfGameplayCommonParam_doRemove(long vectorPointer, VectorOfGameplayCommonParam vector, int index);

   public static final native void VectorOfGameplayCommonParam_doRemoveRange(long vectorPointer, VectorOfGameplayCommonParam vector, int fromIndex, int toIndex);

   public static final native long VectorOfGameplayCommonParam_doSet(long vectorPointer, VectorOfGameplayCommonParam vector, int index, long elementPointer, GameplayCommonParam element);

   public static final native int VectorOfGameplayCommonParam_doSize(long vectorPointer, VectorOfGameplayCommonParam vector);

   public static final native boolean VectorOfGameplayCommonParam_isEmpty(long vectorPointer, VectorOfGameplayCommonParam vector);

   public static final native void VectorOfGameplayCommonParam_reserve(long vectorPointer, VectorOfGameplayCommonParam vector, long capacity);

   /**
    * Frees the vector at vectorPointer. The vector class's deleteNative calls it from the cleanup
    * path.
    */
   public static final native void delete_VectorOfGameplayCommonParam(long vectorPointer);

   public static final native long new_VectorOfGameplayCommonParam();

   /**
    * sun.misc.Cleaner.create runs cleanupAction once owner becomes phantom reachable. The action
    * must not hold a reference to owner; otherwise owner never becomes unreachable and the action
    * never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanupAction) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanupAction, null, redirect, true, 281068).a) {
         return;
      }

      Cleaner.create(owner, cleanupAction);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Skips the library load only when a patch reports that it handled the static initializer.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 281069).a) {
         try {
            // When loading fails, class initialization still completes. The first native call then
            // throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored
         }
      }
   }

   public VectorOfGameplayCommonParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 281070).a) {
         return;
      }
   }
}
