/*
 * Declares the JNI entry points for the native keyframe type and loads the "middle-bridge" library
 * in its static initializer, before any of them can be called. Each instance method takes the raw
 * pointer followed by the Java wrapper. Object-valued results and arguments cross the boundary as
 * long handles. registerCleaner ties a cleanup task to a wrapper's reachability through
 * sun.misc.Cleaner. Renaming or moving any native declaration changes the JNI symbol it binds to
 * by default.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditableMaterialKeyframeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Backs AttachmentEditableMaterialKeyframe.getNodeName.
    */
   public static final native String AttachmentEditableMaterialKeyframe_getNodeName(long ptr, AttachmentEditableMaterialKeyframe self);

   public static final native String AttachmentEditableMaterialKeyframe_getTarget(long ptr, AttachmentEditableMaterialKeyframe self);

   public static final native void AttachmentEditableMaterialKeyframe_setId(long ptr, AttachmentEditableMaterialKeyframe self, String id);

   public static final native void AttachmentEditableMaterialKeyframe_setTarget(long ptr, AttachmentEditableMaterialKeyframe self, String target);

   /**
    * Returns a long handle rather than a Java position object.
    */
   public static final native long AttachmentEditableMaterialKeyframe_getPosition(long ptr, AttachmentEditableMaterialKeyframe self);

   /**
    * The position is passed both as its native pointer and as its Java wrapper.
    */
   public static final native void AttachmentEditableMaterialKeyframe_setPosition(long ptr, AttachmentEditableMaterialKeyframe self, long positionPtr, AttachmentEditableMaterialPosition position);

   /**
    * The other node arrives as a pointer plus its Node wrapper, so any Node subclass can be
    * compared.
    */
   public static final native boolean AttachmentEditableMaterialKeyframe_isEqual(long ptr, AttachmentEditableMaterialKeyframe self, long otherPtr, Node other);

   public static final native void AttachmentEditableMaterialKeyframe_resetIsDirty(long ptr, AttachmentEditableMaterialKeyframe self);

   public static final native void AttachmentEditableMaterialKeyframe_restoreByDiff(long ptr, AttachmentEditableMaterialKeyframe self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   /**
    * The four constructor overloads differ only in their arguments; SWIG_3 takes none and is the
    * one the wrapper's default constructor uses.
    */
   public static final native long new_AttachmentEditableMaterialKeyframe__SWIG_0(String id, boolean arg1, boolean arg2);

   public static final native long new_AttachmentEditableMaterialKeyframe__SWIG_1(String id, boolean arg1);

   public static final native long new_AttachmentEditableMaterialKeyframe__SWIG_2(boolean arg1);

   /**
    * The two from_json and two to_json overloads differ in the JSON side: one form takes a native
    * JSON pointer, the other a Java String (to_json__SWIG_3 returns one).
    */
   public static final native void from_json__SWIG_2(long jsonPtr, long ptr, AttachmentEditableMaterialKeyframe self);

   public static final native void from_json__SWIG_3(String json, long ptr, AttachmentEditableMaterialKeyframe self);

   public static final native long new_AttachmentEditableMaterialKeyframe__SWIG_3();

   public static final native String to_json__SWIG_3(long ptr, AttachmentEditableMaterialKeyframe self);

   public static final native void to_json__SWIG_2(long jsonPtr, long ptr, AttachmentEditableMaterialKeyframe self);

   /**
    * Used by the wrapper constructor to turn a keyframe pointer into the pointer handed to Node.
    */
   public static final native long AttachmentEditableMaterialKeyframe_SWIGSmartPtrUpcast(long ptr);

   /**
    * Called only from AttachmentEditableMaterialKeyframe.deleteNative, which the cleanup task
    * runs.
    */
   public static final native void delete_AttachmentEditableMaterialKeyframe(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192381).a) {
         try {
            // A load failure is caught and ignored, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public AttachmentEditableMaterialKeyframeModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192382).a) {
      }
   }

   /**
    * Cleaner.create runs obj once owner becomes phantom reachable; obj must not refer back to
    * owner, or that never happens.
    */
   public static void registerCleaner(Object owner, Runnable obj) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, obj, null, redirect, true, 192380).a) {
         Cleaner.create(owner, obj);
      }
   }
}
