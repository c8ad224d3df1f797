/*
 * Declares the JNI entry points that the vector wrappers call, and loads the native library when
 * the class is first initialised. Each vector function takes the raw vector address first and the
 * Java wrapper object after it. Functions that return an element give back a raw address, which
 * callers wrap or turn into null when it is zero. registerCleaner ties a cleanup action to the
 * lifetime of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMetaphraseDataModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native int VectorOfAttachmentMetaphraseData_doSize(long vectorPtr, VectorOfAttachmentMetaphraseData vector);

   public static final native long VectorOfAttachmentMetaphraseData_capacity(long vectorPtr, VectorOfAttachmentMetaphraseData vector);

   public static final native void VectorOfAttachmentMetaphraseData_clear(long vectorPtr, VectorOfAttachmentMetaphraseData vector);

   public static final native void VectorOfAttachmentMetaphraseData_reserve(long vectorPtr, VectorOfAttachmentMetaphraseData vector, long capacity);

   public static final native boolean VectorOfAttachmentMetaphraseData_isEmpty(long vectorPtr, VectorOfAttachmentMetaphraseData vector);

   /**
    * Returns an element address. The vector class maps zero to null and wraps any other value.
    */
   public static final native long VectorOfAttachmentMetaphraseData_doRemove(long vectorPtr, VectorOfAttachmentMetaphraseData vector, int index);

   public static final native void VectorOfAttachmentMetaphraseData_doRemoveRange(long vectorPtr, VectorOfAttachmentMetaphraseData vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentMetaphraseData_doGet(long vectorPtr, VectorOfAttachmentMetaphraseData vector, int index);

   public static final native long VectorOfAttachmentMetaphraseData_doSet(long vectorPtr, VectorOfAttachmentMetaphraseData vector, int index, long itemPtr, AttachmentMetaphraseData item);

   public static final native void VectorOfAttachmentMetaphraseData_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentMetaphraseData vector, long itemPtr, AttachmentMetaphraseData item);

   public static final native void VectorOfAttachmentMetaphraseData_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentMetaphraseData vector, int index, long itemPtr, AttachmentMetaphraseData item);

   /**
    * Returns the address of a newly created native vector. The vector's no-argument constructor
    * adopts it as owned.
    */
   public static final native long new_VectorOfAttachmentMetaphraseData();

   public static final native void delete_VectorOfAttachmentMetaphraseData(long vectorPtr);

   /**
    * Cleaner.create schedules action to run once owner becomes phantom reachable. The returned
    * Cleaner is not stored, because the Cleaner class keeps registered instances linked until they
    * run.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      if (quickRedirect == null || !PatchProxy.a(owner, action, null, quickRedirect, true, 277552).a) {
         Cleaner.create(owner, action);
      }
   }

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 277553).a) {
         // Because UnsatisfiedLinkError is caught and ignored, class initialisation still succeeds
         // without the library. The failure shows up instead when a native method is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public VectorOfAttachmentMetaphraseDataModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277554).a) {
      }
   }
}
