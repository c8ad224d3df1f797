/*
 * Loads the native library "middle-bridge" once, during class initialization, and declares the
 * static native entry points behind the vector wrapper. Each entry takes the raw vector address
 * first, and operations on an existing vector also receive the Java wrapper object. The new_ and
 * delete_ functions create and free the vector itself, and registerCleaner ties a cleanup action
 * to an owner object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentOverdubRecoverSentenceModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 278004).a) {
         try {
            // An UnsatisfiedLinkError from loading is caught, so class initialization still
            // completes; a later call to any native method here then throws UnsatisfiedLinkError
            // at that call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }

   }

   public VectorOfAttachmentOverdubRecoverSentenceModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 278005).a) {
      }
   }

   /**
    * Cleaner.create runs action once after owner becomes phantom reachable. The action therefore
    * must not hold a reference to owner, or owner never becomes unreachable.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 278003).a) {
         Cleaner.create(owner, action);
      }
   }

   public static final native long VectorOfAttachmentOverdubRecoverSentence_capacity(long cPtr, VectorOfAttachmentOverdubRecoverSentence self);

   public static final native void VectorOfAttachmentOverdubRecoverSentence_clear(long cPtr, VectorOfAttachmentOverdubRecoverSentence self);

   /**
    * The _0 overload appends the element; the _1 overload below takes an index and inserts there.
    */
   public static final native void VectorOfAttachmentOverdubRecoverSentence_doAdd__SWIG_0(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, long itemPtr, AttachmentOverdubRecoverSentence item);

   public static final native void VectorOfAttachmentOverdubRecoverSentence_doAdd__SWIG_1(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, int index, long itemPtr, AttachmentOverdubRecoverSentence item);

   /**
    * doGet, doRemove and doSet return an element address, which the list wrapper turns into null
    * when it is zero.
    */
   public static final native long VectorOfAttachmentOverdubRecoverSentence_doGet(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, int index);

   public static final native long VectorOfAttachmentOverdubRecoverSentence_doRemove(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, int index);

   public static final native void VectorOfAttachmentOverdubRecoverSentence_doRemoveRange(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentOverdubRecoverSentence_doSet(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, int index, long itemPtr, AttachmentOverdubRecoverSentence item);

   public static final native int VectorOfAttachmentOverdubRecoverSentence_doSize(long cPtr, VectorOfAttachmentOverdubRecoverSentence self);

   public static final native boolean VectorOfAttachmentOverdubRecoverSentence_isEmpty(long cPtr, VectorOfAttachmentOverdubRecoverSentence self);

   public static final native void VectorOfAttachmentOverdubRecoverSentence_reserve(long cPtr, VectorOfAttachmentOverdubRecoverSentence self, long capacity);

   public static final native void delete_VectorOfAttachmentOverdubRecoverSentence(long cPtr);

   /**
    * Returns the address of a newly allocated vector, which is later freed with delete_ when a
    * wrapper owns it.
    */
   public static final native long new_VectorOfAttachmentOverdubRecoverSentence();
}
