/*
 * Field accessors for the match-info parameter: the query string, HD flag and int type, each as a
 * _set/_get pair keyed by the native pointer plus the Java wrapper. The class also provides
 * allocation, deletion, base-pointer upcast and cleaner registration, and loads the middle-bridge
 * library when it initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartMatchInfoParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native void SmartMatchInfoParam_query_set(long cPtr, SmartMatchInfoParam self, String value);

   public static final native String SmartMatchInfoParam_query_get(long cPtr, SmartMatchInfoParam self);

   public static final native void SmartMatchInfoParam_is_hd_set(long cPtr, SmartMatchInfoParam self, boolean value);

   public static final native boolean SmartMatchInfoParam_is_hd_get(long cPtr, SmartMatchInfoParam self);

   public static final native void SmartMatchInfoParam_type_set(long cPtr, SmartMatchInfoParam self, int value);

   public static final native int SmartMatchInfoParam_type_get(long cPtr, SmartMatchInfoParam self);

   /**
    * Returns a new native object, and SmartMatchInfoParam() takes ownership of it.
    */
   public static final native long new_SmartMatchInfoParam();

   public static final native void delete_SmartMatchInfoParam(long cPtr);

   /**
    * Returns the ActionParam base pointer for a SmartMatchInfoParam pointer.
    */
   public static final native long SmartMatchInfoParam_SWIGUpcast(long cPtr);

   public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 259997).a) {
         // The action must not reference obj; otherwise obj stays reachable and the cleanup never
         // runs.
         Cleaner.create(obj, action);
      }
   }

   public SmartMatchInfoParamModuleJNI() {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 259999).a) {
      }
   }

   static {
      ChangeQuickRedirect patchRedirect = SmartMatchInfoParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 259998).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
