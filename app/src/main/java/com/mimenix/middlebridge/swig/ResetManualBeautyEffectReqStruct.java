/*
 * Wraps a native reset-manual-beauty request struct that holds a segment id string and a vector of
 * beauty type strings. Getters and setters pass the stored native pointer to JNI calls. An owning
 * wrapper builds a CustomCleanupWrapper and registers it with the module's registerCleaner.
 * delete() runs that same wrapper, so the struct is freed once whether delete() or garbage
 * collection comes first. Every method except getCPtr first asks the hotfix PatchProxy redirect
 * and skips its own body when the patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetManualBeautyEffectReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Unconverted pointer to this derived struct, kept apart from the upcast pointer given to the
    * base class; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owning wrappers; the cleaner and delete() share this one instance, so its
    * cleared state stops a second free.
    */
   private transient ResetManualBeautyEffectReqStruct.CustomCleanupWrapper cleanupWrap;

   public ResetManualBeautyEffectReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer converted by the native upcast, while this class keeps
      // the raw cPtr for its own field accessors.
      super(ResetManualBeautyEffectModuleJNI.ResetManualBeautyEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247228).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrap = new ResetManualBeautyEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ResetManualBeautyEffectModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ResetManualBeautyEffectReqStruct(long cPtr) {
      // The one-argument form always takes ownership, so the struct is later freed by delete() or
      // the cleaner.
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247230).a) {
         ;
      }
   }

   /**
    * Passing false also clears ownsMemory in the registered wrapper, so neither delete() nor the
    * cleaner frees memory now owned elsewhere.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 247227).a) {
         ;
      } else {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = this.swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   public VectorOfString getManual_beauty_types() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247235);
         if (result.a) {
            return (VectorOfString)result.b;
         }
      }
      long typesPtr = ResetManualBeautyEffectModuleJNI.ResetManualBeautyEffectReqStruct_manual_beauty_types_get(this.swigCPtr, this);
      // A native result of 0 yields null; otherwise the vector wrapper is built with ownership
      // false, leaving the vector to the struct.
      return typesPtr == 0L ? null : new VectorOfString(typesPtr, false);
   }

   public String getSegment_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247232);
         if (result.a) {
            return (String)result.b;
         }
      }
      return ResetManualBeautyEffectModuleJNI.ResetManualBeautyEffectReqStruct_segment_id_get(this.swigCPtr, this);
   }

   public ResetManualBeautyEffectReqStruct() {
      this(ResetManualBeautyEffectModuleJNI.new_ResetManualBeautyEffectReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247234).a) {
         ;
      }
   }

   /**
    * Null gives 0. For an owning wrapper the pointer comes from cleanupWrap, which holds 0 once
    * freed, so a deleted owner reports 0 rather than a freed address.
    */
   public static long getCPtr(ResetManualBeautyEffectReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.cPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 247233);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Synchronized so concurrent calls cannot both free; the ownership flag is cleared before the
    * wrapper runs, and swigCPtr is zeroed even for non-owners, so a second call frees nothing.
    */
   @Override
   public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247229).a) {
         ;
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               this.swigCMemOwnDerived = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setManual_beauty_types(VectorOfString types) {
      if (changeQuickRedirect != null && PatchProxy.a(types, this, changeQuickRedirect, false, 247237).a) {
         ;
      } else {
         ResetManualBeautyEffectModuleJNI.ResetManualBeautyEffectReqStruct_manual_beauty_types_set(this.swigCPtr, this, VectorOfString.getCPtr(types), types);
      }
   }

   public void setSegment_id(String segmentId) {
      if (changeQuickRedirect != null && PatchProxy.a(segmentId, this, changeQuickRedirect, false, 247236).a) {
         ;
      } else {
         ResetManualBeautyEffectModuleJNI.ResetManualBeautyEffectReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247231).a) {
         ;
      } else {
         // Frees without any ownership check; guarding against a double free is left to
         // CustomCleanupWrapper.run.
         ResetManualBeautyEffectModuleJNI.delete_ResetManualBeautyEffectReqStruct(cPtr);
      }
   }

   /**
    * Static nested, so it holds no reference to the outer wrapper; a cleanup action that
    * referenced its owner would keep the owner reachable and never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247226).a) {
            ;
         } else {
            // Trace: delete() runs this first, freeing and setting cPtr to 0; when the cleaner
            // later runs it, cPtr is 0 and nothing is freed again.
            if (this.cPtr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  ResetManualBeautyEffectReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247225).a) {
            ;
         } else {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }
   }
}
