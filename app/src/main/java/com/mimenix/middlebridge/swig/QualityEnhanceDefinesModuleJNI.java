/*
 * Declares the JNI entry points for a native task-info struct: a constructor, a destructor, and
 * getter/setter pairs for input path, output path, level, clip flag and source time range, each
 * taking the raw native pointer plus the Java wrapper. It also offers registerCleaner, which an
 * owning wrapper calls with itself and a cleanup action so the native struct is freed after the
 * wrapper becomes unreachable. The static initializer loads the native library when the class is
 * first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QualityEnhanceDefinesModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   // Runs the cleanup action once the owner is no longer reachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // Like the static initializer and the constructor below, this body runs only when
      // quickRedirect is null or the proxy call comes back with a false flag.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 240291).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String QualityEnhanceTaskInfo_inputPath_get(long cPtr, QualityEnhanceTaskInfo obj);

   public static final native void QualityEnhanceTaskInfo_inputPath_set(long cPtr, QualityEnhanceTaskInfo obj, String value);

   public static final native long QualityEnhanceTaskInfo_level_get(long cPtr, QualityEnhanceTaskInfo obj);

   public static final native void QualityEnhanceTaskInfo_level_set(long cPtr, QualityEnhanceTaskInfo obj, long value);

   public static final native boolean QualityEnhanceTaskInfo_needClip_get(long cPtr, QualityEnhanceTaskInfo obj);

   public static final native void QualityEnhanceTaskInfo_needClip_set(long cPtr, QualityEnhanceTaskInfo obj, boolean value);

   public static final native String QualityEnhanceTaskInfo_outputPath_get(long cPtr, QualityEnhanceTaskInfo obj);

   public static final native void QualityEnhanceTaskInfo_outputPath_set(long cPtr, QualityEnhanceTaskInfo obj, String value);

   public static final native long QualityEnhanceTaskInfo_sourceTimeRange_get(long cPtr, QualityEnhanceTaskInfo obj);

   /**
    * The time-range setter takes both the value's native pointer and its Java wrapper.
    */
   public static final native void QualityEnhanceTaskInfo_sourceTimeRange_set(long cPtr, QualityEnhanceTaskInfo obj, long valuePtr, AdapterTimeRange value);

   public static final native void delete_QualityEnhanceTaskInfo(long cPtr);

   public static final native long new_QualityEnhanceTaskInfo();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240292).a) {
         try {
            // A load failure is caught and ignored, so class initialization still completes.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public QualityEnhanceDefinesModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240293).a) {
         ;
      }
   }
}
