/*
 * Declares the native entry points behind SubtitleKeywordsConfig: getters for font sizes, a size
 * ratio, a change flag, the node name and styles, plus upcast, restore and delete calls. The
 * getters and restoreByDiff take the raw native handle first and the Java wrapper second. The
 * static block runs when the class is first used, so the middle-bridge library is loaded before
 * any of these methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleKeywordsConfigModuleJNI {
   public static ChangeQuickRedirect redirector;

   public static final native double SubtitleKeywordsConfig_getFontSizeRatio(long nativeHandle, SubtitleKeywordsConfig self);

   public static final native boolean SubtitleKeywordsConfig_getIsChangeFontSize(long nativeHandle, SubtitleKeywordsConfig self);

   public static final native String SubtitleKeywordsConfig_getNodeName(long nativeHandle, SubtitleKeywordsConfig self);

   public static final native double SubtitleKeywordsConfig_getSubtitleTemplateFontSize(long nativeHandle, SubtitleKeywordsConfig self);

   public static final native double SubtitleKeywordsConfig_getSubtitleTemplateKeywordsOriginalFontSize(long nativeHandle, SubtitleKeywordsConfig self);

   public static final native double SubtitleKeywordsConfig_getSubtitleTemplateOriginalFontSize(long nativeHandle, SubtitleKeywordsConfig self);

   public static final native String SubtitleKeywordsConfig_getStyles(long nativeHandle, SubtitleKeywordsConfig self);

   /**
    * Takes only a handle and returns a handle as a long; no Java wrapper object is passed.
    */
   public static final native long SubtitleKeywordsConfig_SWIGSmartPtrUpcast(long nativeHandle);

   /**
    * Besides the object's own handle and wrapper it takes six more raw long handles, with no
    * wrapper objects for them.
    */
   public static final native void SubtitleKeywordsConfig_restoreByDiff(long nativeHandle, SubtitleKeywordsConfig self, long handle1, long handle2, long handle3, long handle4, long handle5, long handle6);

   public static final native void delete_SubtitleKeywordsConfig(long nativeHandle);

   // Loads the native library unless a hotfix patch takes over; load failures are ignored.
   static {
      ChangeQuickRedirect quickRedirect = redirector;
      // With no redirector the condition short-circuits and the load runs; with one, the load runs
      // only when the proxy result's flag a is false.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 263257).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * Does nothing beyond the redirector check; the class is used only through its static members.
    */
   public SubtitleKeywordsConfigModuleJNI() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263258);
         if (result.a) {
            return;
         }
      }

   }
}
