package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Declares the native functions for a keyframe-selection parameter struct. These create, upcast
 * and delete the struct and read and write its material_id and keyframe_type strings and its
 * selected_indexs vector. The vector is exchanged as a handle plus a VectorOfLongLong. The static
 * block loads middle-bridge, and registerCleaner attaches a cleanup Runnable to an owner through
 * sun.misc.Cleaner.
 */
public class SelectedCommonKeyframesParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long SelectedCommonKeyframesParam_SWIGUpcast(long ptr);

   public static final native String SelectedCommonKeyframesParam_material_id_get(long ptr, SelectedCommonKeyframesParam param);

   public static final native void SelectedCommonKeyframesParam_material_id_set(long ptr, SelectedCommonKeyframesParam param, String value);

   public static final native String SelectedCommonKeyframesParam_keyframe_type_get(long ptr, SelectedCommonKeyframesParam param);

   public static final native void SelectedCommonKeyframesParam_keyframe_type_set(long ptr, SelectedCommonKeyframesParam param, String value);

   /**
    * Returns a native handle to the index vector, not a Java copy.
    */
   public static final native long SelectedCommonKeyframesParam_selected_indexs_get(long ptr, SelectedCommonKeyframesParam param);

   public static final native void SelectedCommonKeyframesParam_selected_indexs_set(long ptr, SelectedCommonKeyframesParam param, long indexesPtr, VectorOfLongLong indexes);

   public static final native long new_SelectedCommonKeyframesParam();

   public static final native void delete_SelectedCommonKeyframesParam(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // A failed load is swallowed; native calls then throw UnsatisfiedLinkError when first used.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 252633).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public SelectedCommonKeyframesParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252634).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(owner, cleanup, null, redirect, true, 252632).a) {
            return;
         }
      }

      // The cleanup runs once, after owner becomes phantom-reachable, and must not reference
      // owner.
      Cleaner.create(owner, cleanup);
   }
}
