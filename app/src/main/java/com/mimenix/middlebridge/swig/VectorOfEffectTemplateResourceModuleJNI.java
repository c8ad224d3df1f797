/*
 * Declares the native entry points behind VectorOfEffectTemplateResource and loads the
 * middle-bridge library when the class is initialised. Each instance method takes the vector
 * address plus its Java wrapper, and element arguments take a pointer plus wrapper.
 * registerCleaner ties a Runnable to a Java object so that native memory is freed after the object
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfEffectTemplateResourceModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the address of a new, empty native vector.
    */
   public static final native long new_VectorOfEffectTemplateResource();

   /**
    * Frees the vector at the given address; callers must not use that address afterwards.
    */
   public static final native void delete_VectorOfEffectTemplateResource(long jarg1);

   public static final native void VectorOfEffectTemplateResource_reserve(
      long jarg1, VectorOfEffectTemplateResource jarg1_, long jarg2
   );

   public static final native long VectorOfEffectTemplateResource_capacity(
      long jarg1, VectorOfEffectTemplateResource jarg1_
   );

   public static final native void VectorOfEffectTemplateResource_doAdd__SWIG_0(
      long jarg1, VectorOfEffectTemplateResource jarg1_, long jarg2, EffectTemplateResource jarg2_
   );

   /**
    * Indexed insert: jarg2 is the position and jarg3 the element pointer.
    */
   public static final native void VectorOfEffectTemplateResource_doAdd__SWIG_1(
      long jarg1, VectorOfEffectTemplateResource jarg1_, int jarg2, long jarg3, EffectTemplateResource jarg3_
   );

   /**
    * Returns the removed element's pointer; the shown wrapper treats 0 as no element.
    */
   public static final native long VectorOfEffectTemplateResource_doRemove(
      long jarg1, VectorOfEffectTemplateResource jarg1_, int jarg2
   );

   public static final native long VectorOfEffectTemplateResource_doGet(
      long jarg1, VectorOfEffectTemplateResource jarg1_, int jarg2
   );

   /**
    * Replaces the element at jarg2 and returns the pointer of the element that was there.
    */
   public static final native long VectorOfEffectTemplateResource_doSet(
      long jarg1, VectorOfEffectTemplateResource jarg1_, int jarg2, long jarg3, EffectTemplateResource jarg3_
   );

   public static final native int VectorOfEffectTemplateResource_doSize(
      long jarg1, VectorOfEffectTemplateResource jarg1_
   );

   public static final native void VectorOfEffectTemplateResource_doRemoveRange(
      long jarg1, VectorOfEffectTemplateResource jarg1_, int jarg2, int jarg3
   );

   public static final native boolean VectorOfEffectTemplateResource_isEmpty(
      long jarg1, VectorOfEffectTemplateResource jarg1_
   );

   public static final native void VectorOfEffectTemplateResource_clear(
      long jarg1, VectorOfEffectTemplateResource jarg1_
   );

   public VectorOfEffectTemplateResourceModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 280781).a) {
      }
   }

   /**
    * Cleaner.create tracks ref through a phantom reference and runs runnable once ref is
    * unreachable, so the runnable must not refer back to ref.
    */
   public static void registerCleaner(Object ref, Runnable runnable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ref, runnable, null, redirect, true, 280779).a) {
         Cleaner.create(ref, runnable);
      }
   }

   static {
      // If loading fails, the error is swallowed and each native method throws
      // UnsatisfiedLinkError when it is first called.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 280780).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
