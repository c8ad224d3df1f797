/*
 * Declares the native entry points behind AttachmentCooperateCreate and loads the library that
 * implements them. Instance calls take the object's pointer together with its Java wrapper. The
 * new_ overloads return a pointer to a freshly made native object, and delete_ frees one.
 * registerCleaner ties a wrapper's lifetime to a cleanup task, and the static initializer runs
 * before the first use of any native here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCooperateCreateModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native void AttachmentCooperateCreate_setId(long cPtr, AttachmentCooperateCreate self, String id);

   public static final native String AttachmentCooperateCreate_getNodeName(long cPtr, AttachmentCooperateCreate self);

   /**
    * Takes six further native pointers along with the object's own; what they refer to is defined
    * on the native side.
    */
   public static final native void AttachmentCooperateCreate_restoreByDiff(long cPtr, AttachmentCooperateCreate self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * The other node is passed both as a raw pointer and as its Java wrapper.
    */
   public static final native boolean AttachmentCooperateCreate_isEqual(long cPtr, AttachmentCooperateCreate self, long otherPtr, Node other);

   public static final native String AttachmentCooperateCreate_getRoomId(long cPtr, AttachmentCooperateCreate self);

   public static final native void AttachmentCooperateCreate_setRoomId(long cPtr, AttachmentCooperateCreate self, String roomId);

   public static final native long AttachmentCooperateCreate_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The four constructor overloads differ only in which of the id and flag arguments they accept.
    * Each returns a raw pointer for a Java wrapper to adopt; the wrapper's default constructor
    * uses the argument-less form.
    */
   public static final native long new_AttachmentCooperateCreate__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentCooperateCreate__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentCooperateCreate__SWIG_2(boolean flag);

   public static final native long new_AttachmentCooperateCreate__SWIG_3();

   /**
    * from_json fills the object either from a native JSON value given by pointer or from a JSON
    * string; the to_json overloads mirror this, writing into a native value or returning a string.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long objPtr, AttachmentCooperateCreate obj);

   public static final native void from_json__SWIG_1(String json, long objPtr, AttachmentCooperateCreate obj);

   public static final native void to_json__SWIG_0(long jsonPtr, long objPtr, AttachmentCooperateCreate obj);

   public static final native String to_json__SWIG_1(long objPtr, AttachmentCooperateCreate obj);

   /**
    * Frees the native object; it is reached through deleteNative, which the cleanup task calls
    * only while it still owns the pointer.
    */
   public static final native void delete_AttachmentCooperateCreate(long cPtr);

   public AttachmentCooperateCreateModuleJNI() {
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreateModuleJNI.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192182).a) {
      }
   }

   /**
    * Cleaner.create runs action once owner becomes phantom reachable. The action must not refer to
    * owner, or owner never becomes unreachable and the task never runs.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreateModuleJNI.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(owner, action, null, quickRedirect, true, 192180).a) {
         Cleaner.create(owner, action);
      }
   }

   static {
      ChangeQuickRedirect quickRedirect = AttachmentCooperateCreateModuleJNI.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 192181).a) {
         try {
            // Every native method above resolves against this library, so it has to be loaded
            // before the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
