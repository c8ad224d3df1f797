/*
 * Declares the JNI entry points for the lyric template request and response structs and loads the
 * native library behind them when the class is initialised. Wrapper classes call these statics
 * with a raw pointer plus the Java object, and they wrap any returned pointers themselves.
 * Wrappers use registerCleaner to tie the release of native memory to their own lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLyricTemplateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // The library load is attempted once, during class initialisation. A failed load is caught
      // here, so the failure only appears when a native method is first called, which then throws
      // UnsatisfiedLinkError.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270843).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public UpdateLyricTemplateModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270844).a) {
         ;
      }
   }

   // Runs the given cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 270842).a) {
         // The cleanup Runnable must not reference owner. If it did, owner would never become
         // unreachable and the cleanup would never run.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native void UpdateLyricTemplateReqStruct_enable_track_opt_set(long ptr, UpdateLyricTemplateReqStruct self, boolean value);

   public static final native boolean UpdateLyricTemplateReqStruct_enable_track_opt_get(long ptr, UpdateLyricTemplateReqStruct self);

   public static final native void UpdateLyricTemplateReqStruct_segment_id_set(long ptr, UpdateLyricTemplateReqStruct self, String value);

   public static final native String UpdateLyricTemplateReqStruct_segment_id_get(long ptr, UpdateLyricTemplateReqStruct self);

   public static final native void UpdateLyricTemplateReqStruct_seg_start_time_set(long ptr, UpdateLyricTemplateReqStruct self, long value);

   public static final native long UpdateLyricTemplateReqStruct_seg_start_time_get(long ptr, UpdateLyricTemplateReqStruct self);

   public static final native void UpdateLyricTemplateReqStruct_seg_end_time_set(long ptr, UpdateLyricTemplateReqStruct self, long value);

   public static final native long UpdateLyricTemplateReqStruct_seg_end_time_get(long ptr, UpdateLyricTemplateReqStruct self);

   /**
    * Receives the resource both as a raw pointer and as its Java object.
    */
   public static final native void UpdateLyricTemplateReqStruct_template_resource_set(long ptr, UpdateLyricTemplateReqStruct self, long valuePtr, LyricTemplateResource value);

   /**
    * Returns a raw pointer, 0 when unset; the caller decides how to wrap it.
    */
   public static final native long UpdateLyricTemplateReqStruct_template_resource_get(long ptr, UpdateLyricTemplateReqStruct self);

   public static final native String UpdateLyricTemplateRespStruct_segment_id_get(long ptr, UpdateLyricTemplateRespStruct self);

   public static final native void UpdateLyricTemplateRespStruct_segment_id_set(long ptr, UpdateLyricTemplateRespStruct self, String value);

   public static final native void UpdateLyricTemplateRespStruct_segment_ids_set(long ptr, UpdateLyricTemplateRespStruct self, long valuePtr, VectorOfString value);

   /**
    * Returns a raw pointer to the native string vector for the caller to wrap.
    */
   public static final native long UpdateLyricTemplateRespStruct_segment_ids_get(long ptr, UpdateLyricTemplateRespStruct self);

   /**
    * Returns a string constant defined on the native side.
    */
   public static final native String kUpdateLyricTemplate_get();

   /**
    * Returns a pointer to a newly allocated struct, which UpdateLyricTemplateReqStruct's
    * no-argument constructor wraps with ownership.
    */
   public static final native long new_UpdateLyricTemplateReqStruct();

   public static final native long new_UpdateLyricTemplateRespStruct();

   /**
    * Frees a request struct; it is reached through UpdateLyricTemplateReqStruct.deleteInner.
    */
   public static final native void delete_UpdateLyricTemplateReqStruct(long ptr);

   public static final native void delete_UpdateLyricTemplateRespStruct(long ptr);

   /**
    * Converts a request struct pointer into the pointer its base class DraftReqStruct is
    * constructed with.
    */
   public static final native long UpdateLyricTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long UpdateLyricTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);
}
