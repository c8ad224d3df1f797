/*
 * Declares the JNI functions for the draft object and loads the native library that implements
 * them when the class initializes. Getters for the collection and nested fields return raw native
 * pointers as longs, not Java objects. The matching setters take the value's pointer together with
 * its Java wrapper, such as VectorOfString, AttachmentAdmakerScript or
 * AttachmentAdmakerDigitHuman. AttachmentAdmakerDraft creates native drafts through the new_
 * overloads and frees them through delete_AttachmentAdmakerDraft, which its cleaner invokes once
 * registerCleaner has tied the cleanup to the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdmakerDraftModuleJNI {
   public static ChangeQuickRedirect redirector;

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190342).a) {
         try {
            // Any UnsatisfiedLinkError is ignored, so a missing library shows up later, when a
            // native method is first invoked.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public AttachmentAdmakerDraftModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 190343).a) {
      }
   }

   public static final native long AttachmentAdmakerDraft_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns an address, not a wrapper; the caller must wrap it in the matching class before using
    * it from Java.
    */
   public static final native long AttachmentAdmakerDraft_getLvRoutines(long cPtr, AttachmentAdmakerDraft self);

   public static final native long AttachmentAdmakerDraft_getMusics(long cPtr, AttachmentAdmakerDraft self);

   public static final native String AttachmentAdmakerDraft_getNodeName(long cPtr, AttachmentAdmakerDraft self);

   public static final native long AttachmentAdmakerDraft_getParts(long cPtr, AttachmentAdmakerDraft self);

   public static final native long AttachmentAdmakerDraft_getScriptInfo(long cPtr, AttachmentAdmakerDraft self);

   public static final native long AttachmentAdmakerDraft_getTemplateDigitHumanInfo(long cPtr, AttachmentAdmakerDraft self);

   /**
    * The version is carried as a Java long in both the getter and setVersion.
    */
   public static final native long AttachmentAdmakerDraft_getVersion(long cPtr, AttachmentAdmakerDraft self);

   /**
    * Accepts any Node as the other operand, passed as its pointer plus its wrapper.
    */
   public static final native boolean AttachmentAdmakerDraft_isEqual(long cPtr, AttachmentAdmakerDraft self, long otherPtr, Node other);

   public static final native void AttachmentAdmakerDraft_resetIsDirty(long cPtr, AttachmentAdmakerDraft self);

   public static final native void AttachmentAdmakerDraft_restoreByDiff(long cPtr, AttachmentAdmakerDraft self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void AttachmentAdmakerDraft_setId(long cPtr, AttachmentAdmakerDraft self, String id);

   /**
    * Each compound setter receives the native pointer and the Java wrapper of the same value, in
    * that order.
    */
   public static final native void AttachmentAdmakerDraft_setLvRoutines(long cPtr, AttachmentAdmakerDraft self, long valuePtr, VectorOfString value);

   public static final native void AttachmentAdmakerDraft_setMusics(long cPtr, AttachmentAdmakerDraft self, long valuePtr, VectorOfAttachmentAdmakerMusic value);

   public static final native void AttachmentAdmakerDraft_setParts(long cPtr, AttachmentAdmakerDraft self, long valuePtr, VectorOfAttachmentAdmakerPart value);

   public static final native void AttachmentAdmakerDraft_setScriptInfo(long cPtr, AttachmentAdmakerDraft self, long valuePtr, AttachmentAdmakerScript value);

   /**
    * Links a draft to an AttachmentAdmakerDigitHuman value, the digit-human wrapper defined in
    * this package.
    */
   public static final native void AttachmentAdmakerDraft_setTemplateDigitHumanInfo(long cPtr, AttachmentAdmakerDraft self, long valuePtr, AttachmentAdmakerDigitHuman value);

   public static final native void AttachmentAdmakerDraft_setVersion(long cPtr, AttachmentAdmakerDraft self, long value);

   /**
    * Called only through AttachmentAdmakerDraft.delete, which its cleanup wrapper invokes for
    * owned pointers.
    */
   public static final native void delete_AttachmentAdmakerDraft(long cPtr);

   /**
    * The JSON overloads are numbered 8 and 9 here, and as in the other modules one takes a long
    * source and the other a String.
    */
   public static final native void from_json__SWIG_8(long json, long cPtr, AttachmentAdmakerDraft self);

   public static final native void from_json__SWIG_9(String json, long cPtr, AttachmentAdmakerDraft self);

   public static final native long new_AttachmentAdmakerDraft__SWIG_0(String value, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentAdmakerDraft__SWIG_1(String value, boolean flag);

   public static final native long new_AttachmentAdmakerDraft__SWIG_2(boolean flag);

   public static final native long new_AttachmentAdmakerDraft__SWIG_3();

   public static final native void to_json__SWIG_8(long json, long cPtr, AttachmentAdmakerDraft self);

   /**
    * Returns the serialized form as a String, while the SWIG_8 variant writes to a native target
    * given as a long.
    */
   public static final native String to_json__SWIG_9(long cPtr, AttachmentAdmakerDraft self);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 190341).a) {
         // Cleaner.create keeps a phantom reference to owner, and when owner becomes phantom
         // reachable the runnable runs once on the reference-handling thread.
         Cleaner.create(owner, cleanup);
      }
   }
}
