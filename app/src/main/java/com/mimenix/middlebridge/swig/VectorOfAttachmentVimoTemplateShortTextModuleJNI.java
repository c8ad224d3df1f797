/*
 * Declares the native entry points for a vector of AttachmentVimoTemplateShortText elements and
 * loads the middle-bridge library that implements them. Each vector operation takes the raw native
 * vector pointer followed by its Java wrapper, and element operations also pass the element's
 * pointer beside the element object. new_ returns a fresh vector pointer and delete_ frees one.
 * setupCleanup ties a release action to a Java owner, and each Java-bodied member first gives the
 * quickRedirect hook a chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentVimoTemplateShortTextModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Capacity comes back as a long, while doSize reports the element count as an int.
    */
   public static final native long VectorOfAttachmentVimoTemplateShortText_capacity(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector);

   public static final native void VectorOfAttachmentVimoTemplateShortText_clear(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector);

   /**
    * The _SWIG_0 form appends; the _SWIG_1 form below takes an extra index to insert at.
    */
   public static final native void VectorOfAttachmentVimoTemplateShortText_doAdd__SWIG_0(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, long elementPointer, AttachmentVimoTemplateShortText element);

   public static final native void VectorOfAttachmentVimoTemplateShortText_doAdd__SWIG_1(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, int index, long elementPointer, AttachmentVimoTemplateShortText element);

   public static final native long VectorOfAttachmentVimoTemplateShortText_doGet(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, int index);

   public static final native long VectorOfAttachmentVimoTemplateShortText_doRemove(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, int index);

   public static final native void VectorOfAttachmentVimoTemplateShortText_doRemoveRange(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentVimoTemplateShortText_doSet(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, int index, long elementPointer, AttachmentVimoTemplateShortText element);

   public static final native int VectorOfAttachmentVimoTemplateShortText_doSize(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector);

   public static final native boolean VectorOfAttachmentVimoTemplateShortText_isEmpty(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector);

   public static final native void VectorOfAttachmentVimoTemplateShortText_reserve(long vectorPointer, VectorOfAttachmentVimoTemplateShortText vector, long capacity);

   public static final native void delete_VectorOfAttachmentVimoTemplateShortText(long vectorPointer);

   public static final native long new_VectorOfAttachmentVimoTemplateShortText();

   public VectorOfAttachmentVimoTemplateShortTextModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279093).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom-reachable, so cleanup must not
    * reference owner; if it did, owner would never become unreachable and cleanup would never run.
    */
   public static void setupCleanup(Object owner, Runnable cleanup) {
      if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 279091).a) {
         return;
      }
      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // A load failure is swallowed here, so the first native call fails with UnsatisfiedLinkError
      // instead of class initialization failing.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 279092).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
