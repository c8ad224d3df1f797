/*
 * Declares the JNI entry points into the middle-bridge library for AttachmentSubtitleFontInfo.
 * Accessors, constructors, delete and json conversion all work on raw native pointers, and
 * instance-style calls also take the Java wrapper. The static initializer loads the native library
 * on first use of the class. registerCleaner links an owning wrapper's collection to the native
 * delete. Each constructor native returns a fresh pointer for a wrapper to own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSubtitleFontInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Gives the pointer form stored by the Node base; the wrapper constructor calls it inside
    * super.
    */
   public static final native long AttachmentSubtitleFontInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentSubtitleFontInfo_getCategoryName(long cPtr, AttachmentSubtitleFontInfo self);

   public static final native void AttachmentSubtitleFontInfo_setCategoryName(long cPtr, AttachmentSubtitleFontInfo self, String categoryName);

   public static final native String AttachmentSubtitleFontInfo_getTitle(long cPtr, AttachmentSubtitleFontInfo self);

   public static final native void AttachmentSubtitleFontInfo_setTitle(long cPtr, AttachmentSubtitleFontInfo self, String title);

   public static final native void AttachmentSubtitleFontInfo_restoreByDiff(long cPtr, AttachmentSubtitleFontInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   /**
    * The other node is passed both as a raw pointer and as its Java object, as with the other
    * instance natives.
    */
   public static final native boolean AttachmentSubtitleFontInfo_isEqual(long cPtr, AttachmentSubtitleFontInfo self, long otherPtr, Node other);

   public static final native void AttachmentSubtitleFontInfo_setId(long cPtr, AttachmentSubtitleFontInfo self, String id);

   public static final native String AttachmentSubtitleFontInfo_getNodeName(long cPtr, AttachmentSubtitleFontInfo self);

   public static final native void delete_AttachmentSubtitleFontInfo(long cPtr);

   /**
    * Constructor overloads: SWIG_0 takes an id and two flags, SWIG_1 an id and one flag, SWIG_2
    * only a flag, and SWIG_3 nothing; the public no-argument wrapper constructor uses SWIG_3.
    */
   public static final native long new_AttachmentSubtitleFontInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentSubtitleFontInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentSubtitleFontInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentSubtitleFontInfo__SWIG_3();

   /**
    * SWIG_0 fills target from a native json pointer, while SWIG_1 fills it from a String.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long targetPtr, AttachmentSubtitleFontInfo target);

   public static final native void from_json__SWIG_1(String json, long targetPtr, AttachmentSubtitleFontInfo target);

   /**
    * SWIG_0 writes source into a native json pointer, while SWIG_1 returns it as a String.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long sourcePtr, AttachmentSubtitleFontInfo source);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentSubtitleFontInfo self);

   /**
    * The class carries no instance state; the constructor only consults the patch hook.
    */
   public AttachmentSubtitleFontInfoModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195603);
         if (result.a) {
            return;
         }
      }

   }

   static {
      // Runs once, at class initialization. A patch that reports this step handled skips the
      // library load.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195602).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }

   }

   /**
    * The cleaner runs cleanup once target is only phantom reachable; a cleanup that referenced
    * target would keep it alive and never run.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, quickRedirect, true, 195601);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }
}
