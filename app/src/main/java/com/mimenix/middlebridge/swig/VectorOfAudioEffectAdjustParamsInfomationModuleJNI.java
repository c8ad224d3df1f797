/*
 * Declares the native entry points for the AudioEffectAdjustParamsInfomation vector, and loads the
 * native library they bind to when the class is initialized. Each vector method takes the raw
 * vector address followed by the Java wrapper. VectorOfAudioEffectAdjustParamsInfomation calls
 * these statics for every list operation and registers its cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAudioEffectAdjustParamsInfomationModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Passing the wrapper alongside its raw address keeps that object reachable for the length of
    * the JNI call, so its cleaner cannot free the vector mid-call.
    */
   public static final native long VectorOfAudioEffectAdjustParamsInfomation_capacity(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector);

   public static final native void VectorOfAudioEffectAdjustParamsInfomation_clear(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector);

   public static final native void VectorOfAudioEffectAdjustParamsInfomation_doAdd__SWIG_0(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, long elementPointer, AudioEffectAdjustParamsInfomation element);

   public static final native void VectorOfAudioEffectAdjustParamsInfomation_doAdd__SWIG_1(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, int index, long elementPointer, AudioEffectAdjustParamsInfomation element);

   public static final native long VectorOfAudioEffectAdjustParamsInfomation_doGet(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, int index);

   public static final native long VectorOfAudioEffectAdjustParamsInfomation_doRemove(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, int index);

   public static final native void VectorOfAudioEffectAdjustParamsInfomation_doRemoveRange(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, int fromIndex, int toIndex);

   public static final native long VectorOfAudioEffectAdjustParamsInfomation_doSet(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, int index, long elementPointer, AudioEffectAdjustParamsInfomation element);

   public static final native int VectorOfAudioEffectAdjustParamsInfomation_doSize(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector);

   public static final native boolean VectorOfAudioEffectAdjustParamsInfomation_isEmpty(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector);

   public static final native void VectorOfAudioEffectAdjustParamsInfomation_reserve(long vectorPointer, VectorOfAudioEffectAdjustParamsInfomation vector, long capacity);

   /**
    * Frees the native vector at vectorPointer; it is reached through the list's cleanup action,
    * whose pointer reset limits it to one call per owned address.
    */
   public static final native void delete_VectorOfAudioEffectAdjustParamsInfomation(long vectorPointer);

   /**
    * Returns the address of a newly allocated native vector, which the no-argument list
    * constructor takes ownership of.
    */
   public static final native long new_VectorOfAudioEffectAdjustParamsInfomation();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 279218).a) {
         try {
            // If loading fails, the error is dropped and class initialization still succeeds; the
            // first native method called afterwards then throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public VectorOfAudioEffectAdjustParamsInfomationModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279219).a) {
      }
   }

   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(referent, cleanup, null, redirect, true, 279217).a) {
         return;
      }

      // sun.misc.Cleaner runs cleanup once, on the reference-handler thread, after referent
      // becomes phantom reachable; cleanup must not refer back to referent.
      Cleaner.create(referent, cleanup);
   }
}
