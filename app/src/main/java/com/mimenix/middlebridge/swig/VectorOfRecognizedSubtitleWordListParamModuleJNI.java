/*
 * Declares the native entry points behind VectorOfRecognizedSubtitleWordListParam, plus a helper
 * that ties native deletion to Java garbage collection. Each native call takes the raw vector
 * pointer first and, for instance operations, the Java wrapper too; element-taking calls add the
 * element's pointer and object. The static initializer loads the middle-bridge library so these
 * methods can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfRecognizedSubtitleWordListParamModuleJNI {
   /**
    * Static hook checked by the initializer, the constructor and registerCleaner; while it is
    * null, each runs its normal body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void VectorOfRecognizedSubtitleWordListParam_clear(long selfPtr, VectorOfRecognizedSubtitleWordListParam self);

   public static final native void VectorOfRecognizedSubtitleWordListParam_doAdd__SWIG_0(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, long elementPtr, RecognizedSubtitleWordListParam element);

   public static final native void VectorOfRecognizedSubtitleWordListParam_doAdd__SWIG_1(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, int index, long elementPtr, RecognizedSubtitleWordListParam element);

   public static final native int VectorOfRecognizedSubtitleWordListParam_doSize(long selfPtr, VectorOfRecognizedSubtitleWordListParam self);

   public static final native long VectorOfRecognizedSubtitleWordListParam_doGet(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, int index);

   public static final native long VectorOfRecognizedSubtitleWordListParam_doRemove(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, int index);

   public static final native long VectorOfRecognizedSubtitleWordListParam_doSet(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, int index, long elementPtr, RecognizedSubtitleWordListParam element);

   public static final native void VectorOfRecognizedSubtitleWordListParam_doRemoveRange(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, int fromIndex, int toIndex);

   public static final native boolean VectorOfRecognizedSubtitleWordListParam_isEmpty(long selfPtr, VectorOfRecognizedSubtitleWordListParam self);

   public static final native long VectorOfRecognizedSubtitleWordListParam_capacity(long selfPtr, VectorOfRecognizedSubtitleWordListParam self);

   public static final native void VectorOfRecognizedSubtitleWordListParam_reserve(long selfPtr, VectorOfRecognizedSubtitleWordListParam self, long count);

   /**
    * Returns the handle of a newly allocated vector; the no-arg wrapper constructor takes
    * ownership of it.
    */
   public static final native long new_VectorOfRecognizedSubtitleWordListParam();

   /**
    * Must run at most once per handle; the wrapper's cleanup action ensures this by zeroing its
    * own copy of the handle after the first call.
    */
   public static final native void delete_VectorOfRecognizedSubtitleWordListParam(long selfPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 284148).a) {
         // A load failure is caught here, so class initialization still completes. The first
         // native call made afterwards then throws UnsatisfiedLinkError instead.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public VectorOfRecognizedSubtitleWordListParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 284149).a) {
      }
   }

   /**
    * Cleaner.create runs action once owner becomes phantom-reachable. The action must not
    * reference owner; otherwise owner never becomes unreachable and the native vector is never
    * freed.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 284147).a) {
         Cleaner.create(owner, action);
      }
   }
}
