/*
 * Declares the JNI functions behind the matting-stroke vector and loads the "middle-bridge"
 * library during class initialization. Every vector function receives the raw vector address and
 * the Java wrapper, and element functions additionally receive the element's address and object.
 * UnsatisfiedLinkError from loading is swallowed, so the class still loads and the error appears
 * when a native method is first invoked. registerCleaner links freeing of a native vector to
 * garbage collection of its Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfVideoMattingStrokeParamModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native void VectorOfVideoMattingStrokeParam_clear(long vectorPtr, VectorOfVideoMattingStrokeParam vector);

   public static final native int VectorOfVideoMattingStrokeParam_doSize(long vectorPtr, VectorOfVideoMattingStrokeParam vector);

   public static final native void VectorOfVideoMattingStrokeParam_doAdd__SWIG_0(long vectorPtr, VectorOfVideoMattingStrokeParam vector, long elementPtr, VideoMattingStrokeParam element);

   /**
    * Its long result is wrapped by removeNative as an element object.
    */
   public static final native long VectorOfVideoMattingStrokeParam_doRemove(long vectorPtr, VectorOfVideoMattingStrokeParam vector, int index);

   public static final native long VectorOfVideoMattingStrokeParam_doGet(long vectorPtr, VectorOfVideoMattingStrokeParam vector, int index);

   public static final native long VectorOfVideoMattingStrokeParam_doSet(long vectorPtr, VectorOfVideoMattingStrokeParam vector, int index, long elementPtr, VideoMattingStrokeParam element);

   public static final native void VectorOfVideoMattingStrokeParam_doAdd__SWIG_1(long vectorPtr, VectorOfVideoMattingStrokeParam vector, int index, long elementPtr, VideoMattingStrokeParam element);

   public static final native long VectorOfVideoMattingStrokeParam_capacity(long vectorPtr, VectorOfVideoMattingStrokeParam vector);

   public static final native void VectorOfVideoMattingStrokeParam_reserve(long vectorPtr, VectorOfVideoMattingStrokeParam vector, long capacity);

   public static final native boolean VectorOfVideoMattingStrokeParam_isEmpty(long vectorPtr, VectorOfVideoMattingStrokeParam vector);

   public static final native void VectorOfVideoMattingStrokeParam_doRemoveRange(long vectorPtr, VectorOfVideoMattingStrokeParam vector, int fromIndex, int toIndex);

   /**
    * The no-argument vector constructor takes ownership of the address returned here.
    */
   public static final native long new_VectorOfVideoMattingStrokeParam();

   /**
    * Called through deleteNative from the cleanup wrapper.
    */
   public static final native void delete_VectorOfVideoMattingStrokeParam(long vectorPtr);

   /**
    * sun.misc.Cleaner runs cleanup after owner becomes phantom reachable, so cleanup must hold no
    * reference to owner. The Cleaner class keeps the created object alive itself, so the result
    * need not be stored.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (quickRedirect != null) {
         if (PatchProxy.a(owner, cleanup, null, quickRedirect, true, 286625).a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   /**
    * Holds no state; every member is static.
    */
   public VectorOfVideoMattingStrokeParamModuleJNI() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 286627).a) {
      }
   }

   static {
      // If a redirect handles this call, the library is not loaded.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 286626).a) {
         // Load failure is ignored; affected native calls then throw UnsatisfiedLinkError.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
