/*
 * Declares the static native entry points used by VectorOfAttachmentScriptExtraCol, loads the
 * middle-bridge library when the class initializes, and registers cleanup actions with
 * sun.misc.Cleaner. new_ returns the address of a fresh native vector, and delete_ frees one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptExtraColModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long VectorOfAttachmentScriptExtraCol_capacity(long ptr, VectorOfAttachmentScriptExtraCol vector);

   public static final native void VectorOfAttachmentScriptExtraCol_clear(long ptr, VectorOfAttachmentScriptExtraCol vector);

   /**
    * Every vector call passes the owning Java object beside its pointer. Being a live argument,
    * the object stays reachable until the call returns, so its cleaner cannot free the pointer
    * during the call.
    */
   public static final native void VectorOfAttachmentScriptExtraCol_doAdd__SWIG_0(long ptr, VectorOfAttachmentScriptExtraCol vector, long itemPtr, AttachmentScriptExtraCol item);

   /**
    * Indexed overload used for insertion; the index precedes the element pointer.
    */
   public static final native void VectorOfAttachmentScriptExtraCol_doAdd__SWIG_1(long ptr, VectorOfAttachmentScriptExtraCol vector, int index, long itemPtr, AttachmentScriptExtraCol item);

   /**
    * Returns an element pointer, or 0, which the vector class turns into null.
    */
   public static final native long VectorOfAttachmentScriptExtraCol_doGet(long ptr, VectorOfAttachmentScriptExtraCol vector, int index);

   public static final native long VectorOfAttachmentScriptExtraCol_doRemove(long ptr, VectorOfAttachmentScriptExtraCol vector, int index);

   public static final native void VectorOfAttachmentScriptExtraCol_doRemoveRange(long ptr, VectorOfAttachmentScriptExtraCol vector, int fromIndex, int toIndex);

   public static final native long VectorOfAttachmentScriptExtraCol_doSet(long ptr, VectorOfAttachmentScriptExtraCol vector, int index, long itemPtr, AttachmentScriptExtraCol item);

   public static final native int VectorOfAttachmentScriptExtraCol_doSize(long ptr, VectorOfAttachmentScriptExtraCol vector);

   public static final native boolean VectorOfAttachmentScriptExtraCol_isEmpty(long ptr, VectorOfAttachmentScriptExtraCol vector);

   public static final native void VectorOfAttachmentScriptExtraCol_reserve(long ptr, VectorOfAttachmentScriptExtraCol vector, long capacity);

   public static final native long new_VectorOfAttachmentScriptExtraCol();

   public static final native void delete_VectorOfAttachmentScriptExtraCol(long ptr);

   static {
      // Runs once when the class initializes unless the patch result's a field is true. A load
      // failure is caught and discarded, so initialization still finishes, and a native call made
      // later without the library throws UnsatisfiedLinkError.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 278388).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }

   }

   public VectorOfAttachmentScriptExtraColModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 278389).a) {
      }
   }

   /**
    * Cleaner.create runs action at most once, after owner becomes phantom reachable; action must
    * hold no reference to owner, or owner can never be collected.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, action, null, redirect, true, 278387);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(owner, action);
   }
}
