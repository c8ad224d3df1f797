/*
 * Declares the native entry points for a loudness-unify parameter object: creating and deleting
 * it, a pointer upcast, and get/set pairs for its volume, its segment id and a vector of loudness
 * pair parameters. Each accessor takes the raw native pointer together with the Java wrapper
 * object. The static block loads the middle-bridge library when the class initializes, and
 * registerCleaner ties a cleanup task to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoLoudnessUnifyParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public VideoLoudnessUnifyParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288723).a) {
      }

   }

   public static final native long VideoLoudnessUnifyParam_SWIGUpcast(long cPtr);

   public static final native long VideoLoudnessUnifyParam_loudness_params_get(long cPtr, VideoLoudnessUnifyParam self);

   public static final native void VideoLoudnessUnifyParam_loudness_params_set(long cPtr, VideoLoudnessUnifyParam self, long valuePtr, VectorOfVideoLoudnessPairParam value);

   public static final native String VideoLoudnessUnifyParam_seg_id_get(long cPtr, VideoLoudnessUnifyParam self);

   public static final native void VideoLoudnessUnifyParam_seg_id_set(long cPtr, VideoLoudnessUnifyParam self, String value);

   public static final native double VideoLoudnessUnifyParam_volume_get(long cPtr, VideoLoudnessUnifyParam self);

   public static final native void VideoLoudnessUnifyParam_volume_set(long cPtr, VideoLoudnessUnifyParam self, double value);

   public static final native void delete_VideoLoudnessUnifyParam(long cPtr);

   public static final native long new_VideoLoudnessUnifyParam();

   static {
      // The load is skipped only when the redirect hook is set and reports true.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288722).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored
         }
      }
   }

   /**
    * Cleaner.create runs cleanup once obj becomes phantom reachable, so cleanup must not refer to
    * obj, or obj stays reachable and cleanup never runs.
    */
   public static void registerCleaner(Object obj, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 288721).a) {
         Cleaner.create(obj, cleanup);
      }

   }
}
