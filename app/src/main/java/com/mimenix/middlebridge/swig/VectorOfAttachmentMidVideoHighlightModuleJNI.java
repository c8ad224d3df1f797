/*
 * Declares the JNI entry points behind VectorOfAttachmentMidVideoHighlight and loads the native
 * library implementing them. Instance operations take the vector's raw address together with its
 * Java wrapper, keeping the wrapper reachable during the call; registerCleaner ties deletion of
 * native memory to garbage collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidVideoHighlightModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long VectorOfAttachmentMidVideoHighlight_capacity(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector);

   public static final native void VectorOfAttachmentMidVideoHighlight_reserve(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, long capacity);

   /**
    * The returned address is what the list's no-argument constructor wraps with ownership.
    */
   public static final native long new_VectorOfAttachmentMidVideoHighlight();

   public static final native boolean VectorOfAttachmentMidVideoHighlight_isEmpty(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector);

   public static final native void VectorOfAttachmentMidVideoHighlight_clear(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector);

   public static final native int VectorOfAttachmentMidVideoHighlight_doSize(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector);

   public static final native void VectorOfAttachmentMidVideoHighlight_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, long itemPtr, AttachmentMidVideoHighlight item);

   public static final native void VectorOfAttachmentMidVideoHighlight_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, int index, long itemPtr, AttachmentMidVideoHighlight item);

   /**
    * doRemove, doGet and doSet return element addresses; the list reads zero as no element.
    */
   public static final native long VectorOfAttachmentMidVideoHighlight_doRemove(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, int index);

   public static final native void VectorOfAttachmentMidVideoHighlight_doRemoveRange(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentMidVideoHighlight_doGet(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, int index);

   public static final native long VectorOfAttachmentMidVideoHighlight_doSet(long vectorPtr, VectorOfAttachmentMidVideoHighlight vector, int index, long itemPtr, AttachmentMidVideoHighlight item);

   /**
    * Invoked from the list's releaseNative, which the cleanup wrapper calls at most once per owned
    * vector.
    */
   public static final native void delete_VectorOfAttachmentMidVideoHighlight(long vectorPtr);

   /**
    * sun.misc.Cleaner runs nativeCleaner once, after javaCleanable becomes phantom reachable, and
    * keeps itself registered, so the returned Cleaner need not be stored.
    */
   public static void registerCleaner(Object javaCleanable, Runnable nativeCleaner) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(javaCleanable, nativeCleaner, (Object)null, changeQuickRedirect, true, 277648);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(javaCleanable, nativeCleaner);
   }

   static {
      // An UnsatisfiedLinkError here is swallowed, so the class still initializes and the failure
      // shows up later as UnsatisfiedLinkError from the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277649).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public VectorOfAttachmentMidVideoHighlightModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277650);
         if (result.a) {
            return;
         }
      }

   }
}
