/*
 * Declares the JNI entry points for a native vector of AttachmentOverdubSentenceIds, and loads the
 * middle-bridge library when the class is first initialized. Each vector operation takes the raw
 * vector address together with its Java wrapper. Element pointers cross as longs, with the element
 * object passed alongside. registerCleaner ties a release action to a wrapper's lifetime. Every
 * Java-bodied member first checks the static changeQuickRedirect hook and skips its body when the
 * PatchProxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentOverdubSentenceIdsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Passing the wrapper next to its pointer keeps the wrapper reachable for the whole native
    * call, so its cleaner cannot free the vector while native code uses it.
    */
   public static final native long VectorOfAttachmentOverdubSentenceIds_capacity(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector);

   public static final native void VectorOfAttachmentOverdubSentenceIds_clear(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector);

   public static final native void VectorOfAttachmentOverdubSentenceIds_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, long itemPtr, AttachmentOverdubSentenceIds item);

   public static final native void VectorOfAttachmentOverdubSentenceIds_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, int index, long itemPtr, AttachmentOverdubSentenceIds item);

   public static final native long VectorOfAttachmentOverdubSentenceIds_doGet(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, int index);

   public static final native long VectorOfAttachmentOverdubSentenceIds_doRemove(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, int index);

   public static final native void VectorOfAttachmentOverdubSentenceIds_doRemoveRange(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentOverdubSentenceIds_doSet(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, int index, long itemPtr, AttachmentOverdubSentenceIds item);

   public static final native int VectorOfAttachmentOverdubSentenceIds_doSize(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector);

   public static final native boolean VectorOfAttachmentOverdubSentenceIds_isEmpty(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector);

   public static final native void VectorOfAttachmentOverdubSentenceIds_reserve(long vectorPtr, VectorOfAttachmentOverdubSentenceIds vector, long capacity);

   /**
    * Deletes the native vector at this address; the address must not be used after this call.
    */
   public static final native void delete_VectorOfAttachmentOverdubSentenceIds(long vectorPtr);

   /**
    * Allocates an empty native vector and returns its address as a long.
    */
   public static final native long new_VectorOfAttachmentOverdubSentenceIds();

   static {
      // A failed load is caught and ignored, so the error surfaces only when one of the native
      // methods is first called.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278036).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public VectorOfAttachmentOverdubSentenceIdsModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278037).a) {
      }
   }

   /**
    * Cleaner.create runs runnable once obj becomes phantom reachable; the returned Cleaner is
    * discarded, so nothing here can trigger it early.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278035).a) {
         Cleaner.create(obj, runnable);
      }
   }
}
