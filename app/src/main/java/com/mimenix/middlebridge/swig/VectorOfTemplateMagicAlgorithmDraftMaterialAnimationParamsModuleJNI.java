/*
 * Declares the JNI entry points that the vector wrapper calls and loads the native library
 * implementing them when the class initializes. It also provides registerCleaner, which ties a
 * cleanup task to an object's lifetime. Each vector native takes the raw vector pointer plus its
 * Java wrapper, and element results come back as long addresses for callers to wrap. The class
 * keeps no state beyond its static patchRedirect hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Passing the wrapper object alongside its pointer keeps that object reachable for the whole
    * native call, so its cleaner cannot free the vector while the call runs.
    */
   public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_capacity(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self);

   public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_reserve(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, long count);

   public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_clear(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self);

   public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doRemoveRange(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, int fromIndex, int toIndex);

   public static final native int VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doSize(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self);

   public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doAdd__SWIG_0(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, long itemPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams item);

   /**
    * doRemove, doGet and doSet return element addresses as long values; the wrapper class chooses
    * the ownership flag when wrapping each one.
    */
   public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doRemove(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, int index);

   public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doGet(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, int index);

   public static final native boolean VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_isEmpty(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self);

   public static final native void VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doAdd__SWIG_1(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, int index, long itemPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams item);

   public static final native long VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams_doSet(long selfPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams self, int index, long itemPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams item);

   /**
    * Takes only the pointer, so it can run from a cleanup task after the wrapper object is gone.
    */
   public static final native void delete_VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams(long selfPtr);

   /**
    * Returns the address of a newly allocated empty vector, which the wrapper's no-argument
    * constructor takes ownership of.
    */
   public static final native long new_VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams();

   static {
      // Runs once at class initialization, before any native method here can be used; an
      // UnsatisfiedLinkError is caught, so initialization still completes.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 285403).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 285404);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanupTask) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanupTask, (Object)null, redirect, true, 285402).a) {
         // Cleaner.create runs cleanupTask once owner becomes phantom reachable; the task must not
         // reference owner, or that point is never reached.
         Cleaner.create(owner, cleanupTask);
      }
   }
}
