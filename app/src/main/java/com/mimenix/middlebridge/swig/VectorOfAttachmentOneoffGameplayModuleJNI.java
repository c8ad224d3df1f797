/*
 * Declares static native functions over a native vector of AttachmentOneoffGameplay values:
 * create, count, test for empty, clear, get, set, add, insert, remove, remove a span, delete, read
 * capacity and reserve. They are implemented in the middle-bridge library that the static
 * initializer loads. Accessors receive the vector address together with the Java list. Element
 * arguments carry both an address and the wrapper, and returned long values are addresses where 0
 * means none.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAttachmentOneoffGameplayModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public VectorOfAttachmentOneoffGameplayModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 277973);
      }
   }

   /**
    * Returns the address of a freshly created vector. The caller decides whether to own it.
    */
   public static final native long new_VectorOfAttachmentOneoffGameplay();

   public static final native int VectorOfAttachmentOneoffGameplay_doSize(long selfPtr, VectorOfAttachmentOneoffGameplay self);

   public static final native boolean VectorOfAttachmentOneoffGameplay_isEmpty(long selfPtr, VectorOfAttachmentOneoffGameplay self);

   public static final native void VectorOfAttachmentOneoffGameplay_clear(long selfPtr, VectorOfAttachmentOneoffGameplay self);

   /**
    * The returned address is wrapped by the caller, and 0 stands for no element.
    */
   public static final native long VectorOfAttachmentOneoffGameplay_doGet(long selfPtr, VectorOfAttachmentOneoffGameplay self, int index);

   public static final native long VectorOfAttachmentOneoffGameplay_doSet(
      long selfPtr, VectorOfAttachmentOneoffGameplay self, int index, long valuePtr, AttachmentOneoffGameplay value
   );

   public static final native void VectorOfAttachmentOneoffGameplay_doAdd__SWIG_0(
      long selfPtr, VectorOfAttachmentOneoffGameplay self, long valuePtr, AttachmentOneoffGameplay value
   );

   public static final native void VectorOfAttachmentOneoffGameplay_doAdd__SWIG_1(
      long selfPtr, VectorOfAttachmentOneoffGameplay self, int index, long valuePtr, AttachmentOneoffGameplay value
   );

   public static final native long VectorOfAttachmentOneoffGameplay_doRemove(
      long selfPtr, VectorOfAttachmentOneoffGameplay self, int index
   );

   /**
    * Accepts a fromIndex and toIndex pair to remove a span of elements with one native call.
    */
   public static final native void VectorOfAttachmentOneoffGameplay_doRemoveRange(
      long selfPtr, VectorOfAttachmentOneoffGameplay self, int fromIndex, int toIndex
   );

   /**
    * Frees the vector at selfPtr. The address must not be passed to any other function afterwards.
    */
   public static final native void delete_VectorOfAttachmentOneoffGameplay(long selfPtr);

   public static final native long VectorOfAttachmentOneoffGameplay_capacity(
      long selfPtr, VectorOfAttachmentOneoffGameplay self
   );

   public static final native void VectorOfAttachmentOneoffGameplay_reserve(long selfPtr, VectorOfAttachmentOneoffGameplay self, long capacity);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 277972).a) {
         try {
            // A load failure is swallowed. The error then appears as UnsatisfiedLinkError when a
            // native function is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }
}
