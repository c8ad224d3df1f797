/*
 * Declares the JNI functions for the music attachment and loads the shared native library when the
 * class initializes. Instance-style functions take the native pointer followed by the
 * AttachmentAdmakerMusic wrapper. The new_ overloads allocate and return a pointer as a long, and
 * delete_AttachmentAdmakerMusic frees one. AttachmentAdmakerMusic uses registerCleaner to schedule
 * that delete for the moment an owning wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdmakerMusicModuleJNI {
   public static ChangeQuickRedirect redirector;

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190369).a) {
         try {
            // Load failures are ignored, so an absent library is noticed only when a native method
            // is first called and throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public AttachmentAdmakerMusicModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 190370).a) {
      }
   }

   /**
    * Converts the music pointer into the one passed to Node's constructor.
    */
   public static final native long AttachmentAdmakerMusic_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The isOriginal flag crosses as a Java boolean in both this getter and its setter.
    */
   public static final native boolean AttachmentAdmakerMusic_getIsOriginal(long cPtr, AttachmentAdmakerMusic self);

   public static final native String AttachmentAdmakerMusic_getMusicId(long cPtr, AttachmentAdmakerMusic self);

   public static final native String AttachmentAdmakerMusic_getNodeName(long cPtr, AttachmentAdmakerMusic self);

   /**
    * Both start times are passed as Java longs in getters and setters alike.
    */
   public static final native long AttachmentAdmakerMusic_getSourceStartTime(long cPtr, AttachmentAdmakerMusic self);

   public static final native long AttachmentAdmakerMusic_getTargetStartTime(long cPtr, AttachmentAdmakerMusic self);

   /**
    * The other operand can be any Node, given as its native pointer and its Java wrapper.
    */
   public static final native boolean AttachmentAdmakerMusic_isEqual(long cPtr, AttachmentAdmakerMusic self, long otherPtr, Node other);

   public static final native void AttachmentAdmakerMusic_restoreByDiff(long cPtr, AttachmentAdmakerMusic self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void AttachmentAdmakerMusic_setId(long cPtr, AttachmentAdmakerMusic self, String id);

   public static final native void AttachmentAdmakerMusic_setIsOriginal(long cPtr, AttachmentAdmakerMusic self, boolean value);

   public static final native void AttachmentAdmakerMusic_setMusicId(long cPtr, AttachmentAdmakerMusic self, String value);

   public static final native void AttachmentAdmakerMusic_setSourceStartTime(long cPtr, AttachmentAdmakerMusic self, long value);

   public static final native void AttachmentAdmakerMusic_setTargetStartTime(long cPtr, AttachmentAdmakerMusic self, long value);

   public static final native void delete_AttachmentAdmakerMusic(long cPtr);

   /**
    * The overloads differ by source type: SWIG_0 takes a long, and SWIG_1 takes a String.
    */
   public static final native void from_json__SWIG_0(long json, long cPtr, AttachmentAdmakerMusic self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAdmakerMusic self);

   /**
    * The four constructor overloads differ only in their parameters; the wrapper's default
    * constructor uses SWIG_3, which has none.
    */
   public static final native long new_AttachmentAdmakerMusic__SWIG_0(String value, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentAdmakerMusic__SWIG_1(String value, boolean flag);

   public static final native long new_AttachmentAdmakerMusic__SWIG_2(boolean flag);

   public static final native long new_AttachmentAdmakerMusic__SWIG_3();

   public static final native void to_json__SWIG_0(long json, long cPtr, AttachmentAdmakerMusic self);

   /**
    * Gives the serialized result back as a String, while SWIG_0 writes into a target passed as a
    * long.
    */
   public static final native String to_json__SWIG_1(long cPtr, AttachmentAdmakerMusic self);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 190368).a) {
         // The runnable runs once, after owner becomes phantom reachable, on the JVM's
         // reference-handling thread rather than the caller's thread.
         Cleaner.create(owner, cleanup);
      }
   }
}
