/*
 * Wraps a native request struct for the AI matting toggle so Java code can create it, read or set
 * its params object, and release it. The constructor hands the base DraftReqStruct an upcast
 * pointer and keeps the raw derived pointer in swigCPtr. Ownership lives in swigCMemOwnDerived and
 * is copied into a CustomCleanupWrapper, which both delete() and the cleaner use. Whichever of the
 * two runs first zeroes the wrapper's pointer, so the native object is freed at most once through
 * that wrapper. Most methods first check changeQuickRedirect and return early when PatchProxy.a
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAiMattingToggleReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived native pointer used by every accessor; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this wrapper is responsible for freeing the native object; it is kept alongside
    * the flag passed to the base class.
    */
   private transient boolean swigCMemOwnDerived;
   private transient VideoAiMattingToggleReqStruct.CustomCleanupWrapper cleanupWrap;

   public VideoAiMattingToggleReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the result of the upcast call, not cPtr, while this class keeps
      // cPtr itself below.
      super(VideoAiMattingToggleModuleJNI.VideoAiMattingToggleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect handles construction, nothing below runs, so swigCPtr stays 0, cleanupWrap
      // stays null and no cleaner is registered.
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287946).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only owning instances get a cleanup wrapper; with cMemoryOwn false this class never frees
      // the native object.
      if (cMemoryOwn) {
         // the native object is released once this wrapper becomes unreachable
         this.cleanupWrap = new VideoAiMattingToggleReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         VideoAiMattingToggleModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   public VideoAiMattingToggleReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 287949).a) {
      }
   }

   public VideoAiMattingToggleReqStruct() {
      this(VideoAiMattingToggleModuleJNI.new_VideoAiMattingToggleReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 287952).a) {
      }
   }

   /**
    * Returns 0 for null and does no redirect check. It prefers the wrapper's pointer, which run()
    * zeroes, so after delete() both paths give 0 and native code receives a zero pointer.
    */
   public static long getCPtr(VideoAiMattingToggleReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         VideoAiMattingToggleReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 287950).a) {
         return;
      }
      VideoAiMattingToggleModuleJNI.delete_VideoAiMattingToggleReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 287951);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Synchronized so two concurrent calls cannot both free the native object. For an owner, run()
    * frees it and zeroes the wrapper pointer, so the cleaner firing later finds 0 and does
    * nothing. A second delete() finds swigCPtr 0 and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 287948).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            VideoAiMattingToggleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            // Cleared after freeing so this instance no longer claims the already released native
            // object.
            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public VideoAiMattingToggleParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 287953);
         if (result.a) {
            return (VideoAiMattingToggleParam) result.b;
         }
      }

      VideoAiMattingToggleParam params = null;
      // Passing this along with the pointer keeps the wrapper reachable for the call. A zero
      // result yields null; otherwise the param wrapper is built with ownership false.
      long paramsPtr = VideoAiMattingToggleModuleJNI.VideoAiMattingToggleReqStruct_params_get(this.swigCPtr, this);
      if (paramsPtr != 0L) {
         params = new VideoAiMattingToggleParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(VideoAiMattingToggleParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(params, this, redirect, false, 287947).a) {
         return;
      }
      // The param's pointer comes from its own getCPtr, and the param object is passed too so it
      // stays reachable during the native call.
      VideoAiMattingToggleModuleJNI.VideoAiMattingToggleReqStruct_params_set(this.swigCPtr, this, VideoAiMattingToggleParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 287945).a) {
         return;
      }
      // The wrapper's flag must change too, because the cleaner reads only that flag: after false,
      // neither delete() nor the cleaner frees the native object. An instance built without
      // ownership has no wrapper, so passing true arranges no freeing in this class.
      this.swigCMemOwnDerived = cMemoryOwn;
      VideoAiMattingToggleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Holds copies of the pointer and flag rather than a reference to the outer object, since such
    * a reference would keep it reachable and the cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 287943).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 287944).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // Clearing the flag before freeing and zeroing the pointer afterwards turns any repeat
            // run into a no-op.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VideoAiMattingToggleReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
