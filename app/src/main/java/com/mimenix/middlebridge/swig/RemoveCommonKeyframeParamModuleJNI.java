/*
 * Declares the native entry points for RemoveCommonKeyframeParam: upcast, getters and setters for
 * three string fields and one list field, creation and destruction. The native library is loaded
 * once when the class is initialised. registerCleaner ties a cleanup action to a Java object's
 * reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCommonKeyframeParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long RemoveCommonKeyframeParam_SWIGUpcast(long cPtr);

   /**
    * String fields cross the boundary as Java strings, with the object's raw pointer passed beside
    * its wrapper.
    */
   public static final native String RemoveCommonKeyframeParam_keyframe_id_get(long cPtr, RemoveCommonKeyframeParam self);

   public static final native void RemoveCommonKeyframeParam_keyframe_id_set(long cPtr, RemoveCommonKeyframeParam self, String value);

   public static final native String RemoveCommonKeyframeParam_material_id_get(long cPtr, RemoveCommonKeyframeParam self);

   public static final native void RemoveCommonKeyframeParam_material_id_set(long cPtr, RemoveCommonKeyframeParam self, String value);

   public static final native String RemoveCommonKeyframeParam_seg_id_get(long cPtr, RemoveCommonKeyframeParam self);

   public static final native void RemoveCommonKeyframeParam_seg_id_set(long cPtr, RemoveCommonKeyframeParam self, String value);

   /**
    * The list field comes back as a raw pointer.
    */
   public static final native long RemoveCommonKeyframeParam_keyframeTypeList_get(long cPtr, RemoveCommonKeyframeParam self);

   /**
    * The list setter takes the list's pointer together with its VectorOfString object.
    */
   public static final native void RemoveCommonKeyframeParam_keyframeTypeList_set(long cPtr, RemoveCommonKeyframeParam self, long valuePtr, VectorOfString value);

   /**
    * Returns a new native object's address, which the no-argument constructor then owns.
    */
   public static final native long new_RemoveCommonKeyframeParam();

   public static final native void delete_RemoveCommonKeyframeParam(long cPtr);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243586).a) {
         try {
            // A load failure is swallowed here, so it surfaces as UnsatisfiedLinkError when a
            // native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // loading failures are ignored
         }

      }
   }

   /**
    * Only runs the patch hook; every other member is static.
    */
   public RemoveCommonKeyframeParamModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243587);
      }
   }

   public static void registerCleaner(Object object, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 243585).a) {
         // The action runs at most once, after object becomes phantom-reachable. The Cleaner
         // returned here is discarded.
         Cleaner.create(object, cleanup);
      }
   }
}
