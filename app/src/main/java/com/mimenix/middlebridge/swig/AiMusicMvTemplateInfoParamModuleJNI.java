/*
 * Declares the native entry points behind a template info parameter object: a constructor and
 * destructor for the native struct, an upcast, and get/set pairs for a custom-lyrics flag and four
 * string fields. Each accessor takes the raw native address together with the Java wrapper. The
 * class loads the middle-bridge library once, when it is first initialised, so that these
 * declarations can link. registerCleanup ties a native release step to a Java object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiMusicMvTemplateInfoParamModuleJNI {
   /**
    * When this is null, every guarded block in this class runs normally.
    */
   public static ChangeQuickRedirect patchRedirect;

   public static final native long AiMusicMvTemplateInfoParam_SWIGUpcast(long cPtr);

   public static final native boolean AiMusicMvTemplateInfoParam_is_custom_lyrics_get(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam);

   public static final native void AiMusicMvTemplateInfoParam_is_custom_lyrics_set(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam, boolean value);

   public static final native String AiMusicMvTemplateInfoParam_lyrics_template_id_get(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam);

   public static final native void AiMusicMvTemplateInfoParam_lyrics_template_id_set(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam, String value);

   public static final native String AiMusicMvTemplateInfoParam_music_item_id_get(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam);

   public static final native void AiMusicMvTemplateInfoParam_music_item_id_set(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam, String value);

   public static final native String AiMusicMvTemplateInfoParam_mv_template_id_get(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam);

   public static final native void AiMusicMvTemplateInfoParam_mv_template_id_set(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam, String value);

   public static final native String AiMusicMvTemplateInfoParam_mv_template_name_get(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam);

   public static final native void AiMusicMvTemplateInfoParam_mv_template_name_set(long cPtr, AiMusicMvTemplateInfoParam aiMusicMvTemplateInfoParam, String value);

   public static final native void delete_AiMusicMvTemplateInfoParam(long cPtr);

   /**
    * Returns the address of a newly allocated native instance, which is released through
    * delete_AiMusicMvTemplateInfoParam above.
    */
   public static final native long new_AiMusicMvTemplateInfoParam();

   static {
      // The library load runs when patchRedirect is null or when the PatchProxy result's flag is
      // false; otherwise the static initialiser does nothing.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188403).a) {
         try {
            // If loading fails, the class still initialises, and the first native method call
            // throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }

      }
   }

   public AiMusicMvTemplateInfoParamModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 188404).a) {
         
      }
   }

   /**
    * Uses sun.misc.Cleaner, so cleanup runs once after target becomes phantom-reachable. cleanup
    * must not hold a reference to target, or target never becomes unreachable and cleanup never
    * runs.
    */
   public static void registerCleanup(Object target, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(target, cleanup, null, patchRedirect, true, 188402).a) {
         Cleaner.create(target, cleanup);
      }
   }
}
