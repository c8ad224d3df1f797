/*
 * Declares the native entry points for a native vector of AttachmentAigcGenerateSegmentItem
 * values. Each entry point takes the vector's raw address together with its Java wrapper, and
 * returns a size, a flag or a raw element address. Loading the class runs the static initializer,
 * which loads the middle-bridge library before any native here can be called. registerCleaner ties
 * a release action to the reachability of a Java owner. If the static quickRedirect hook is set
 * and reports a call as handled, that method's own body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAigcGenerateSegmentItemModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long VectorOfAttachmentAigcGenerateSegmentItem_capacity(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector);

   public static final native void VectorOfAttachmentAigcGenerateSegmentItem_clear(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector);

   public static final native void VectorOfAttachmentAigcGenerateSegmentItem_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, long itemPtr, AttachmentAigcGenerateSegmentItem item);

   public static final native void VectorOfAttachmentAigcGenerateSegmentItem_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, int index, long itemPtr, AttachmentAigcGenerateSegmentItem item);

   /**
    * Element lookups return a raw native address as a long rather than a Java object, so the
    * caller has to wrap it (zero meaning no element) before use.
    */
   public static final native long VectorOfAttachmentAigcGenerateSegmentItem_doGet(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, int index);

   public static final native long VectorOfAttachmentAigcGenerateSegmentItem_doRemove(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, int index);

   public static final native void VectorOfAttachmentAigcGenerateSegmentItem_doRemoveRange(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentAigcGenerateSegmentItem_doSet(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, int index, long itemPtr, AttachmentAigcGenerateSegmentItem item);

   public static final native int VectorOfAttachmentAigcGenerateSegmentItem_doSize(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector);

   public static final native boolean VectorOfAttachmentAigcGenerateSegmentItem_isEmpty(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector);

   public static final native void VectorOfAttachmentAigcGenerateSegmentItem_reserve(long vectorPtr, VectorOfAttachmentAigcGenerateSegmentItem vector, long capacity);

   /**
    * delete_ frees the native vector behind an address produced by new_; together the two calls
    * bracket one vector's lifetime.
    */
   public static final native void delete_VectorOfAttachmentAigcGenerateSegmentItem(long vectorPtr);

   public static final native long new_VectorOfAttachmentAigcGenerateSegmentItem();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The library load is skipped only when an installed redirect claims this static
      // initializer.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 277081).a) {
         try {
            // A load failure is swallowed here, so it shows up later as UnsatisfiedLinkError on
            // the first native call rather than at class initialization.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(owner, action, null, redirect, true, 277080).a)) {
         // The Cleaner runs action once, after owner becomes phantom-reachable, so action must not
         // hold a strong reference back to owner or owner would never be collected.
         Cleaner.create(owner, action);
      }

   }

   public VectorOfAttachmentAigcGenerateSegmentItemModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(this, redirect, false, 277082).a)) {
      }

   }
}
