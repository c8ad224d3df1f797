/*
 * Holds a Java handle to a native noise-reduction request struct and reads or writes its params
 * field through JNI. The constructors either allocate a new native object, which this handle then
 * owns, or wrap an existing pointer. The DraftReqStruct base receives a smart-pointer-upcast
 * pointer, while this class keeps the raw pointer for its own calls. When the handle owns the
 * memory, a CustomCleanupWrapper is registered, and delete() runs that wrapper, so the native
 * object is freed through deleteInner. delete(), getCPtr and swigSetCMemOwn all read or update the
 * ownership flags and pointers kept both here and in the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoNoiseReductionReqStruct extends DraftReqStruct {
   /**
    * Static and shared by all instances. When it is non-null, each method first passes its
    * arguments to PatchProxy.a, and where the returned result's a flag is checked, a set flag
    * makes the method return early.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Set only when the constructor was told it owns the native memory. It carries its own copy of
    * the pointer and ownership flag, which getCPtr, delete and swigSetCMemOwn read.
    */
   private transient VideoNoiseReductionReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * Ownership flag at this class's level, kept apart from the base class's flag. delete clears it
    * after running the wrapper.
    */
   private transient boolean swigCMemOwnDerived;

   public VideoNoiseReductionReqStruct() {
      // Passing true makes this handle the owner, so the two-argument constructor registers a
      // cleanup wrapper for the new native object.
      this(VideoNoiseReductionModuleJNI.new_VideoNoiseReductionReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The result is ignored, so the patch cannot skip construction here, because this(...)
         // has already run.
         PatchProxy.a(this, redirect, false, 288956);
      }

   }

   public VideoNoiseReductionReqStruct(long cPtr, boolean cMemoryOwn) {
      super(VideoNoiseReductionModuleJNI.VideoNoiseReductionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // A hotfix patch may take over this method; its result then replaces the body.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288949).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // An owned pointer gets a wrapper registered with the JNI module for later release. A
      // non-owned pointer leaves cleanupWrap null, so getCPtr falls back to swigCPtr.
      if (cMemoryOwn) {
         VideoNoiseReductionReqStruct.CustomCleanupWrapper wrapper = new VideoNoiseReductionReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         VideoNoiseReductionModuleJNI.registerCleanup(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 288955);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public VideoNoiseReductionReqStruct(long cPtr) {
      // The single-argument form always takes ownership of the given pointer.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 288953);
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 288952).a) {
            return;
         }
      }

      // The wrapper runs while the flag is still set, and then the flag and pointer are cleared. A
      // second delete finds swigCPtr equal to 0 and goes straight to super.delete.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            VideoNoiseReductionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public VideoNoiseReductionParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 288951);
         if (result.a) {
            return (VideoNoiseReductionParam)result.b;
         }
      }

      // The pointer refers to the params inside this struct. It is wrapped with cMemoryOwn set to
      // false, so the returned handle never frees it and depends on this struct staying alive.
      long paramsPtr = VideoNoiseReductionModuleJNI.VideoNoiseReductionReqStruct_params_get(this.swigCPtr, this);
      VideoNoiseReductionParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new VideoNoiseReductionParam(paramsPtr, false);
      }

      return params;
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, so an owned handle reports 0
    * once the wrapper has run, even through a path other than delete.
    */
   public static long getCPtr(VideoNoiseReductionReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, (Object)null, redirect, true, 288954).a) {
            return;
         }
      }

      VideoNoiseReductionModuleJNI.delete_VideoNoiseReductionReqStruct(cPtr);
   }

   public void setParams(VideoNoiseReductionParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(params, this, redirect, false, 288950).a) {
            return;
         }
      }

      // Both the raw pointer and the Java object for params are passed to the native setter.
      VideoNoiseReductionModuleJNI.VideoNoiseReductionReqStruct_params_set(this.swigCPtr, this, VideoNoiseReductionParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(swigCMemOwn, this, redirect, false, 288948).a) {
            return;
         }
      }

      // All three flags are updated together. For example, passing false stops the wrapper from
      // freeing on its next run and also tells the base.
      this.swigCMemOwnDerived = swigCMemOwn;
      VideoNoiseReductionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = swigCMemOwn;
      }

      super.swigSetCMemOwn(swigCMemOwn);
   }

   // Frees the native object at most once, if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before deleteInner runs, so any later run only zeroes the pointer and frees
       * nothing a second time.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 288946).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 288947).a) {
               return;
            }
         }

         // If the pointer is nonzero and owned, it is freed once. The pointer is zeroed either
         // way, so getCPtr then returns 0.
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoNoiseReductionReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
