/*
 * Declares the native entry points behind CaptionAnim: the upcast, name, type, string and value
 * getters, restoreByDiff and delete. Each takes the raw pointer along with the Java wrapper.
 * registerCleaner binds a cleanup Runnable to an object through a Cleaner, and the static block
 * loads the native library on first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CaptionAnimModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Converts the pointer into the form the Node base stores.
    */
   public static final native long CaptionAnim_SWIGSmartPtrUpcast(long ptr);

   public static final native String CaptionAnim_getNodeName(long ptr, CaptionAnim obj);

   public static final native String CaptionAnim_getStringValue(long ptr, CaptionAnim obj);

   public static final native String CaptionAnim_getType(long ptr, CaptionAnim obj);

   /**
    * Returns a native address rather than a Java object.
    */
   public static final native long CaptionAnim_getValue(long ptr, CaptionAnim obj);

   /**
    * The six long arguments are passed to native code unchanged.
    */
   public static final native void CaptionAnim_restoreByDiff(long ptr, CaptionAnim obj, long first, long second, long third, long fourth, long fifth, long sixth);

   public static final native void delete_CaptionAnim(long ptr);

   public CaptionAnimModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200521);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, redirect, true, 200519);
         if (result.a) {
            return;
         }
      }

      // The cleanup fires once target is phantom reachable, so it must not reference target.
      Cleaner.create(target, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200520).a) {
         try {
            // A load failure is swallowed, so the class still initializes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
