/*
 * Declares the native entry points for one node type in the "middle-bridge" library and loads that
 * library when the class is first initialized. Instance calls take the raw pointer followed by the
 * Java wrapper; creation calls return a new pointer, and delete frees one. registerCleaner ties a
 * wrapper's lifetime to a cleanup action. The class initializer, the constructor and
 * registerCleaner each consult patchRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentBloomParamsModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Maps a pointer of this type to the value that AttachmentBloomParams hands to its Node
    * superclass constructor.
    */
   public static final native long AttachmentBloomParams_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Getters and setters pair the raw pointer with its Java wrapper; the wrapper argument stays
    * reachable during the call, so its cleaner cannot free the pointer mid-call.
    */
   public static final native String AttachmentBloomParams_getColor(
      long cPtr, AttachmentBloomParams self
   );

   public static final native double AttachmentBloomParams_getDirX(long cPtr, AttachmentBloomParams self);

   public static final native double AttachmentBloomParams_getDirY(long cPtr, AttachmentBloomParams self);

   public static final native String AttachmentBloomParams_getNodeName(
      long cPtr, AttachmentBloomParams self
   );

   public static final native double AttachmentBloomParams_getRange(long cPtr, AttachmentBloomParams self);

   public static final native double AttachmentBloomParams_getStrength(
      long cPtr, AttachmentBloomParams self
   );

   /**
    * Compares against another node given both as its pointer and as its Java object, mirroring the
    * self pair.
    */
   public static final native boolean AttachmentBloomParams_isEqual(
      long cPtr, AttachmentBloomParams self, long otherPtr, Node other
   );

   /**
    * Takes six native pointers after the self pair; the shown code does not call it.
    */
   public static final native void AttachmentBloomParams_restoreByDiff(
      long cPtr, AttachmentBloomParams self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6
   );

   public static final native void AttachmentBloomParams_setColor(
      long cPtr, AttachmentBloomParams self, String value
   );

   public static final native void AttachmentBloomParams_setDirX(
      long cPtr, AttachmentBloomParams self, double value
   );

   public static final native void AttachmentBloomParams_setDirY(
      long cPtr, AttachmentBloomParams self, double value
   );

   public static final native void AttachmentBloomParams_setId(
      long cPtr, AttachmentBloomParams self, String value
   );

   public static final native void AttachmentBloomParams_setRange(
      long cPtr, AttachmentBloomParams self, double value
   );

   public static final native void AttachmentBloomParams_setStrength(
      long cPtr, AttachmentBloomParams self, double value
   );

   /**
    * Frees the native object; AttachmentBloomParams.release calls it from the cleanup action.
    */
   public static final native void delete_AttachmentBloomParams(long cPtr);

   /**
    * Two overloads: one reads from a native JSON object given by pointer, and the other parses a
    * String.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentBloomParams self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentBloomParams self);

   /**
    * Four creation overloads differ only in arguments; AttachmentBloomParams calls just the
    * no-argument SWIG_3. Each returns a pointer that the caller must own or hand on.
    */
   public static final native long new_AttachmentBloomParams__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentBloomParams__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentBloomParams__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentBloomParams__SWIG_3();

   /**
    * Writes into a native JSON object by pointer; the SWIG_1 overload returns the serialized text
    * as a String instead.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentBloomParams self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentBloomParams self);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // The library loads unless a patch takes over; a load failure is caught here, so the
      // UnsatisfiedLinkError surfaces only when a native method is first called.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 191810).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   public AttachmentBloomParamsModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191811).a) {
      }
   }

   /**
    * Cleaner.create runs action once, after referent becomes phantom reachable; action must not
    * reference referent, or it never runs.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(referent, action, null, redirect, true, 191809).a) {
         return;
      }
      Cleaner.create(referent, action);
   }
}
