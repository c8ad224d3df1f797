/*
 * Declares the static native entry points used by the TextTemplateResourceParam vector wrapper. It
 * loads the middle-bridge native library when the class is first initialized and registers cleanup
 * actions with sun.misc.Cleaner. Each vector native takes the raw native address first and the
 * Java vector object second, and the element natives also take the element's address and the
 * element object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextTemplateResourceParamModuleJNI {
   
   /**
    * Patch hook, checked in the static initializer, the constructor and registerCleaner before
    * their own code runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   
   public static final native long VectorOfTextTemplateResourceParam_capacity(long pointer, VectorOfTextTemplateResourceParam vector);
   
   public static final native void VectorOfTextTemplateResourceParam_clear(long pointer, VectorOfTextTemplateResourceParam vector);
   
   public static final native void VectorOfTextTemplateResourceParam_doAdd__SWIG_0(long pointer, VectorOfTextTemplateResourceParam vector, long elementPointer, TextTemplateResourceParam element);
   
   public static final native void VectorOfTextTemplateResourceParam_doAdd__SWIG_1(long pointer, VectorOfTextTemplateResourceParam vector, int index, long elementPointer, TextTemplateResourceParam element);
   
   public static final native long VectorOfTextTemplateResourceParam_doGet(long pointer, VectorOfTextTemplateResourceParam vector, int index);
   
   public static final native long VectorOfTextTemplateResourceParam_doRemove(long pointer, VectorOfTextTemplateResourceParam vector, int index);
   
   public static final native void VectorOfTextTemplateResourceParam_doRemoveRange(long pointer, VectorOfTextTemplateResourceParam vector, int fromIndex, int toIndex);
   
   public static final native long VectorOfTextTemplateResourceParam_doSet(long pointer, VectorOfTextTemplateResourceParam vector, int index, long elementPointer, TextTemplateResourceParam element);
   
   public static final native int VectorOfTextTemplateResourceParam_doSize(long pointer, VectorOfTextTemplateResourceParam vector);
   
   public static final native boolean VectorOfTextTemplateResourceParam_isEmpty(long pointer, VectorOfTextTemplateResourceParam vector);
   
   public static final native void VectorOfTextTemplateResourceParam_reserve(long pointer, VectorOfTextTemplateResourceParam vector, long capacity);
   
   /**
    * Frees the native vector at this address; it must be called at most once per address, and the
    * vector class reaches it only through releaseNative from its cleanup action.
    */
   public static final native void delete_VectorOfTextTemplateResourceParam(long pointer);
   
   /**
    * Returns the address of a newly created native vector; the vector's no-argument constructor
    * passes it in with owned true.
    */
   public static final native long new_VectorOfTextTemplateResourceParam();
   
   static {
      ChangeQuickRedirect changeQuickRedirect = VectorOfTextTemplateResourceParamModuleJNI.changeQuickRedirect;
      // The library is loaded when no patch is installed or when the patch result's a is false. A
      // failed load is swallowed, so the class still initializes, but each native method called
      // later throws UnsatisfiedLinkError.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285772).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }
   
   public VectorOfTextTemplateResourceParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
      // The class holds only static members; apart from the patch check, this constructor does
      // nothing.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285773).a) {
         return;
      }
      
   }
   
   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect changeQuickRedirect = VectorOfTextTemplateResourceParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 285771).a) {
         return;
      }
      
      // Cleaner.create arranges for cleanup to run once target becomes phantom reachable, and the
      // Cleaner it returns is not kept here. cleanup must not reference target, or target never
      // becomes unreachable.
      Cleaner.create(target, cleanup);
   }
}
