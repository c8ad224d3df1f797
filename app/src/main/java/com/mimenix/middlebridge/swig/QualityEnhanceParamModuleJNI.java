/*
 * Declares the JNI entry points for the native quality-enhance parameter object: construction,
 * deletion, an upcast to its base type, and getters and setters for the source string, the integer
 * level and the segment-id string vector. registerCleaner attaches a cleanup action to an owning
 * wrapper, so the native object is freed after the wrapper is unreachable. The native library is
 * loaded in the static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QualityEnhanceParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   // Runs the cleanup action once the owner is no longer reachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 240312).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Converts a pointer to the native parameter type into a pointer to its base type;
    * QualityEnhanceParam passes the result to its superclass.
    */
   public static final native long QualityEnhanceParam_SWIGUpcast(long cPtr);

   public static final native String QualityEnhanceParam_from_get(long cPtr, QualityEnhanceParam obj);

   public static final native void QualityEnhanceParam_from_set(long cPtr, QualityEnhanceParam obj, String value);

   public static final native int QualityEnhanceParam_level_get(long cPtr, QualityEnhanceParam obj);

   public static final native void QualityEnhanceParam_level_set(long cPtr, QualityEnhanceParam obj, int value);

   public static final native long QualityEnhanceParam_segment_id_get(long cPtr, QualityEnhanceParam obj);

   public static final native void QualityEnhanceParam_segment_id_set(long cPtr, QualityEnhanceParam obj, long valuePtr, VectorOfString value);

   public static final native void delete_QualityEnhanceParam(long cPtr);

   public static final native long new_QualityEnhanceParam();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240313).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public QualityEnhanceParamModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240314).a) {
         ;
      }
   }
}
