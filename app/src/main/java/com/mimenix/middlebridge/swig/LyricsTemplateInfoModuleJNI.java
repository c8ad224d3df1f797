/*
 * Declares the native methods behind LyricsTemplateInfo and loads the middle-bridge library when
 * the class initializes. Each accessor takes the raw native pointer plus the Java wrapper and
 * returns its value as a String. restoreByDiff takes six further raw pointers, and
 * delete_LyricsTemplateInfo frees an object by its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricsTemplateInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The load runs unless changeQuickRedirect is set and its PatchProxy result has a set.
      // Calling System.loadLibrary again with a name already loaded by the same class loader does
      // nothing more, so several JNI classes can each make this call.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 229596).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
            ;
         }
      }

   }

   public LyricsTemplateInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 229597).a) {
            return;
         }
      }

   }

   public static final native long LyricsTemplateInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native String LyricsTemplateInfo_getCategoryId(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getCategoryName(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getEffectId(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getNodeName(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getPanel(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getPath(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getRequestId(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getResourceId(long cPtr, LyricsTemplateInfo self);

   public static final native String LyricsTemplateInfo_getResourceName(long cPtr, LyricsTemplateInfo self);

   public static final native void LyricsTemplateInfo_restoreByDiff(long cPtr, LyricsTemplateInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void delete_LyricsTemplateInfo(long cPtr);
}
