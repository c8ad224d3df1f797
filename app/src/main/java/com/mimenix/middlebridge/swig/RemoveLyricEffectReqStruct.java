/*
 * Wraps a native lyric-effect removal request, extending DraftReqStruct, and exposes its
 * segment_id, segment_ids and sync_to_all fields through JNI getters and setters. Ownership is
 * held in swigCMemOwnDerived and in a static nested cleanup Runnable handed to
 * RemoveLyricEffectModuleJNI.registerCleaner. delete(), swigSetCMemOwn and getCPtr all consult
 * that Runnable, so its pointer and flag decide whether and when the native request is freed. The
 * field accessors pass this.swigCPtr directly, and delete() sets that value to 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveLyricEffectReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient RemoveLyricEffectReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveLyricEffectReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the address converted by the native smart-pointer upcast, while this
      // class keeps the original cPtr.
      super(RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244083).a) {
         this.swigCPtr = cPtr;
         // Ownership is tracked for this subclass separately from whatever the base class records.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper copies the pointer and flag and holds no reference to this object, so
            // the Cleaner's Runnable does not keep the request reachable.
            RemoveLyricEffectModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveLyricEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 244092).a) {
         return;
      }

      if(this.swigCPtr != 0L) {
         // The wrapper runs first and clears its own flag and pointer. The subclass flag is then
         // cleared, so a repeated delete() finds swigCPtr at 0 and skips straight to
         // super.delete().
         if(this.swigCMemOwnDerived) {
            RemoveLyricEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }
      super.delete();
   }

   /**
    * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which tracks
    * deletion, and falls back to the field only for non-owning instances that have no wrapper.
    * Example: an owned request at address P reports P, and after delete() the wrapper's pointer is
    * 0, so it reports 0.
    */
   public static long getCPtr(RemoveLyricEffectReqStruct struct) {
      long ptr;
      if(struct == null) {
         ptr = 0L;
      } else {
         RemoveLyricEffectReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }
      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 244090).a) {
         return;
      }

      // The change is also pushed into the wrapper, because the Cleaner consults only the wrapper.
      // With false, a later cleanup only zeroes the wrapper's pointer and leaves the native
      // request alive.
      this.swigCMemOwnDerived = cMemoryOwn;
      RemoveLyricEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if(wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
   }

   public static  void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, (Object)null, redirect, true, 244086).a) {
         return;
      }

      RemoveLyricEffectModuleJNI.delete_RemoveLyricEffectReqStruct(cPtr);
   }

   /**
    * The single-argument form assumes ownership, so the request is freed by delete() or by the
    * registered cleanup.
    */
   public RemoveLyricEffectReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, this, redirect, false, 244085).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244087);
         if (result.a) {
            return result.h;
         }
      }
      // The address comes from getCPtr, so callers see 0 once an owned request has been deleted.
      // When a redirect handles the call, its returned value is used instead.
      return getCPtr(this);
   }

   public RemoveLyricEffectReqStruct() {
      // Allocates a new native request that this Java object owns.
      this(RemoveLyricEffectModuleJNI.new_RemoveLyricEffectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 244095).a) {
      }
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(segmentId, this, redirect, false, 244089).a) {
         return;
      }
      RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244094);
         if (result.a) {
            return (String) result.b;
         }
      }
      return RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_segment_id_get(this.swigCPtr, this);
   }

   public void setSync_to_all(boolean syncToAll) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(syncToAll, this, redirect, false, 244091).a) {
         return;
      }
      RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_sync_to_all_set(this.swigCPtr, this, syncToAll);
   }

   public boolean getSync_to_all() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244084);
         if (result.a) {
            return result.e;
         }
      }
      return RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_sync_to_all_get(this.swigCPtr, this);
   }

   public void setSegment_ids(VectorOfString segmentIds) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(segmentIds, this, redirect, false, 244093).a) {
         return;
      }
      // The vector's address comes from VectorOfString.getCPtr, and the Java vector object is
      // passed alongside it.
      RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_segment_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(segmentIds), segmentIds);
   }

   public VectorOfString getSegment_ids() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244088);
         if (result.a) {
            return (VectorOfString) result.b;
         }
      }
      long ptr = RemoveLyricEffectModuleJNI.RemoveLyricEffectReqStruct_segment_ids_get(this.swigCPtr, this);
      VectorOfString segmentIds;
      // A 0 address from native maps to null.
      if(ptr == 0L) {
         segmentIds = null;
      } else {
         // The view is created with cMemoryOwn false, so it never frees the vector, which stays
         // with the request.
         segmentIds = new VectorOfString(ptr, false);
      }
      return segmentIds;
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244081).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 244082).a) {
            return;
         }

         // Reached from delete() or from the Cleaner. Clearing the flag before the native delete
         // and zeroing the pointer afterwards make any later call do nothing.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveLyricEffectReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
