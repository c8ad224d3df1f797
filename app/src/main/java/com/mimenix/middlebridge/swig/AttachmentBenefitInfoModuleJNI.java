/*
 * Declares the native entry points for benefit info and loads the shared native library when the
 * class is first used. Instance operations take the raw address together with the wrapper,
 * constructors return new native addresses, and delete frees one. registerCleaner connects an
 * object's collection to a release action, and the static block always runs before any native
 * method here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentBenefitInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 191776).a) {
         // An unsatisfied link is ignored, so initialization still succeeds. The same library is
         // loaded by other module classes, and a repeat load in one class loader has no effect.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }

   public AttachmentBenefitInfoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191777).a) {
      }

   }

   /**
    * action runs a single time, after referent becomes phantom reachable; it must not reference
    * referent.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 191775).a) {
         Cleaner.create(referent, action);
      }
   }

   /**
    * Yields the Node base address that the wrapper's constructor hands to Node.
    */
   public static final native long AttachmentBenefitInfo_SWIGSmartPtrUpcast(long selfPtr);

   /**
    * The log extra, log id and benefit type fields are all read and written as strings.
    */
   public static final native String AttachmentBenefitInfo_getBenefitLogExtra(long selfPtr, AttachmentBenefitInfo self);

   public static final native String AttachmentBenefitInfo_getBenefitLogId(long selfPtr, AttachmentBenefitInfo self);

   public static final native String AttachmentBenefitInfo_getBenefitType(long selfPtr, AttachmentBenefitInfo self);

   /**
    * Passing the wrapper with its address keeps it reachable, so the native object is not freed
    * during the call.
    */
   public static final native String AttachmentBenefitInfo_getNodeName(long selfPtr, AttachmentBenefitInfo self);

   /**
    * Equality is checked against any Node, passed as address and object.
    */
   public static final native boolean AttachmentBenefitInfo_isEqual(long selfPtr, AttachmentBenefitInfo self, long otherPtr, Node other);

   public static final native void AttachmentBenefitInfo_restoreByDiff(long selfPtr, AttachmentBenefitInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void AttachmentBenefitInfo_setBenefitLogExtra(long selfPtr, AttachmentBenefitInfo self, String benefitLogExtra);

   public static final native void AttachmentBenefitInfo_setBenefitLogId(long selfPtr, AttachmentBenefitInfo self, String benefitLogId);

   public static final native void AttachmentBenefitInfo_setBenefitType(long selfPtr, AttachmentBenefitInfo self, String benefitType);

   public static final native void AttachmentBenefitInfo_setId(long selfPtr, AttachmentBenefitInfo self, String id);

   /**
    * Frees the native object; releaseNative in the wrapper class calls it.
    */
   public static final native void delete_AttachmentBenefitInfo(long selfPtr);

   /**
    * Populates node from the native JSON value at jsonPtr; the next overload parses text.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long nodePtr, AttachmentBenefitInfo node);

   public static final native void from_json__SWIG_1(String json, long nodePtr, AttachmentBenefitInfo node);

   /**
    * Each constructor overload returns a new native address; the no-argument one backs the Java
    * default constructor.
    */
   public static final native long new_AttachmentBenefitInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentBenefitInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentBenefitInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentBenefitInfo__SWIG_3();

   /**
    * Serializes into the native JSON value at jsonPtr; the next overload returns a string.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long nodePtr, AttachmentBenefitInfo node);

   public static final native String to_json__SWIG_1(long nodePtr, AttachmentBenefitInfo node);
}
