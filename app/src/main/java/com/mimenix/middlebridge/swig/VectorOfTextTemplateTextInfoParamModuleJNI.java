/*
 * Declares the static native entry points used by the TextTemplateTextInfoParam vector wrapper. It
 * loads the middle-bridge library during class initialization and offers registerCleaner for tying
 * native cleanup to a Java object's reachability. The vector natives take the native address and
 * the Java vector, and the element natives also take the element's address and object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextTemplateTextInfoParamModuleJNI {
   
   /**
    * Patch hook consulted by the static initializer, the constructor and registerCleaner before
    * they run their own code.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   
   public static final native long VectorOfTextTemplateTextInfoParam_capacity(long pointer, VectorOfTextTemplateTextInfoParam vector);
   
   public static final native void VectorOfTextTemplateTextInfoParam_clear(long pointer, VectorOfTextTemplateTextInfoParam vector);
   
   public static final native void VectorOfTextTemplateTextInfoParam_doAdd__SWIG_0(long pointer, VectorOfTextTemplateTextInfoParam vector, long elementPointer, TextTemplateTextInfoParam element);
   
   public static final native void VectorOfTextTemplateTextInfoParam_doAdd__SWIG_1(long pointer, VectorOfTextTemplateTextInfoParam vector, int index, long elementPointer, TextTemplateTextInfoParam element);
   
   public static final native long VectorOfTextTemplateTextInfoParam_doGet(long pointer, VectorOfTextTemplateTextInfoParam vector, int index);
   
   public static final native long VectorOfTextTemplateTextInfoParam_doRemove(long pointer, VectorOfTextTemplateTextInfoParam vector, int index);
   
   public static final native void VectorOfTextTemplateTextInfoParam_doRemoveRange(long pointer, VectorOfTextTemplateTextInfoParam vector, int fromIndex, int toIndex);
   
   public static final native long VectorOfTextTemplateTextInfoParam_doSet(long pointer, VectorOfTextTemplateTextInfoParam vector, int index, long elementPointer, TextTemplateTextInfoParam element);
   
   public static final native int VectorOfTextTemplateTextInfoParam_doSize(long pointer, VectorOfTextTemplateTextInfoParam vector);
   
   public static final native boolean VectorOfTextTemplateTextInfoParam_isEmpty(long pointer, VectorOfTextTemplateTextInfoParam vector);
   
   public static final native void VectorOfTextTemplateTextInfoParam_reserve(long pointer, VectorOfTextTemplateTextInfoParam vector, long capacity);
   
   /**
    * Frees the native vector; at most one call per address is allowed, and the vector class makes
    * that call only from its cleanup action via releaseNative.
    */
   public static final native void delete_VectorOfTextTemplateTextInfoParam(long pointer);
   
   /**
    * Gives a newly created native vector's address, which the no-argument vector constructor takes
    * over as owner.
    */
   public static final native long new_VectorOfTextTemplateTextInfoParam();
   
   static {
      ChangeQuickRedirect changeQuickRedirect = VectorOfTextTemplateTextInfoParamModuleJNI.changeQuickRedirect;
      // Loads the library unless a patch is set and its result's a is true. An
      // UnsatisfiedLinkError is caught, so initialization succeeds and later native calls throw
      // UnsatisfiedLinkError instead.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285803).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }
   
   public VectorOfTextTemplateTextInfoParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      // The class has only static members, so this constructor does nothing after the patch check.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285804).a) {
         return;
      }
      
   }
   
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = VectorOfTextTemplateTextInfoParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 285802).a) {
         return;
      }
      
      // Registers cleanup to run once target is phantom reachable; the returned Cleaner is
      // dropped. cleanup must not hold a reference to target, or it never runs.
      Cleaner.create(target, cleanup);
   }
}
