/*
 * Declares the JNI entry points for the native position type: its name, id, x and y coordinates,
 * comparison, diff restore, construction, JSON conversion, upcast and deletion. The
 * "middle-bridge" library is loaded in the static initializer before any of these can run. Each
 * instance call passes the raw pointer first and the Java wrapper second. registerCleaner attaches
 * a cleanup task to a wrapper via sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditableMaterialPositionModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Backs AttachmentEditableMaterialPosition.getNodeName.
    */
   public static final native String AttachmentEditableMaterialPosition_getNodeName(long ptr, AttachmentEditableMaterialPosition self);

   public static final native void AttachmentEditableMaterialPosition_setId(long ptr, AttachmentEditableMaterialPosition self, String id);

   /**
    * Coordinates cross the boundary as Java double values, read and written one axis at a time.
    */
   public static final native double AttachmentEditableMaterialPosition_getX(long ptr, AttachmentEditableMaterialPosition self);

   public static final native void AttachmentEditableMaterialPosition_setX(long ptr, AttachmentEditableMaterialPosition self, double x);

   public static final native double AttachmentEditableMaterialPosition_getY(long ptr, AttachmentEditableMaterialPosition self);

   public static final native void AttachmentEditableMaterialPosition_setY(long ptr, AttachmentEditableMaterialPosition self, double y);

   /**
    * The other node is given as a pointer and a Node wrapper, allowing comparison against any Node
    * subclass.
    */
   public static final native boolean AttachmentEditableMaterialPosition_isEqual(long ptr, AttachmentEditableMaterialPosition self, long otherPtr, Node other);

   public static final native void AttachmentEditableMaterialPosition_restoreByDiff(long ptr, AttachmentEditableMaterialPosition self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   /**
    * The constructors take an id and flags, flags only, or nothing; only the empty SWIG_3 form is
    * used by the wrapper's default constructor.
    */
   public static final native long new_AttachmentEditableMaterialPosition__SWIG_0(String id, boolean arg1, boolean arg2);

   public static final native long new_AttachmentEditableMaterialPosition__SWIG_1(String id, boolean arg1);

   public static final native long new_AttachmentEditableMaterialPosition__SWIG_2(boolean arg1);

   /**
    * The JSON form is either a native pointer or a Java String; to_json__SWIG_1 returns a String,
    * and to_json__SWIG_0 writes into the pointed-to JSON.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentEditableMaterialPosition self);

   public static final native void from_json__SWIG_1(String json, long ptr, AttachmentEditableMaterialPosition self);

   public static final native long new_AttachmentEditableMaterialPosition__SWIG_3();

   public static final native String to_json__SWIG_1(long ptr, AttachmentEditableMaterialPosition self);

   public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentEditableMaterialPosition self);

   /**
    * Produces the pointer the wrapper constructor hands to Node.
    */
   public static final native long AttachmentEditableMaterialPosition_SWIGSmartPtrUpcast(long ptr);

   /**
    * Invoked through AttachmentEditableMaterialPosition.deleteNative, only from the cleanup task.
    */
   public static final native void delete_AttachmentEditableMaterialPosition(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192412).a) {
         try {
            // An UnsatisfiedLinkError here is caught and ignored, so initialization continues.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public AttachmentEditableMaterialPositionModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192413).a) {
      }
   }

   /**
    * The runnable runs once owner is phantom reachable; it must not reference owner, or it never
    * runs.
    */
   public static void registerCleaner(Object owner, Runnable obj) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, obj, null, redirect, true, 192411).a) {
         Cleaner.create(owner, obj);
      }
   }
}
