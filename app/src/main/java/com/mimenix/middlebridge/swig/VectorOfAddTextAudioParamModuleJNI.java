/*
 * Declares the static native entry points for a vector of AddTextAudioParam: create, delete, size,
 * capacity, reserve, clear, isEmpty, get, set, append, insert, remove and range removal. Apart
 * from creation and deletion, each entry takes the vector's raw address together with its Java
 * object, and the element writes also take the element's address and object. Loading the native
 * library is attempted when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAddTextAudioParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long VectorOfAddTextAudioParam_capacity(long vectorPointer, VectorOfAddTextAudioParam vector);

   public static final native void VectorOfAddTextAudioParam_clear(long vectorPointer, VectorOfAddTextAudioParam vector);

   public static final native void VectorOfAddTextAudioParam_doAdd__SWIG_0(long vectorPointer, VectorOfAddTextAudioParam vector, long elementPointer, AddTextAudioParam element);

   public static final native void VectorOfAddTextAudioParam_doAdd__SWIG_1(long vectorPointer, VectorOfAddTextAudioParam vector, int index, long elementPointer, AddTextAudioParam element);

   public static final native long VectorOfAddTextAudioParam_doGet(long vectorPointer, VectorOfAddTextAudioParam vector, int index);

   public static final native long VectorOfAddTextAudioParam_doRemove(long vectorPointer, VectorOfAddTextAudioParam vector, int index);

   public static final native void VectorOfAddTextAudioParam_doRemoveRange(long vectorPointer, VectorOfAddTextAudioParam vector, int fromIndex, int toIndex);

   public static final native long VectorOfAddTextAudioParam_doSet(long vectorPointer, VectorOfAddTextAudioParam vector, int index, long elementPointer, AddTextAudioParam element);

   public static final native int VectorOfAddTextAudioParam_doSize(long vectorPointer, VectorOfAddTextAudioParam vector);

   public static final native boolean VectorOfAddTextAudioParam_isEmpty(long vectorPointer, VectorOfAddTextAudioParam vector);

   public static final native void VectorOfAddTextAudioParam_reserve(long vectorPointer, VectorOfAddTextAudioParam vector, long capacity);

   public static final native long new_VectorOfAddTextAudioParam();

   public static final native void delete_VectorOfAddTextAudioParam(long vectorPointer);

   static {
      // An UnsatisfiedLinkError from loading is swallowed, so class initialization still succeeds
      // and the problem shows up later as an UnsatisfiedLinkError from the first native method
      // called.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 276166).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // load failures are ignored
         }

      }
   }

   /**
    * Instances hold no state; every field and native method here is static.
    */
   public VectorOfAddTextAudioParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276167).a) {
      }

   }
}
