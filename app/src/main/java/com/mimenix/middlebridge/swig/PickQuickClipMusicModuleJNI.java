/*
 * Static native entry points for the quick-clip music request and response structs: creation,
 * deletion, smart-pointer upcast, a native string getter, and get or set of the response's music
 * segment id as a Java String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PickQuickClipMusicModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native long PickQuickClipMusicReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long PickQuickClipMusicRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The value returns as a Java String rather than a pointer, so no native ownership goes with
    * it.
    */
   public static final native String PickQuickClipMusicRespStruct_music_seg_id_get(long cPtr, PickQuickClipMusicRespStruct self);

   public static final native void PickQuickClipMusicRespStruct_music_seg_id_set(long cPtr, PickQuickClipMusicRespStruct self, String musicSegId);

   public static final native void delete_PickQuickClipMusicReqStruct(long cPtr);

   public static final native void delete_PickQuickClipMusicRespStruct(long cPtr);

   public static final native String kPickQuickClipMusic_get();

   public static final native long new_PickQuickClipMusicReqStruct();

   public static final native long new_PickQuickClipMusicRespStruct();

   /**
    * Cleaner.create runs the runnable once after obj becomes phantom reachable, so the runnable
    * must not hold obj.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 238610).a) {
         Cleaner.create(obj, runnable);
      }

   }

   static {
      // Loads the shared native library when the class first initializes. A failed load is only
      // noticed when a native method is first called, as UnsatisfiedLinkError.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 238611).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }

   }

   public PickQuickClipMusicModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 238612).a) {
         ;
      }
   }
}
