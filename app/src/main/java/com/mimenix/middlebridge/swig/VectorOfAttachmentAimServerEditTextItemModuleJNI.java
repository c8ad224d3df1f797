/*
 * Binds the Java methods that VectorOfAttachmentAimServerEditTextItem forwards to a native vector
 * of AttachmentAimServerEditTextItem, plus new_ and delete_ to create and free such a vector.
 * Class initialization loads the middle-bridge library before any of these natives can be called.
 * registerCleaner attaches the vector wrapper's release action to the wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentAimServerEditTextItemModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * capacity, reserve and doRemoveRange are declared here but are not called by the vector
    * wrapper.
    */
   public static final native long VectorOfAttachmentAimServerEditTextItem_capacity(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector);

   public static final native void VectorOfAttachmentAimServerEditTextItem_clear(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector);

   public static final native void VectorOfAttachmentAimServerEditTextItem_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, long itemPtr, AttachmentAimServerEditTextItem item);

   public static final native void VectorOfAttachmentAimServerEditTextItem_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, int index, long itemPtr, AttachmentAimServerEditTextItem item);

   /**
    * Returns a raw element address; the wrapper turns zero into null and any other value into a
    * new owning item.
    */
   public static final native long VectorOfAttachmentAimServerEditTextItem_doGet(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, int index);

   public static final native long VectorOfAttachmentAimServerEditTextItem_doRemove(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, int index);

   public static final native void VectorOfAttachmentAimServerEditTextItem_doRemoveRange(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, int fromIndex, int toIndex);

   /**
    * Replaces the element at index and returns the address of the one it displaced.
    */
   public static final native long VectorOfAttachmentAimServerEditTextItem_doSet(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, int index, long itemPtr, AttachmentAimServerEditTextItem item);

   public static final native int VectorOfAttachmentAimServerEditTextItem_doSize(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector);

   public static final native boolean VectorOfAttachmentAimServerEditTextItem_isEmpty(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector);

   public static final native void VectorOfAttachmentAimServerEditTextItem_reserve(long vectorPtr, VectorOfAttachmentAimServerEditTextItem vector, long capacity);

   /**
    * Called only through releaseNative, from the owning wrapper's cleanup action.
    */
   public static final native void delete_VectorOfAttachmentAimServerEditTextItem(long vectorPtr);

   public static final native long new_VectorOfAttachmentAimServerEditTextItem();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // Only an installed redirect that claims the static initializer prevents the library from
      // loading.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 277113).a) {
         try {
            // A failed load is ignored, so the first native call will later throw
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(owner, action, null, redirect, true, 277112).a)) {
         // The action runs once, after owner becomes phantom-reachable; it must not reference
         // owner, or owner is never collected.
         Cleaner.create(owner, action);
      }

   }

   public VectorOfAttachmentAimServerEditTextItemModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(this, redirect, false, 277114).a)) {
      }

   }
}
