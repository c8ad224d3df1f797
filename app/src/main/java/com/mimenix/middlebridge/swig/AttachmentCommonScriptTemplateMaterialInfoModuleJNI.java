/*
 * Declares the static native entry points for one material-info object in the middle-bridge
 * library, and loads that library at class initialization. The wrapper class holds the address and
 * passes it together with itself on each call. new_ returns the addresses it wraps,
 * SWIGSmartPtrUpcast feeds its Node superclass, and delete_ is reached through deleteNative from
 * its cleanup runnable. registerCleaner hands that runnable to the Java cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommonScriptTemplateMaterialInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public AttachmentCommonScriptTemplateMaterialInfoModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 192072).a) {
      }
   }

   /**
    * Text members come back as Java Strings; passing self keeps the wrapper reachable, so its
    * cleaner cannot free ptr mid-call.
    */
   public static final native String AttachmentCommonScriptTemplateMaterialInfo_getFormat(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native String AttachmentCommonScriptTemplateMaterialInfo_getNodeName(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native String AttachmentCommonScriptTemplateMaterialInfo_getSource(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native String AttachmentCommonScriptTemplateMaterialInfo_getType(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   /**
    * other may be any Node; its address and Java object are passed together, like self.
    */
   public static final native boolean AttachmentCommonScriptTemplateMaterialInfo_isEqual(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, long otherPtr, Node other);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_resetIsDirty(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_restoreByDiff(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, long firstHandle, long secondHandle, long thirdHandle, long fourthHandle, long fifthHandle, long sixthHandle);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setDuration(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, long value);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setFormat(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setId(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, String value);

   /**
    * Metadata setters take the value's address with its Java wrapper, which stays reachable for
    * the call.
    */
   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setImageMetaData(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, long valuePtr, AttachmentCommonScriptImageMetaInfo value);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setSource(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setType(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateMaterialInfo_setVideoMetaData(long ptr, AttachmentCommonScriptTemplateMaterialInfo self, long valuePtr, AttachmentCommonScriptVideoMetaInfo value);

   /**
    * The material-info constructor passes this result to the Node super constructor while storing
    * the unconverted address itself.
    */
   public static final native long AttachmentCommonScriptTemplateMaterialInfo_SWIGSmartPtrUpcast(long ptr);

   public static final native long AttachmentCommonScriptTemplateMaterialInfo_getDuration(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native long AttachmentCommonScriptTemplateMaterialInfo_getImageMetaData(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native long AttachmentCommonScriptTemplateMaterialInfo_getVideoMetaData(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   /**
    * Invoked through deleteNative by the cleanup runnable, which zeroes its copy so that the same
    * address is not freed twice.
    */
   public static final native void delete_AttachmentCommonScriptTemplateMaterialInfo(long ptr);

   public static final native void from_json__SWIG_4(long jsonPtr, long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   /**
    * String form of JSON loading; the other overload reads from a native JSON value at jsonPtr
    * instead.
    */
   public static final native void from_json__SWIG_5(String json, long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native long new_AttachmentCommonScriptTemplateMaterialInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentCommonScriptTemplateMaterialInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentCommonScriptTemplateMaterialInfo__SWIG_2(boolean firstFlag);

   /**
    * The no-argument form used by the wrapper's default constructor, which then treats the result
    * as owned.
    */
   public static final native long new_AttachmentCommonScriptTemplateMaterialInfo__SWIG_3();

   public static final native void to_json__SWIG_4(long jsonPtr, long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   public static final native String to_json__SWIG_5(long ptr, AttachmentCommonScriptTemplateMaterialInfo self);

   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 192071).a) {
         // A swallowed load failure lets class initialization finish; any later native call then
         // throws UnsatisfiedLinkError if the library was not loaded another way.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   public static void registerCleaner(Object referent, Runnable cleanup) {
      // cleanup must not reference referent, or referent never becomes phantom-reachable and
      // cleanup never runs.
      if (quickRedirect == null || !PatchProxy.a(referent, cleanup, null, quickRedirect, true, 192070).a) {
         Cleaner.create(referent, cleanup);
      }
   }
}
