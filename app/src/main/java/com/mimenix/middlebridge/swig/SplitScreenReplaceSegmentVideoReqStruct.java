/*
 * Wraps a native split-screen segment-video request, exposing a segment id string and a VideoParam
 * through SplitScreenReplaceSegmentVideoModuleJNI calls on this object's pointer. A new instance
 * either allocates and owns a native struct or adopts a pointer with an ownership flag.
 * DraftReqStruct holds the upcast pointer, while this class keeps the derived one for its
 * accessors. When owning, a CustomCleanupWrapper is registered through registerCleaner, and that
 * same wrapper is what delete() runs and what getCPtr() and swigSetCMemOwn() consult, so the
 * native request is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenReplaceSegmentVideoReqStruct extends DraftReqStruct {
   /**
    * Read on entry to every method except getCPtr. A handled PatchProxy.a result makes the method
    * return early, and getters take their value from that result.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived pointer used by getters and setters; zeroed by delete().
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for the derived pointer, separate from the base class's flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances; it carries its own copy of the pointer and ownership flag.
    */
   private transient SplitScreenReplaceSegmentVideoReqStruct.CustomCleanupWrapper cleanupWrap;

   public SplitScreenReplaceSegmentVideoReqStruct() {
      // Allocates a fresh native request and passes true, so cleanup is registered for it.
      this(SplitScreenReplaceSegmentVideoModuleJNI.new_SplitScreenReplaceSegmentVideoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260745).a) {
         return;
      }

   }

   public SplitScreenReplaceSegmentVideoReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer while cPtr is kept below. If the redirect handles the
      // call, the fields stay at 0, false and null and no cleanup is registered.
      super(SplitScreenReplaceSegmentVideoModuleJNI.SplitScreenReplaceSegmentVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260739).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper frees the native object once this instance becomes unreachable.
         SplitScreenReplaceSegmentVideoReqStruct.CustomCleanupWrapper wrapper = new SplitScreenReplaceSegmentVideoReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
         this.cleanupWrap = wrapper;
         // registerCleaner passes the pair to sun.misc.Cleaner.create; the wrapper holds no
         // reference to this instance, so it does not keep this instance reachable.
         SplitScreenReplaceSegmentVideoModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public SplitScreenReplaceSegmentVideoReqStruct(long cPtr) {
      // An adopted pointer is treated as owned and will be freed through deleteInner.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 260741).a) {
         return;
      }

   }

   // Prefers the pointer held by the cleanup wrapper when one exists.
   public static long getCPtr(SplitScreenReplaceSegmentVideoReqStruct struct) {
      long cPtr;
      // Null gives 0. For an owned request at pointer P, the wrapper's copy is P until delete() or
      // the cleanup runs it, and then it is 0.
      if (struct == null) {
         cPtr = 0L;
      } else {
         SplitScreenReplaceSegmentVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees the native request through JNI; the wrapper calls it only after clearing its own
    * ownership flag.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260742).a) {
         return;
      }

      SplitScreenReplaceSegmentVideoModuleJNI.delete_SplitScreenReplaceSegmentVideoReqStruct(cPtr);
   }

   /**
    * Returns the derived pointer through getCPtr, not the upcast value the base class holds.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260744);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260743);
         if (result.a) {
            return (String) result.b;
         }
      }

      // Fetched from native memory on each call, with no Java-side caching.
      return SplitScreenReplaceSegmentVideoModuleJNI.SplitScreenReplaceSegmentVideoReqStruct_segment_id_get(this.swigCPtr, this);
   }

   public VideoParam getVideo_param() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260747);
         if (result.a) {
            return (VideoParam) result.b;
         }
      }

      // A 0 result becomes null. Any other value is wrapped with ownership false, so the returned
      // VideoParam never frees the native member.
      long cPtr = SplitScreenReplaceSegmentVideoModuleJNI.SplitScreenReplaceSegmentVideoReqStruct_video_param_get(this.swigCPtr, this);
      VideoParam videoParam;
      if (cPtr == 0L) {
         videoParam = null;
      } else {
         videoParam = new VideoParam(cPtr, false);
      }

      return videoParam;
   }

   /**
    * Example for an owned request at P: the wrapper frees P and zeroes its copy, the flag is
    * cleared, swigCPtr becomes 0, and the base delete follows. A repeat call only reaches the base
    * delete, and a non-owning instance just drops its pointer.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260740).a) {
         return;
      }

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

      super.delete();
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(segmentId, this, redirect, false, 260748).a) {
         return;
      }

      SplitScreenReplaceSegmentVideoModuleJNI.SplitScreenReplaceSegmentVideoReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   public void setVideo_param(VideoParam videoParam) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(videoParam, this, redirect, false, 260746).a) {
         return;
      }

      // Writes the argument's native pointer, from VideoParam.getCPtr, into this request without
      // changing ownership on either side.
      SplitScreenReplaceSegmentVideoModuleJNI.SplitScreenReplaceSegmentVideoReqStruct_video_param_set(this.swigCPtr, this, VideoParam.getCPtr(videoParam), videoParam);
   }

   /**
    * The flag goes to this class, the wrapper if present, and the base class, so passing false
    * keeps both delete() and the cleanup from freeing the struct. Without a wrapper, passing true
    * changes only the flags.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 260738).a) {
         return;
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Holds only a pointer and a flag, with no link back to the request.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260736).a) {
            return;
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260737).a) {
            return;
         }

         // Ownership is dropped before deleteInner and the pointer zeroed after it, so the second
         // of delete() or the cleanup does nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SplitScreenReplaceSegmentVideoReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
