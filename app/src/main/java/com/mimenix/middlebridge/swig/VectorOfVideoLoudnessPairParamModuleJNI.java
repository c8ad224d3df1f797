/*
 * Declares the JNI entry points for the loudness-pair vector and loads the "middle-bridge" library
 * when the class initializes. Each vector call takes the raw vector address followed by the Java
 * wrapper, and element calls also take the element's address and object. The static initializer
 * swallows UnsatisfiedLinkError, so class loading succeeds without the library, and the error
 * surfaces instead when a native method is first called. registerCleaner ties native deletion to
 * garbage collection of a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfVideoLoudnessPairParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native void VectorOfVideoLoudnessPairParam_clear(long vectorPtr, VectorOfVideoLoudnessPairParam vector);

   public static final native int VectorOfVideoLoudnessPairParam_doSize(long vectorPtr, VectorOfVideoLoudnessPairParam vector);

   public static final native void VectorOfVideoLoudnessPairParam_doAdd__SWIG_0(long vectorPtr, VectorOfVideoLoudnessPairParam vector, long elementPtr, VideoLoudnessPairParam element);

   /**
    * Returns a long that removeNative wraps as an element object.
    */
   public static final native long VectorOfVideoLoudnessPairParam_doRemove(long vectorPtr, VectorOfVideoLoudnessPairParam vector, int index);

   public static final native long VectorOfVideoLoudnessPairParam_doGet(long vectorPtr, VectorOfVideoLoudnessPairParam vector, int index);

   public static final native long VectorOfVideoLoudnessPairParam_doSet(long vectorPtr, VectorOfVideoLoudnessPairParam vector, int index, long elementPtr, VideoLoudnessPairParam element);

   public static final native void VectorOfVideoLoudnessPairParam_doAdd__SWIG_1(long vectorPtr, VectorOfVideoLoudnessPairParam vector, int index, long elementPtr, VideoLoudnessPairParam element);

   public static final native long VectorOfVideoLoudnessPairParam_capacity(long vectorPtr, VectorOfVideoLoudnessPairParam vector);

   public static final native void VectorOfVideoLoudnessPairParam_reserve(long vectorPtr, VectorOfVideoLoudnessPairParam vector, long capacity);

   public static final native boolean VectorOfVideoLoudnessPairParam_isEmpty(long vectorPtr, VectorOfVideoLoudnessPairParam vector);

   public static final native void VectorOfVideoLoudnessPairParam_doRemoveRange(long vectorPtr, VectorOfVideoLoudnessPairParam vector, int fromIndex, int toIndex);

   /**
    * The address returned here is taken as owned by the vector's no-argument constructor.
    */
   public static final native long new_VectorOfVideoLoudnessPairParam();

   /**
    * Reached from deleteNative, which the cleanup wrapper's run() calls.
    */
   public static final native void delete_VectorOfVideoLoudnessPairParam(long vectorPtr);

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable, so cleanup must not
    * reference owner. The returned Cleaner is not stored here; the Cleaner class keeps its own
    * references until it runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (quickRedirect != null) {
         if (PatchProxy.a(owner, cleanup, null, quickRedirect, true, 286594).a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   /**
    * All members are static, so an instance carries no state.
    */
   public VectorOfVideoLoudnessPairParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 286596).a) {
      }
   }

   static {
      // A redirect that handles this call skips loading the library entirely.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 286595).a) {
         // Failure to load is ignored, and native calls then throw UnsatisfiedLinkError when used.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
