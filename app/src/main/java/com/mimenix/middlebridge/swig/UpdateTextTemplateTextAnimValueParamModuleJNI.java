/*
 * Declares the native getters and setters for each field of the value param object, which are anim
 * type, duration, text material id, segment id, segment id list and sync-to-all flag, together
 * with its constructor, destructor and upcast. Each accessor takes the raw native pointer along
 * with the Java wrapper that holds it. The static block loads the middle-bridge library at class
 * initialisation, and registerCleaner hands owning param wrappers to the JDK cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextAnimValueParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns the segment id list as a raw address, not a Java object; no wrapper is built here.
    */
   public static final native long UpdateTextTemplateTextAnimValueParam_segment_ids_get(long cPtr, UpdateTextTemplateTextAnimValueParam self);

   /**
    * The cleanup runs once after owner becomes phantom-reachable, so it must not hold a reference
    * to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 273734).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 273735).a) {
         try {
            // Loading the same library that the request module also loads is harmless, since a
            // repeat load within the same class loader is ignored.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }

      }
   }

   public UpdateTextTemplateTextAnimValueParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 273736).a) {
      }
   }

   /**
    * The anim type crosses as a plain int, with no enum mapping on this side.
    */
   public static final native int UpdateTextTemplateTextAnimValueParam_anim_type_get(long cPtr, UpdateTextTemplateTextAnimValueParam self);

   public static final native String UpdateTextTemplateTextAnimValueParam_text_material_id_get(long cPtr, UpdateTextTemplateTextAnimValueParam self);

   public static final native void UpdateTextTemplateTextAnimValueParam_sync_to_all_set(long cPtr, UpdateTextTemplateTextAnimValueParam self, boolean value);

   public static final native void UpdateTextTemplateTextAnimValueParam_seg_id_set(long cPtr, UpdateTextTemplateTextAnimValueParam self, String value);

   public static final native long UpdateTextTemplateTextAnimValueParam_SWIGUpcast(long cPtr);

   /**
    * The duration is a double; no unit is fixed here.
    */
   public static final native void UpdateTextTemplateTextAnimValueParam_duration_set(long cPtr, UpdateTextTemplateTextAnimValueParam self, double value);

   public static final native void UpdateTextTemplateTextAnimValueParam_text_material_id_set(long cPtr, UpdateTextTemplateTextAnimValueParam self, String value);

   public static final native void UpdateTextTemplateTextAnimValueParam_anim_type_set(long cPtr, UpdateTextTemplateTextAnimValueParam self, int value);

   public static final native void delete_UpdateTextTemplateTextAnimValueParam(long cPtr);

   public static final native String UpdateTextTemplateTextAnimValueParam_seg_id_get(long cPtr, UpdateTextTemplateTextAnimValueParam self);

   public static final native double UpdateTextTemplateTextAnimValueParam_duration_get(long cPtr, UpdateTextTemplateTextAnimValueParam self);

   /**
    * Takes the list both as a raw pointer and as its Java wrapper, in the same way every accessor
    * passes self.
    */
   public static final native void UpdateTextTemplateTextAnimValueParam_segment_ids_set(long cPtr, UpdateTextTemplateTextAnimValueParam self, long valuePtr, VectorOfString value);

   public static final native boolean UpdateTextTemplateTextAnimValueParam_sync_to_all_get(long cPtr, UpdateTextTemplateTextAnimValueParam self);

   /**
    * Returns the address of a newly allocated param, which the no-argument param constructor wraps
    * with ownership.
    */
   public static final native long new_UpdateTextTemplateTextAnimValueParam();
}
