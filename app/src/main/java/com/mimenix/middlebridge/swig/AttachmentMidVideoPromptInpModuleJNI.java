/*
 * Declares the native methods behind the prompt-input node and loads the native library during
 * class initialization. Accessors cover music, style, theme and video duration, plus a setter for
 * id. The remaining declarations create, serialize, compare, restore and delete native objects.
 * registerCleaner ties a proxy to the Runnable that frees its memory. Most calls take the raw
 * address plus the Java proxy, so the native side receives both.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoPromptInpModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Maps a proxy's address to the one handed to the Node superclass constructor.
    */
   public static final native long AttachmentMidVideoPromptInp_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentMidVideoPromptInp_getNodeName(long cPtr, AttachmentMidVideoPromptInp self);

   public static final native String AttachmentMidVideoPromptInp_getMusic(long cPtr, AttachmentMidVideoPromptInp self);

   public static final native String AttachmentMidVideoPromptInp_getStyle(long cPtr, AttachmentMidVideoPromptInp self);

   public static final native String AttachmentMidVideoPromptInp_getTheme(long cPtr, AttachmentMidVideoPromptInp self);

   /**
    * Video duration crosses JNI as a long in both the getter and the setter.
    */
   public static final native long AttachmentMidVideoPromptInp_getVideoDuration(long cPtr, AttachmentMidVideoPromptInp self);

   public static final native void AttachmentMidVideoPromptInp_setId(long cPtr, AttachmentMidVideoPromptInp self, String value);

   public static final native void AttachmentMidVideoPromptInp_setMusic(long cPtr, AttachmentMidVideoPromptInp self, String value);

   public static final native void AttachmentMidVideoPromptInp_setStyle(long cPtr, AttachmentMidVideoPromptInp self, String value);

   public static final native void AttachmentMidVideoPromptInp_setTheme(long cPtr, AttachmentMidVideoPromptInp self, String value);

   public static final native void AttachmentMidVideoPromptInp_setVideoDuration(long cPtr, AttachmentMidVideoPromptInp self, long value);

   /**
    * The suffixes _0 to _3 pick constructor overloads by argument list, from an id with two flags
    * down to no arguments. Each returns the new native address.
    */
   public static final native long new_AttachmentMidVideoPromptInp__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentMidVideoPromptInp__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentMidVideoPromptInp__SWIG_2(boolean flag);

   public static final native long new_AttachmentMidVideoPromptInp__SWIG_3();

   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidVideoPromptInp self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentMidVideoPromptInp self);

   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidVideoPromptInp self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentMidVideoPromptInp self);

   /**
    * The other node is passed both as its address and as its Java wrapper.
    */
   public static final native boolean AttachmentMidVideoPromptInp_isEqual(long cPtr, AttachmentMidVideoPromptInp self, long otherPtr, Node other);

   public static final native void AttachmentMidVideoPromptInp_restoreByDiff(long cPtr, AttachmentMidVideoPromptInp self, long first, long second, long third, long fourth, long fifth, long sixth);

   public static final native void delete_AttachmentMidVideoPromptInp(long cPtr);

   static {
      // Runs once at class initialization. The library load is skipped only when the redirect is
      // set and the PatchProxy result's a field is true.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 193204).a) {
         try {
            // An UnsatisfiedLinkError is caught and dropped, so a missing library surfaces only as
            // a link error on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public AttachmentMidVideoPromptInpModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193205);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 193203).a) {
         return;
      }

      // Cleaner.create keeps cleanup reachable until owner is phantom-reachable and then runs it.
      // cleanup must not reference owner, or owner stays collectable never.
      Cleaner.create(owner, cleanup);
   }
}
