/*
 * Wraps a native request struct that holds a replace target type, a segment combination parameter
 * and a video parameter. Each getter and setter passes the raw pointer to a matching native
 * accessor in ReplaceTemplateCombinationAndVideoModuleJNI. When the object owns its native memory,
 * the constructor creates a static CustomCleanupWrapper and hands it to registerCleaner. delete(),
 * getCPtr and swigSetCMemOwn all read that shared wrapper, so the native object is freed through
 * it at most once. Every method runs its own body only when changeQuickRedirect is null or the
 * PatchProxy result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceTemplateCombinationAndVideoReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer to the native object of this derived type, kept apart from the upcast pointer the
    * base class holds; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Whether this object must free its native struct, tracked separately from the base class's own
    * ownership flag and cleared by delete() once freeing is done.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the object is built owning its memory; it carries its own copy of the pointer
    * and flag, so cleanup needs no reference to this object.
    */
   private transient ReplaceTemplateCombinationAndVideoReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceTemplateCombinationAndVideoReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer converted by the upcast native, while this class keeps the
      // original cPtr for its own accessors.
      super(ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246262).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // A cleanup action is registered only for owned memory; a borrowed pointer must not be
         // freed from this object.
         if (cMemoryOwn) {
            ReplaceTemplateCombinationAndVideoModuleJNI.registerCleaner(this, this.cleanupWrap = new ReplaceTemplateCombinationAndVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Reports the pointer through getCPtr, so after an owned object is deleted it yields 0 from the
    * cleared wrapper rather than a stale address.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 246267);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public LVVEMetaType getReplace_target_type() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 246274);
         if (result.a) {
            return (LVVEMetaType)result.b;
         }
      }

      // The native getter returns the enum's integer value, which swigToEnum maps back to an
      // LVVEMetaType constant.
      return LVVEMetaType.swigToEnum(ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_replace_target_type_get(this.swigCPtr, this));
   }

   public SegmentCombinationParam getSegment_combination_param() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 246263);
         if (result.a) {
            return (SegmentCombinationParam)result.b;
         }
      }

      // The result is built with ownership false, so it views the member inside this struct and
      // deleting it frees nothing; a 0 pointer becomes null.
      long ptr = ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_segment_combination_param_get(this.swigCPtr, this);
      return ptr == 0L ? null : new SegmentCombinationParam(ptr, false);
   }

   public VideoParam getVideo_param() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 246269);
         if (result.a) {
            return (VideoParam)result.b;
         }
      }

      // Same pattern as the segment getter: a non-owning VideoParam view, or null when the native
      // side returns 0.
      long ptr = ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_video_param_get(this.swigCPtr, this);
      return ptr == 0L ? null : new VideoParam(ptr, false);
   }

   public ReplaceTemplateCombinationAndVideoReqStruct() {
      // Allocates a fresh native struct and takes ownership, so a cleanup action is registered and
      // delete() will free it.
      this(ReplaceTemplateCombinationAndVideoModuleJNI.new_ReplaceTemplateCombinationAndVideoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 246273).a) {
      }
   }

   /**
    * Prefers the wrapper's pointer because the wrapper zeroes it on cleanup. For example, an owned
    * struct at address p gives p, and then 0 once delete() has run the wrapper. A struct built
    * without ownership has no wrapper and gives its own swigCPtr, and a null struct gives 0.
    */
   public static long getCPtr(ReplaceTemplateCombinationAndVideoReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ReplaceTemplateCombinationAndVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct at cPtr; it is static so the cleanup wrapper can call it without
    * holding an instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 246266).a) {
         ReplaceTemplateCombinationAndVideoModuleJNI.delete_ReplaceTemplateCombinationAndVideoReqStruct(cPtr);
      }
   }

   public ReplaceTemplateCombinationAndVideoReqStruct(long cPtr) {
      // Treats the given pointer as owned, so this object becomes responsible for freeing it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 246265).a) {
      }
   }

   public void setReplace_target_type(LVVEMetaType type) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(type, this, redirect, false, 246270).a) {
      } else {
         // The enum is sent as its integer swigValue; a null type throws NullPointerException
         // before any native call.
         ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_replace_target_type_set(this.swigCPtr, this, type.swigValue());
      }
   }

   public void setSegment_combination_param(SegmentCombinationParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 246264).a) {
      } else {
         // getCPtr turns a null param into pointer 0, and the param object is passed alongside
         // that pointer.
         ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_segment_combination_param_set(this.swigCPtr, this, SegmentCombinationParam.getCPtr(param), param);
      }
   }

   public void setVideo_param(VideoParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 246268).a) {
      } else {
         ReplaceTemplateCombinationAndVideoModuleJNI.ReplaceTemplateCombinationAndVideoReqStruct_video_param_set(this.swigCPtr, this, VideoParam.getCPtr(param), param);
      }
   }

   /**
    * Synchronized so two concurrent calls cannot both free the native object; a second call finds
    * swigCPtr at 0 and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 246272).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ReplaceTemplateCombinationAndVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // The wrapper clears its own ownership flag before freeing, so any later run of
                  // the same wrapper finds nothing to do.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base class is always asked to release its own state, even when this level had
         // nothing to free.
         super.delete();
      }
   }

   /**
    * Keeps three flags in step: this class's, the wrapper's and the base's. If only the field
    * changed, the wrapper would still free, or still skip, the native object when it runs.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 246271).a) {
      } else {
         this.swigCMemOwnDerived = own;
         ReplaceTemplateCombinationAndVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static, so it holds only the pointer and ownership flag and never the outer object, which can
    * then become unreachable while this action stays registered.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 246261).a) {
            long ptr = this.swigCPtr;
            // Zeroing the pointer after the first run makes later runs, whether from delete() or
            // from cleanup, do nothing.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ReplaceTemplateCombinationAndVideoReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246260).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
