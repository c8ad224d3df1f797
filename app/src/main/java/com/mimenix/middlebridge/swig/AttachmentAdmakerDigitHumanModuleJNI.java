/*
 * Declares the JNI entry points for the digit-human attachment and loads the native library behind
 * them when the class initializes. Instance-style functions take the native pointer first and the
 * Java wrapper second. The new_ overloads return a freshly allocated native pointer as a long, and
 * delete_AttachmentAdmakerDigitHuman frees one. registerCleaner links a wrapper object to a
 * Runnable that frees its native memory once that wrapper is unreachable.
 * AttachmentAdmakerDigitHuman calls it from its owning constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAdmakerDigitHumanModuleJNI {
   public static ChangeQuickRedirect redirector;

   static {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 190310).a) {
         try {
            // A failed load is swallowed here; the native methods then stay unlinked and throw
            // UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public AttachmentAdmakerDigitHumanModuleJNI() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 190311).a) {
      }
   }

   /**
    * Converts the derived pointer into the form Node expects; the wrapper constructor passes the
    * result to super.
    */
   public static final native long AttachmentAdmakerDigitHuman_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentAdmakerDigitHuman_getBigPicture(long cPtr, AttachmentAdmakerDigitHuman self);

   public static final native String AttachmentAdmakerDigitHuman_getMaskBgPic(long cPtr, AttachmentAdmakerDigitHuman self);

   public static final native String AttachmentAdmakerDigitHuman_getNodeName(long cPtr, AttachmentAdmakerDigitHuman self);

   public static final native String AttachmentAdmakerDigitHuman_getToneType(long cPtr, AttachmentAdmakerDigitHuman self);

   /**
    * The other operand is typed as Node, so any Node subclass can be passed together with its
    * native pointer.
    */
   public static final native boolean AttachmentAdmakerDigitHuman_isEqual(long cPtr, AttachmentAdmakerDigitHuman self, long otherPtr, Node other);

   /**
    * Takes six raw native pointers after the receiver, all passed as plain longs with no Java
    * wrappers alongside.
    */
   public static final native void AttachmentAdmakerDigitHuman_restoreByDiff(long cPtr, AttachmentAdmakerDigitHuman self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void AttachmentAdmakerDigitHuman_setBigPicture(long cPtr, AttachmentAdmakerDigitHuman self, String value);

   public static final native void AttachmentAdmakerDigitHuman_setId(long cPtr, AttachmentAdmakerDigitHuman self, String id);

   public static final native void AttachmentAdmakerDigitHuman_setMaskBgPic(long cPtr, AttachmentAdmakerDigitHuman self, String value);

   public static final native void AttachmentAdmakerDigitHuman_setToneType(long cPtr, AttachmentAdmakerDigitHuman self, String value);

   public static final native void delete_AttachmentAdmakerDigitHuman(long cPtr);

   /**
    * The from_json overloads differ only in the source parameter, a long in one and a Java String
    * in the other.
    */
   public static final native void from_json__SWIG_0(long json, long cPtr, AttachmentAdmakerDigitHuman self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAdmakerDigitHuman self);

   /**
    * The four constructor overloads differ only in arguments; the wrapper's default constructor
    * uses SWIG_3, which takes none.
    */
   public static final native long new_AttachmentAdmakerDigitHuman__SWIG_0(String value, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentAdmakerDigitHuman__SWIG_1(String value, boolean flag);

   public static final native long new_AttachmentAdmakerDigitHuman__SWIG_2(boolean flag);

   public static final native long new_AttachmentAdmakerDigitHuman__SWIG_3();

   public static final native void to_json__SWIG_0(long json, long cPtr, AttachmentAdmakerDigitHuman self);

   /**
    * Unlike the void to_json overload, this one hands its result back as a Java String.
    */
   public static final native String to_json__SWIG_1(long cPtr, AttachmentAdmakerDigitHuman self);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 190309).a) {
         // sun.misc.Cleaner runs cleanup on the JVM's reference-handling thread after owner
         // becomes phantom reachable, and runs it at most once.
         Cleaner.create(owner, cleanup);
      }
   }
}
