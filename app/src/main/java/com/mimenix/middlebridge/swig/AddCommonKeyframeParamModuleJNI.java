/*
 * Declares the native entry points for the keyframe-parameter struct: create, delete, upcast, and
 * paired get/set calls for three string fields, one boolean and one nested properties object. The
 * static initializer loads the shared native library so these methods can be bound.
 * registerCleaner ties a cleanup action to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCommonKeyframeParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   
   static {
      // Runs once, when the class is initialized; if the redirect is present and its result flag
      // reports the call handled, the library load is skipped entirely.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184448).a) { try {
         System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed native library load is ignored here
      } 
}}
   public AddCommonKeyframeParamModuleJNI(){ if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184449).a) {
      return;
   }
}
   public static void registerCleaner(Object managed, Runnable action) {
   if (changeQuickRedirect != null && PatchProxy.a(managed, action, null, changeQuickRedirect, true, 184447).a) {
      return;
   }
     // The Cleaner calls action once, after managed becomes phantom-reachable; no handle is kept,
     // so the registration cannot be cancelled from here.
     Cleaner.create(managed, action);
   }
   public final static native long new_AddCommonKeyframeParam();
   public final static native void delete_AddCommonKeyframeParam(long jarg1);
   public final static native long AddCommonKeyframeParam_SWIGUpcast(long jarg1);
   public final static native void AddCommonKeyframeParam_seg_id_set(long jarg1, AddCommonKeyframeParam jarg1_, String jarg2);
   public final static native String AddCommonKeyframeParam_seg_id_get(long jarg1, AddCommonKeyframeParam jarg1_);
   public final static native void AddCommonKeyframeParam_material_id_set(long jarg1, AddCommonKeyframeParam jarg1_, String jarg2);
   public final static native String AddCommonKeyframeParam_material_id_get(long jarg1, AddCommonKeyframeParam jarg1_);
   public final static native void AddCommonKeyframeParam_keyframeType_set(long jarg1, AddCommonKeyframeParam jarg1_, String jarg2);
   public final static native String AddCommonKeyframeParam_keyframeType_get(long jarg1, AddCommonKeyframeParam jarg1_);
   /**
    * Each accessor takes the struct's raw pointer together with its Java wrapper; this nested
    * setter adds a second pointer/wrapper pair for the value being stored.
    */
   public final static native void AddCommonKeyframeParam_dataParam_set(long jarg1, AddCommonKeyframeParam jarg1_, long jarg2, CommonKeyframePropertiesParam jarg2_);
   public final static native long AddCommonKeyframeParam_dataParam_get(long jarg1, AddCommonKeyframeParam jarg1_);
   public final static native void AddCommonKeyframeParam_addPlaceholder_set(long jarg1, AddCommonKeyframeParam jarg1_, boolean jarg2);
   public final static native boolean AddCommonKeyframeParam_addPlaceholder_get(long jarg1, AddCommonKeyframeParam jarg1_);
}
