/*
 * Declares the native operations for a vector of AttachmentVipFeature elements and loads the
 * middle-bridge library that implements them when the class initializes. Each vector call takes
 * the native vector pointer and its Java wrapper; add, set and insert also take the element's
 * pointer and the element object, while get, remove and set hand back an element pointer as a
 * long. new_ allocates a vector and returns its pointer, which delete_ later frees. The class
 * keeps no instance state; its constructor and static initializer only consult the quickRedirect
 * hook first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAttachmentVipFeatureModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long VectorOfAttachmentVipFeature_capacity(long vectorPointer, VectorOfAttachmentVipFeature vector);

   public static final native void VectorOfAttachmentVipFeature_clear(long vectorPointer, VectorOfAttachmentVipFeature vector);

   public static final native void VectorOfAttachmentVipFeature_doAdd__SWIG_0(long vectorPointer, VectorOfAttachmentVipFeature vector, long elementPointer, AttachmentVipFeature element);

   /**
    * Same as the appending _SWIG_0 form, with an extra index giving the insert position.
    */
   public static final native void VectorOfAttachmentVipFeature_doAdd__SWIG_1(long vectorPointer, VectorOfAttachmentVipFeature vector, int index, long elementPointer, AttachmentVipFeature element);

   public static final native long VectorOfAttachmentVipFeature_doGet(long vectorPointer, VectorOfAttachmentVipFeature vector, int index);

   public static final native long VectorOfAttachmentVipFeature_doRemove(long vectorPointer, VectorOfAttachmentVipFeature vector, int index);

   public static final native void VectorOfAttachmentVipFeature_doRemoveRange(long vectorPointer, VectorOfAttachmentVipFeature vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentVipFeature_doSet(long vectorPointer, VectorOfAttachmentVipFeature vector, int index, long elementPointer, AttachmentVipFeature element);

   public static final native int VectorOfAttachmentVipFeature_doSize(long vectorPointer, VectorOfAttachmentVipFeature vector);

   public static final native boolean VectorOfAttachmentVipFeature_isEmpty(long vectorPointer, VectorOfAttachmentVipFeature vector);

   public static final native void VectorOfAttachmentVipFeature_reserve(long vectorPointer, VectorOfAttachmentVipFeature vector, long capacity);

   public static final native void delete_VectorOfAttachmentVipFeature(long vectorPointer);

   public static final native long new_VectorOfAttachmentVipFeature();

   public VectorOfAttachmentVipFeatureModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279125).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // A load failure is ignored here; the native methods then throw UnsatisfiedLinkError when
      // called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 279124).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
