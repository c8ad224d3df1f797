/*
 * Holds the native method declarations for the music-info node and loads the native library on
 * class initialization. Getters and setters cover the play address and vid, plus a setter for id.
 * Alongside them are four constructor overloads, JSON conversion in both directions, equality,
 * diff restore and delete. registerCleaner attaches the freeing Runnable to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoMusicInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AttachmentMidVideoMusicInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentMidVideoMusicInfo_getNodeName(long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native String AttachmentMidVideoMusicInfo_getPlayAddr(long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native String AttachmentMidVideoMusicInfo_getVid(long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native void AttachmentMidVideoMusicInfo_setId(long cPtr, AttachmentMidVideoMusicInfo self, String value);

   public static final native void AttachmentMidVideoMusicInfo_setPlayAddr(long cPtr, AttachmentMidVideoMusicInfo self, String value);

   public static final native void AttachmentMidVideoMusicInfo_setVid(long cPtr, AttachmentMidVideoMusicInfo self, String value);

   /**
    * Overloads differ by suffix: _0 takes an id and two flags, _1 an id and one flag, _2 one flag,
    * and _3 nothing. All return the new native address.
    */
   public static final native long new_AttachmentMidVideoMusicInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentMidVideoMusicInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentMidVideoMusicInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentMidVideoMusicInfo__SWIG_3();

   /**
    * The _0 variants read or write a native JSON value at the given address. The _1 variants work
    * with JSON text as a Java String.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentMidVideoMusicInfo self);

   public static final native boolean AttachmentMidVideoMusicInfo_isEqual(long cPtr, AttachmentMidVideoMusicInfo self, long otherPtr, Node other);

   public static final native void AttachmentMidVideoMusicInfo_restoreByDiff(long cPtr, AttachmentMidVideoMusicInfo self, long first, long second, long third, long fourth, long fifth, long sixth);

   public static final native void delete_AttachmentMidVideoMusicInfo(long cPtr);

   static {
      // Loading happens here, once per class initialization, unless the redirect check ends the
      // block first.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 193154).a) {
         try {
            // An UnsatisfiedLinkError is swallowed, so a missing library surfaces only when a
            // native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public AttachmentMidVideoMusicInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 193155);
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 193153).a) {
         return;
      }

      // Cleaner.create keeps cleanup reachable until owner is phantom-reachable, then runs it.
      // cleanup must not hold owner, or owner is never collected.
      Cleaner.create(owner, cleanup);
   }
}
