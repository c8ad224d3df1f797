/*
 * Declares the native entry points behind BeautyBodyPreset and its vector of BodyReshapeInfo
 * entries. They cover creating and deleting each, getters and setters for the preset's id, name,
 * cover image path, version and body reshape list, and vector operations for size, capacity,
 * element access, insertion and removal. Each instance method takes the native address plus its
 * Java wrapper. The static block loads middle-bridge, and registerCleaner attaches a cleanup
 * action to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeautyBodyPresetModuleJNI {
   public static ChangeQuickRedirect patchRedirect;
   public final static native long new_BeautyBodyPreset();
   public final static native String BeautyBodyPreset_id_get(long jarg1, BeautyBodyPreset jarg1_);
   public final static native void BeautyBodyPreset_id_set(long jarg1, BeautyBodyPreset jarg1_, String jarg2);
   public final static native String BeautyBodyPreset_name_get(long jarg1, BeautyBodyPreset jarg1_);
   public final static native void BeautyBodyPreset_name_set(long jarg1, BeautyBodyPreset jarg1_, String jarg2);
   public final static native String BeautyBodyPreset_cover_image_path_get(long jarg1, BeautyBodyPreset jarg1_);
   public final static native void BeautyBodyPreset_cover_image_path_set(long jarg1, BeautyBodyPreset jarg1_, String jarg2);
   /**
    * The version is carried as a long on the Java side.
    */
   public final static native long BeautyBodyPreset_version_get(long jarg1, BeautyBodyPreset jarg1_);
   public final static native void BeautyBodyPreset_version_set(long jarg1, BeautyBodyPreset jarg1_, long jarg2);
   /**
    * The getter returns the list's native address rather than a Java object; the setter takes that
    * address together with the list's wrapper.
    */
   public final static native long BeautyBodyPreset_body_reshapes_get(long jarg1, BeautyBodyPreset jarg1_);
   public final static native void BeautyBodyPreset_body_reshapes_set(long jarg1, BeautyBodyPreset jarg1_, long jarg2, VectorOfBodyReshapeInfo jarg2_);
   public final static native void delete_BeautyBodyPreset(long jarg1);
   /**
    * Creates an empty native vector and returns its address.
    */
   public final static native long new_VectorOfBodyReshapeInfo();
   public final static native void VectorOfBodyReshapeInfo_clear(long jarg1, VectorOfBodyReshapeInfo jarg1_);
   /**
    * __SWIG_0 and __SWIG_1 are the two overloads of doAdd; this one takes only the element, and
    * the next one also takes an int index.
    */
   public final static native void VectorOfBodyReshapeInfo_doAdd__SWIG_0(long jarg1, VectorOfBodyReshapeInfo jarg1_, long jarg2, BodyReshapeInfo jarg2_);
   public final static native void VectorOfBodyReshapeInfo_doAdd__SWIG_1(long jarg1, VectorOfBodyReshapeInfo jarg1_, int jarg2, long jarg3, BodyReshapeInfo jarg3_);
   /**
    * Removes the element at an int index and returns a long for the removed element.
    */
   public final static native long VectorOfBodyReshapeInfo_doRemove(long jarg1, VectorOfBodyReshapeInfo jarg1_, int jarg2);
   /**
    * Element access uses int indexes and returns the element's address as a long.
    */
   public final static native long VectorOfBodyReshapeInfo_doGet(long jarg1, VectorOfBodyReshapeInfo jarg1_, int jarg2);
   public final static native long VectorOfBodyReshapeInfo_doSet(long jarg1, VectorOfBodyReshapeInfo jarg1_, int jarg2, long jarg3, BodyReshapeInfo jarg3_);
   public final static native int VectorOfBodyReshapeInfo_doSize(long jarg1, VectorOfBodyReshapeInfo jarg1_);
   /**
    * Capacity and reserve use long counts, while indexes and doSize use int.
    */
   public final static native long VectorOfBodyReshapeInfo_capacity(long jarg1, VectorOfBodyReshapeInfo jarg1_);
   public final static native void VectorOfBodyReshapeInfo_reserve(long jarg1, VectorOfBodyReshapeInfo jarg1_, long jarg2);
   public final static native boolean VectorOfBodyReshapeInfo_isEmpty(long jarg1, VectorOfBodyReshapeInfo jarg1_);
   /**
    * Takes two int indexes that bound the range to remove.
    */
   public final static native void VectorOfBodyReshapeInfo_doRemoveRange(long jarg1, VectorOfBodyReshapeInfo jarg1_, int jarg2, int jarg3);
   public final static native void delete_VectorOfBodyReshapeInfo(long jarg1);

   static {
      // Any UnsatisfiedLinkError is dropped here, so the methods above fail only when first
      // called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198328).a) {
         try {
            System.loadLibrary("middle-bridge");
         } 
         catch (UnsatisfiedLinkError unused) {
         }
      }
   }

   public BeautyBodyPresetModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198329).a) {
         return;
      }
   }

   public static void registerCleaner(Object obj, Runnable cleanupAction) {
      if (patchRedirect == null || !PatchProxy.a(obj, cleanupAction, null, patchRedirect, true, 198327).a) {
         Cleaner.create(obj, cleanupAction);
         return;
      }
   }
}
