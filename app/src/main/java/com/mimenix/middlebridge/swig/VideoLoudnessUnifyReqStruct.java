/*
 * Wraps a native request struct that carries a loudness-unify parameter, keeping a raw pointer and
 * a flag for whether Java owns that memory. An owning instance creates a CustomCleanupWrapper that
 * holds only the pointer and its own ownership flag, and hands it to register. The native struct
 * is then freed either by an explicit delete() or by that wrapper later. The wrapper zeroes its
 * pointer after its first run, so whichever path comes second finds nothing to free. getParams and
 * setParams reach the native params field through the JNI module using the stored pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoLoudnessUnifyReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived native struct; the superclass constructor is given the smart-pointer
    * upcast of it instead of this value.
    */
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, kept apart from the superclass's; delete() clears it and
    * swigSetCMemOwn overwrites it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances; when present, its pointer is the one getCPtr reports.
    */
   private transient VideoLoudnessUnifyReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Allocates a new native struct and takes ownership of it.
    */
   public VideoLoudnessUnifyReqStruct() {
      this(VideoLoudnessUnifyModuleJNI.new_VideoLoudnessUnifyReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288733).a) {
      }

   }

   public VideoLoudnessUnifyReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 288730).a) {
      }

   }

   public VideoLoudnessUnifyReqStruct(long cPtr, boolean cMemOwn) {
      super(VideoLoudnessUnifyModuleJNI.VideoLoudnessUnifyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect hook intercepts, the fields keep their defaults: pointer 0, not owning, no
      // wrapper.
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 288728).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         CustomCleanupWrapper wrapper;
         if (cMemOwn) {
            wrapper = new VideoLoudnessUnifyReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            VideoLoudnessUnifyModuleJNI.register(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanupWrap = wrapper;
      }

   }

   /**
    * Null maps to 0. When a wrapper is present its pointer wins, so once the wrapper has freed the
    * struct the result is 0 rather than the freed address.
    */
   public static long getCPtr(VideoLoudnessUnifyReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         VideoLoudnessUnifyReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }
      return ptr;
   }

   /**
    * Frees the native struct at cPtr; in this class the wrapper's run is the caller, after
    * checking that the pointer is nonzero and still owned.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 288731).a) {
         VideoLoudnessUnifyModuleJNI.delete_VideoLoudnessUnifyReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      // A redirect can supply the pointer through result.h; otherwise this is the same value
      // getCPtr gives.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 288732);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public VideoLoudnessUnifyParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 288727);
         if (result.a) {
            return (VideoLoudnessUnifyParam)result.b;
         }
      }

      // A 0 pointer from native maps to null; otherwise the result is built with cMemOwn false,
      // marking it as not owning the native params.
      long paramsPtr = VideoLoudnessUnifyModuleJNI.VideoLoudnessUnifyReqStruct_params_get(this.swigCPtr, this);
      VideoLoudnessUnifyParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new VideoLoudnessUnifyParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(VideoLoudnessUnifyParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 288734).a) {
         // The raw pointer and the Java object are both passed on to the native setter.
         long selfPtr = this.swigCPtr;
         long paramPtr = VideoLoudnessUnifyParam.getCPtr(param);
         VideoLoudnessUnifyModuleJNI.VideoLoudnessUnifyReqStruct_params_set(selfPtr, this, paramPtr, param);
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 288729).a) {
         // Example: an owning instance with pointer X runs its wrapper, which frees X and zeroes
         // its own pointer. A second delete() then sees swigCPtr 0 and goes straight to
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The superclass delete runs whether or not this level freed anything.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 288726).a) {
         this.swigCMemOwnDerived = cMemOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Static and holding only the pointer and flag, never the outer object, so the outer object can
    * still become unreachable and trigger its cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 288724).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 288725).a) {
            // The flag is cleared before freeing and the pointer zeroed after, so repeated runs,
            // from delete() and from the registered cleanup, free the struct at most once.
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  VideoLoudnessUnifyReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
