/*
 * Declares the native entry points behind SubtitleKeywordsInfo: node name, range, dirty-flag
 * reset, restore, upcast and delete. Calls made on an object take its raw handle first and the
 * Java wrapper second. The middle-bridge library is loaded in the static block, which runs before
 * any of these static methods is first invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleKeywordsInfoModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native String SubtitleKeywordsInfo_getNodeName(long nativeHandle, SubtitleKeywordsInfo self);

   /**
    * The range comes back as a raw long handle rather than a Java object.
    */
   public static final native long SubtitleKeywordsInfo_getRange(long nativeHandle, SubtitleKeywordsInfo self);

   public static final native long SubtitleKeywordsInfo_SWIGSmartPtrUpcast(long nativeHandle);

   /**
    * Returns nothing; the native side works on the object named by the handle.
    */
   public static final native void SubtitleKeywordsInfo_resetIsDirty(long nativeHandle, SubtitleKeywordsInfo self);

   /**
    * Takes six extra raw long handles after the object's own handle and wrapper.
    */
   public static final native void SubtitleKeywordsInfo_restoreByDiff(long nativeHandle, SubtitleKeywordsInfo self, long handle1, long handle2, long handle3, long handle4, long handle5, long handle6);

   public static final native void delete_SubtitleKeywordsInfo(long nativeHandle);

   // Loads the native library unless a hotfix patch takes over; load failures are ignored.
   static {
      ChangeQuickRedirect quickRedirect = redirector;
      // With no redirector the load always runs; with one, it runs only when the proxy result's
      // flag a is false.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 263272).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SubtitleKeywordsInfoModuleJNI() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263273);
         if (result.a) {
            return;
         }
      }

   }
}
