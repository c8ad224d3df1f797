/*
 * Declares the native accessors for SubtitleTemplateParam: paired get and set calls for flags,
 * strings, a string list and a template resource, plus construction, upcast and deletion. Each get
 * or set passes the param's raw handle and its Java wrapper first. registerCleaner attaches a
 * cleanup task through sun.misc.Cleaner, and the static block loads the middle-bridge library
 * before any native method can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleTemplateParamModuleJNI {
   public static ChangeQuickRedirect redirector;

   /**
    * Boolean fields are read and written by value; a set call takes the new value after the handle
    * and wrapper.
    */
   public static final native boolean SubtitleTemplateParam_apply_keywords_style_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_apply_keywords_style_set(long nativeHandle, SubtitleTemplateParam self, boolean value);

   /**
    * String fields cross the JNI boundary as Java String objects in both directions.
    */
   public static final native String SubtitleTemplateParam_default_hint_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_default_hint_set(long nativeHandle, SubtitleTemplateParam self, String value);

   public static final native boolean SubtitleTemplateParam_keep_original_font_size_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_keep_original_font_size_set(long nativeHandle, SubtitleTemplateParam self, boolean value);

   public static final native boolean SubtitleTemplateParam_preview_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_preview_set(long nativeHandle, SubtitleTemplateParam self, boolean value);

   public static final native String SubtitleTemplateParam_seg_id_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_seg_id_set(long nativeHandle, SubtitleTemplateParam self, String value);

   /**
    * The list is returned as a raw long handle rather than a Java list.
    */
   public static final native long SubtitleTemplateParam_seg_ids_get(long nativeHandle, SubtitleTemplateParam self);

   /**
    * The setter takes the list both as a raw handle and as its VectorOfString wrapper.
    */
   public static final native void SubtitleTemplateParam_seg_ids_set(long nativeHandle, SubtitleTemplateParam self, long segIdsHandle, VectorOfString segIds);

   public static final native boolean SubtitleTemplateParam_sync_to_all_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_sync_to_all_set(long nativeHandle, SubtitleTemplateParam self, boolean value);

   public static final native long SubtitleTemplateParam_SWIGUpcast(long nativeHandle);

   /**
    * The resource comes back as a raw handle; setting it takes both the handle and the
    * SubtitleTemplateResource wrapper.
    */
   public static final native long SubtitleTemplateParam_template_resource_get(long nativeHandle, SubtitleTemplateParam self);

   public static final native void SubtitleTemplateParam_template_resource_set(long nativeHandle, SubtitleTemplateParam self, long resourceHandle, SubtitleTemplateResource resource);

   public static final native void delete_SubtitleTemplateParam(long nativeHandle);

   /**
    * Returns the handle of a new native object, which the no-argument SubtitleTemplateParam
    * constructor takes ownership of.
    */
   public static final native long new_SubtitleTemplateParam();

   /**
    * Cleaner.create runs cleanup after owner becomes phantom reachable; a cleanup that referred to
    * owner would keep it reachable, so the task would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 263343).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   // Loads the native library unless a hotfix patch takes over; load failures are ignored.
   static {
      ChangeQuickRedirect quickRedirect = redirector;
      // With no redirector the load always runs; with one, it runs only when the proxy result's
      // flag a is false.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 263344).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   /**
    * Does nothing beyond the redirector check; the class is used only through its static members.
    */
   public SubtitleTemplateParamModuleJNI() {
      ChangeQuickRedirect quickRedirect = redirector;
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 263345);
         if (result.a) {
            return;
         }
      }

   }
}
