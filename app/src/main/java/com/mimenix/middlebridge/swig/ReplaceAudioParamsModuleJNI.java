/*
 * Declares the JNI functions behind a native ReplaceAudioParams object: construction, deletion, an
 * upcast to its base-class address, and a getter and setter for each field. Text and numeric
 * fields cross as Java values. The two time-range fields cross as raw addresses of TimeRangeParam
 * objects that the caller has to wrap. Each accessor takes the object's raw address together with
 * its Java wrapper. The static initializer must load middle-bridge before any of these natives can
 * be bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAudioParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public ReplaceAudioParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(this, redirect, false, 245703).isSupported) {
      }
   }

   /**
    * Converts the derived address into the base-class address, which ReplaceAudioParams passes to
    * its superclass constructor.
    */
   public static final native long ReplaceAudioParams_SWIGUpcast(long jarg1);

   /**
    * The Java wrapper travels beside its address so it stays reachable, and its Cleaner idle, for
    * the length of the native call.
    */
   public static final native long ReplaceAudioParams_duration_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_duration_set(long jarg1, ReplaceAudioParams jarg1_, long jarg2);

   public static final native String ReplaceAudioParams_music_category_title_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_music_category_title_set(long jarg1, ReplaceAudioParams jarg1_, String jarg2);

   public static final native String ReplaceAudioParams_music_id_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_music_id_set(long jarg1, ReplaceAudioParams jarg1_, String jarg2);

   public static final native String ReplaceAudioParams_music_name_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_music_name_set(long jarg1, ReplaceAudioParams jarg1_, String jarg2);

   public static final native String ReplaceAudioParams_path_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_path_set(long jarg1, ReplaceAudioParams jarg1_, String jarg2);

   public static final native String ReplaceAudioParams_seg_id_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_seg_id_set(long jarg1, ReplaceAudioParams jarg1_, String jarg2);

   /**
    * Returns the time range as a raw address rather than a Java object;
    * ReplaceAudioReqStruct.getParams shows the pattern of wrapping such an address without
    * ownership and mapping 0 to null.
    */
   public static final native long ReplaceAudioParams_source_time_get(long jarg1, ReplaceAudioParams jarg1_);

   /**
    * Takes both the TimeRangeParam address and the object, so the source wrapper cannot be
    * collected while native code reads it.
    */
   public static final native void ReplaceAudioParams_source_time_set(long jarg1, ReplaceAudioParams jarg1_, long jarg2, TimeRangeParam jarg2_);

   public static final native long ReplaceAudioParams_target_time_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_target_time_set(long jarg1, ReplaceAudioParams jarg1_, long jarg2, TimeRangeParam jarg2_);

   public static final native int ReplaceAudioParams_type_get(long jarg1, ReplaceAudioParams jarg1_);

   public static final native void ReplaceAudioParams_type_set(long jarg1, ReplaceAudioParams jarg1_, int jarg2);

   /**
    * ReplaceAudioParams reaches this through deleteInner, and only when its cleanup wrapper still
    * owns the memory.
    */
   public static final native void delete_ReplaceAudioParams(long jarg1);

   public static final native long new_ReplaceAudioParams();

   public static void registerCleaner(Object obj, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(obj, cleanup, null, redirect, true, 245701).isSupported) {
         // The cleanup runs once, after obj becomes phantom-reachable; it must not reference obj
         // or obj would never be collected.
         Cleaner.create(obj, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(null, redirect, true, 245702).isSupported) {
         try {
            // A load failure is swallowed, so the class initializes anyway and the first native
            // call throws UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
