/*
 * Declares the JNI entry points for the native editable-material type and loads the
 * "middle-bridge" library when the class initializes. The declarations cover the name, intelligent
 * type, platform and id strings, the keyframe list and tracking sub-objects, comparison,
 * dirty-flag reset, diff restore, construction, JSON conversion, upcast and deletion. Each
 * instance method takes the raw pointer and then the Java wrapper. registerCleaner schedules
 * native cleanup for a wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentEditableMaterialModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Backs AttachmentEditableMaterial.getNodeName, which passes the wrapper's nativePtr.
    */
   public static final native String AttachmentEditableMaterial_getNodeName(long ptr, AttachmentEditableMaterial self);

   public static final native String AttachmentEditableMaterial_getIntelligentType(long ptr, AttachmentEditableMaterial self);

   public static final native String AttachmentEditableMaterial_getPlatform(long ptr, AttachmentEditableMaterial self);

   public static final native void AttachmentEditableMaterial_setId(long ptr, AttachmentEditableMaterial self, String id);

   public static final native void AttachmentEditableMaterial_setIntelligentType(long ptr, AttachmentEditableMaterial self, String intelligentType);

   public static final native void AttachmentEditableMaterial_setPlatform(long ptr, AttachmentEditableMaterial self, String platform);

   /**
    * The keyframe list comes back as a long handle, not as a Java collection.
    */
   public static final native long AttachmentEditableMaterial_getEditableMaterialKeyframes(long ptr, AttachmentEditableMaterial self);

   /**
    * The list is passed twice, as its native pointer and as its
    * VectorOfAttachmentEditableMaterialKeyframe wrapper.
    */
   public static final native void AttachmentEditableMaterial_setEditableMaterialKeyframes(long ptr, AttachmentEditableMaterial self, long keyframesPtr, VectorOfAttachmentEditableMaterialKeyframe keyframes);

   /**
    * Tracking is returned as a raw handle, and setTracking takes the pointer together with the
    * wrapper.
    */
   public static final native long AttachmentEditableMaterial_getTracking(long ptr, AttachmentEditableMaterial self);

   public static final native void AttachmentEditableMaterial_setTracking(long ptr, AttachmentEditableMaterial self, long trackingPtr, AttachmentEditableMaterialTracking tracking);

   /**
    * The compared node arrives as a pointer plus a Node wrapper, so any Node subclass can be
    * passed.
    */
   public static final native boolean AttachmentEditableMaterial_isEqual(long ptr, AttachmentEditableMaterial self, long otherPtr, Node other);

   public static final native void AttachmentEditableMaterial_resetIsDirty(long ptr, AttachmentEditableMaterial self);

   public static final native void AttachmentEditableMaterial_restoreByDiff(long ptr, AttachmentEditableMaterial self, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6);

   /**
    * Of the four native constructors, only the no-argument SWIG_3 is used by the Java default
    * constructor.
    */
   public static final native long new_AttachmentEditableMaterial__SWIG_0(String id, boolean arg1, boolean arg2);

   public static final native long new_AttachmentEditableMaterial__SWIG_1(String id, boolean arg1);

   public static final native long new_AttachmentEditableMaterial__SWIG_2(boolean arg1);

   /**
    * Each direction has two forms: one works with a native JSON pointer, the other with a Java
    * String, and to_json__SWIG_7 returns its result as a String.
    */
   public static final native void from_json__SWIG_6(long jsonPtr, long ptr, AttachmentEditableMaterial self);

   public static final native void from_json__SWIG_7(String json, long ptr, AttachmentEditableMaterial self);

   public static final native long new_AttachmentEditableMaterial__SWIG_3();

   public static final native String to_json__SWIG_7(long ptr, AttachmentEditableMaterial self);

   public static final native void to_json__SWIG_6(long jsonPtr, long ptr, AttachmentEditableMaterial self);

   /**
    * The wrapper constructor uses this to derive the pointer it hands to Node.
    */
   public static final native long AttachmentEditableMaterial_SWIGSmartPtrUpcast(long ptr);

   /**
    * Reached only through AttachmentEditableMaterial.deleteNative, which runs from the cleanup
    * task.
    */
   public static final native void delete_AttachmentEditableMaterial(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 192389).a) {
         try {
            // Loads the library before any native method of this class can run; if loading fails,
            // the error is swallowed and initialization continues.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public AttachmentEditableMaterialModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 192390).a) {
      }
   }

   /**
    * sun.misc.Cleaner runs obj once owner is phantom reachable, and only if obj holds no strong
    * path back to owner.
    */
   public static void registerCleaner(Object owner, Runnable obj) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, obj, null, redirect, true, 192388).a) {
         Cleaner.create(owner, obj);
      }
   }
}
