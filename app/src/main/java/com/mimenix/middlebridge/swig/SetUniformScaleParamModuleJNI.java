/*
 * Declares the native accessors, allocator, destructor and SWIGUpcast for SetUniformScaleParam,
 * bound to the "middle-bridge" library that the static initializer loads. registerCleaner attaches
 * a cleanup action to a Java owner for that class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetUniformScaleParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native boolean SetUniformScaleParam_reset_get(long cPtr, SetUniformScaleParam self);

   /**
    * Returns a raw vector pointer, not an object; a caller has to wrap it in VectorOfString.
    */
   public static final native long SetUniformScaleParam_seg_ids_get(long cPtr, SetUniformScaleParam self);

   /**
    * Takes the vector's pointer together with its Java object, so the object stays referenced
    * during the call.
    */
   public static final native void SetUniformScaleParam_seg_ids_set(long cPtr, SetUniformScaleParam self, long valuePtr, VectorOfString value);

   public static final native boolean SetUniformScaleParam_sync_to_all_get(long cPtr, SetUniformScaleParam self);

   public static final native void SetUniformScaleParam_sync_to_all_set(long cPtr, SetUniformScaleParam self, boolean value);

   /**
    * The offset crosses JNI as a 64-bit Java long.
    */
   public static final native long SetUniformScaleParam_timeline_current_offset_get(long cPtr, SetUniformScaleParam self);

   public static final native void SetUniformScaleParam_timeline_current_offset_set(long cPtr, SetUniformScaleParam self, long value);

   public static final native boolean SetUniformScaleParam_uniform_scale_get(long cPtr, SetUniformScaleParam self);

   public static final native void SetUniformScaleParam_uniform_scale_set(long cPtr, SetUniformScaleParam self, boolean value);

   public static final native void SetUniformScaleParam_reset_set(long cPtr, SetUniformScaleParam self, boolean value);

   public static final native long new_SetUniformScaleParam();

   public static final native void delete_SetUniformScaleParam(long cPtr);

   /**
    * Converts this class's pointer into the value its ActionParam superclass is constructed with.
    */
   public static final native long SetUniformScaleParam_SWIGUpcast(long cPtr);

   static {
      // The library load is skipped only when a redirect is installed and reports the call
      // handled.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 258822).a) {
         try {
            // A load failure is caught, so class initialization completes; native calls made
            // afterwards throw UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   public SetUniformScaleParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 258823).a) {
         ;
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup after owner becomes phantom reachable; cleanup must not
    * reference owner.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 258821).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
