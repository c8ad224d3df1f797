/*
 * Declares the native entry points behind AttachmentDigitalHumanTemplateToVideoInfo and loads
 * their library. Instance calls pass the object's pointer plus its Java wrapper. Besides the id,
 * name, diff and equality calls, they expose a template type held as a long and a flag for whether
 * material was uploaded. The new_ overloads return a pointer to a new native object, and delete_
 * frees one. registerCleaner ties a wrapper's lifetime to a cleanup task, and the static
 * initializer loads the library before any native is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentDigitalHumanTemplateToVideoInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native void AttachmentDigitalHumanTemplateToVideoInfo_setId(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self, String id);

   public static final native String AttachmentDigitalHumanTemplateToVideoInfo_getNodeName(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self);

   /**
    * Takes six further native pointers in addition to the object's own; their meaning lies on the
    * native side.
    */
   public static final native void AttachmentDigitalHumanTemplateToVideoInfo_restoreByDiff(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

   /**
    * The compared node is given both as a raw pointer and as its Java wrapper.
    */
   public static final native boolean AttachmentDigitalHumanTemplateToVideoInfo_isEqual(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self, long otherPtr, Node other);

   /**
    * The template type travels as a Java long in both directions; any narrower native range is not
    * checked here.
    */
   public static final native long AttachmentDigitalHumanTemplateToVideoInfo_getTemplateType(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self);

   public static final native void AttachmentDigitalHumanTemplateToVideoInfo_setTemplateType(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self, long templateType);

   /**
    * A plain boolean getter and setter pair for the upload-material flag.
    */
   public static final native boolean AttachmentDigitalHumanTemplateToVideoInfo_getHasUploadMaterial(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self);

   public static final native void AttachmentDigitalHumanTemplateToVideoInfo_setHasUploadMaterial(long cPtr, AttachmentDigitalHumanTemplateToVideoInfo self, boolean hasUploadMaterial);

   public static final native long AttachmentDigitalHumanTemplateToVideoInfo_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The four constructor overloads differ only in which of the id and flag arguments they accept.
    * Each returns a raw pointer for a wrapper to adopt, and the wrapper's default constructor uses
    * the argument-less form.
    */
   public static final native long new_AttachmentDigitalHumanTemplateToVideoInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentDigitalHumanTemplateToVideoInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentDigitalHumanTemplateToVideoInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentDigitalHumanTemplateToVideoInfo__SWIG_3();

   /**
    * from_json fills the object from a native JSON value given by pointer or from a JSON string;
    * to_json writes into a native value or returns a string.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long objPtr, AttachmentDigitalHumanTemplateToVideoInfo obj);

   public static final native void from_json__SWIG_1(String json, long objPtr, AttachmentDigitalHumanTemplateToVideoInfo obj);

   public static final native void to_json__SWIG_0(long jsonPtr, long objPtr, AttachmentDigitalHumanTemplateToVideoInfo obj);

   public static final native String to_json__SWIG_1(long objPtr, AttachmentDigitalHumanTemplateToVideoInfo obj);

   /**
    * Frees the native object; the cleanup task reaches this through deleteNative only while it
    * still owns the pointer.
    */
   public static final native void delete_AttachmentDigitalHumanTemplateToVideoInfo(long cPtr);

   public AttachmentDigitalHumanTemplateToVideoInfoModuleJNI() {
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.quickRedirect;
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192233).a) {
      }
   }

   /**
    * Cleaner.create runs action once owner becomes phantom reachable. The action must not
    * reference owner, or owner stays reachable and the task never runs.
    */
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(owner, action, null, quickRedirect, true, 192231).a) {
         Cleaner.create(owner, action);
      }
   }

   static {
      ChangeQuickRedirect quickRedirect = AttachmentDigitalHumanTemplateToVideoInfoModuleJNI.quickRedirect;
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 192232).a) {
         try {
            // Every native above resolves against this library, so it must be loaded before the
            // first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }
}
