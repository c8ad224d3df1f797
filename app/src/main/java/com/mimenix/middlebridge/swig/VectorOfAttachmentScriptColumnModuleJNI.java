/*
 * Declares the static native entry points behind VectorOfAttachmentScriptColumn, loads the
 * middle-bridge library when the class initializes, and registers cleanup actions with
 * sun.misc.Cleaner. new_ returns a fresh native vector address, and delete_ frees one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptColumnModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long VectorOfAttachmentScriptColumn_capacity(long ptr, VectorOfAttachmentScriptColumn vector);

   public static final native void VectorOfAttachmentScriptColumn_clear(long ptr, VectorOfAttachmentScriptColumn vector);

   /**
    * Each vector call passes the owning Java object along with its pointer. As a live argument,
    * the object stays reachable until the call returns, so its cleaner cannot free the pointer
    * mid-call.
    */
   public static final native void VectorOfAttachmentScriptColumn_doAdd__SWIG_0(long ptr, VectorOfAttachmentScriptColumn vector, long itemPtr, AttachmentScriptColumn item);

   /**
    * Indexed overload used for insertion; the index comes before the element pointer.
    */
   public static final native void VectorOfAttachmentScriptColumn_doAdd__SWIG_1(long ptr, VectorOfAttachmentScriptColumn vector, int index, long itemPtr, AttachmentScriptColumn item);

   /**
    * Returns an element pointer, or 0, which the vector class maps to null.
    */
   public static final native long VectorOfAttachmentScriptColumn_doGet(long ptr, VectorOfAttachmentScriptColumn vector, int index);

   public static final native long VectorOfAttachmentScriptColumn_doRemove(long ptr, VectorOfAttachmentScriptColumn vector, int index);

   public static final native void VectorOfAttachmentScriptColumn_doRemoveRange(long ptr, VectorOfAttachmentScriptColumn vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentScriptColumn_doSet(long ptr, VectorOfAttachmentScriptColumn vector, int index, long itemPtr, AttachmentScriptColumn item);

   public static final native int VectorOfAttachmentScriptColumn_doSize(long ptr, VectorOfAttachmentScriptColumn vector);

   public static final native boolean VectorOfAttachmentScriptColumn_isEmpty(long ptr, VectorOfAttachmentScriptColumn vector);

   public static final native void VectorOfAttachmentScriptColumn_reserve(long ptr, VectorOfAttachmentScriptColumn vector, long capacity);

   public static final native long new_VectorOfAttachmentScriptColumn();

   public static final native void delete_VectorOfAttachmentScriptColumn(long ptr);

   static {
      // Runs once at class initialization unless the patch result's a field is true. A load
      // failure is caught and dropped, so initialization completes, and a later native call
      // without the library throws UnsatisfiedLinkError.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 278356).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }

   }

   public VectorOfAttachmentScriptColumnModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 278357).a) {
      }
   }

   /**
    * Cleaner.create runs action at most once, after owner becomes phantom reachable; action must
    * not reference owner, or owner can never be collected.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, action, null, redirect, true, 278355);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, action);
   }
}
