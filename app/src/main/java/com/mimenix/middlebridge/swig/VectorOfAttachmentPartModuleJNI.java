/*
 * Declares the JNI functions that create, query, change and delete a native vector of
 * AttachmentPart, and loads the middle-bridge library when the class initializes.
 * VectorOfAttachmentPart calls them with its swigPointer and itself, and uses registerCleaner to
 * attach its cleanup action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentPartModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Pointer and wrapper are passed together so the wrapper stays reachable, and its cleaner
    * cannot run, while native code works on the vector.
    */
   public static final native long VectorOfAttachmentPart_capacity(long vectorPtr, VectorOfAttachmentPart vector);

   public static final native void VectorOfAttachmentPart_clear(long vectorPtr, VectorOfAttachmentPart vector);

   public static final native void VectorOfAttachmentPart_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentPart vector, long itemPtr, AttachmentPart item);

   public static final native void VectorOfAttachmentPart_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentPart vector, int index, long itemPtr, AttachmentPart item);

   public static final native long VectorOfAttachmentPart_doGet(long vectorPtr, VectorOfAttachmentPart vector, int index);

   /**
    * Returns the removed element's address; VectorOfAttachmentPart maps a zero result to null.
    */
   public static final native long VectorOfAttachmentPart_doRemove(long vectorPtr, VectorOfAttachmentPart vector, int index);

   public static final native void VectorOfAttachmentPart_doRemoveRange(long vectorPtr, VectorOfAttachmentPart vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentPart_doSet(long vectorPtr, VectorOfAttachmentPart vector, int index, long itemPtr, AttachmentPart item);

   public static final native int VectorOfAttachmentPart_doSize(long vectorPtr, VectorOfAttachmentPart vector);

   public static final native boolean VectorOfAttachmentPart_isEmpty(long vectorPtr, VectorOfAttachmentPart vector);

   public static final native void VectorOfAttachmentPart_reserve(long vectorPtr, VectorOfAttachmentPart vector, long capacity);

   public static final native void delete_VectorOfAttachmentPart(long vectorPtr);

   public static final native long new_VectorOfAttachmentPart();

   static {
      // An UnsatisfiedLinkError from loading is swallowed, so the natives throw when they are
      // first called instead.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278068).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public VectorOfAttachmentPartModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278069).a) {
      }
   }

   /**
    * Cleaner.create schedules runnable to run once obj is only phantom reachable.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278067).a) {
         Cleaner.create(obj, runnable);
      }
   }
}
