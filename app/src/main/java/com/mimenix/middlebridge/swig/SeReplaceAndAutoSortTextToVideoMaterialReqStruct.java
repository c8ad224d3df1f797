/*
 * Wraps a native request struct that holds a vector of text-to-video score infos, and manages the
 * lifetime of its native memory from Java. A constructor passes the upcast pointer to
 * DraftReqStruct and keeps the raw pointer itself. When the object owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner, so the struct is freed once the Java object becomes
 * unreachable. delete() runs that same wrapper early, and the wrapper frees at most once. Each
 * method first offers the call to the static changeQuickRedirect hook through PatchProxy and skips
 * its own body when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeReplaceAndAutoSortTextToVideoMaterialReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw native pointer of this struct, separate from the upcast pointer held by the base;
    * delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Ownership is tracked at this level, apart from the base's flag, so delete() frees memory only
    * when this level owns it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null when the object was built without ownership; otherwise the same Runnable that the
    * Cleaner holds.
    */
   private transient SeReplaceAndAutoSortTextToVideoMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public SeReplaceAndAutoSortTextToVideoMaterialReqStruct() {
      // Allocates a fresh native struct and takes ownership, so delete() or the Cleaner will free
      // it.
      this(SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.new_SeReplaceAndAutoSortTextToVideoMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 251202);
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251201);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 251197).a) {
         return;
      }

      // The cleanup runs before swigCPtr is zeroed. A second delete() does no native work because
      // swigCPtr is then 0, but the base delete still runs on every call.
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

   public VectorOfSETextToVideoScoreInfo getScoreInfos() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 251195);
         if (result.a) {
            return (VectorOfSETextToVideoScoreInfo)result.b;
         }
      }

      long ptr = SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.SeReplaceAndAutoSortTextToVideoMaterialReqStruct_scoreInfos_get(this.swigCPtr, this);
      // The native vector is wrapped with the ownership flag false, and a native pointer of 0
      // becomes null rather than an empty vector.
      return ptr == 0L ? null : new VectorOfSETextToVideoScoreInfo(ptr, false);
   }

   /**
    * Prefers the wrapper's pointer, which run() zeroes, so this returns 0 after cleanup; a null
    * struct also gives 0.
    */
   public static long getCPtr(SeReplaceAndAutoSortTextToVideoMaterialReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 251199).a) {
         return;
      }

      SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.delete_SeReplaceAndAutoSortTextToVideoMaterialReqStruct(ptr);
   }

   public void setScoreInfos(VectorOfSETextToVideoScoreInfo scoreInfos) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(scoreInfos, this, redirect, false, 251200).a) {
         return;
      }

      // The Java vector is passed along with its pointer, as in each generated accessor here.
      SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.SeReplaceAndAutoSortTextToVideoMaterialReqStruct_scoreInfos_set(this.swigCPtr, this, VectorOfSETextToVideoScoreInfo.getCPtr(scoreInfos), scoreInfos);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ownsMemory, this, redirect, false, 251194).a) {
         return;
      }

      // The wrapper's flag is kept in step, so passing false stops both delete() and the Cleaner
      // from freeing the native struct.
      this.swigCMemOwnDerived = ownsMemory;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   public SeReplaceAndAutoSortTextToVideoMaterialReqStruct(long cPtr) {
      // A bare pointer is taken as owned.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 251198);
      }

   }

   public SeReplaceAndAutoSortTextToVideoMaterialReqStruct(long cPtr, boolean ownsMemory) {
      // The base receives the upcast pointer, while this class stores the original cPtr.
      super(SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.SeReplaceAndAutoSortTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When the hook handles the call, the fields stay at their defaults (pointer 0, no wrapper),
      // so getCPtr returns 0.
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 251196).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
            this.cleanupWrap = wrapper;
            SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Static and holding only a long and a flag, so it keeps no reference to the struct; a Cleaner
    * action that reached its owner would keep the owner reachable, and the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long cPointer;
      protected transient boolean ownsMemory;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 251193).a) {
            if (this.cPointer != 0L) {
               if (this.ownsMemory) {
                  // Ownership is cleared before the native delete and the pointer is zeroed after
                  // it, which makes run() idempotent. For example, with pointer p, delete() calls
                  // deleteInner(p) and sets cPointer to 0; the later Cleaner run then sees 0 and
                  // returns.
                  this.ownsMemory = false;
                  SeReplaceAndAutoSortTextToVideoMaterialReqStruct.deleteInner(this.cPointer);
               }

               this.cPointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPointer, ownsMemory, this, redirect, false, 251192).a) {
            this.ownsMemory = ownsMemory;
            this.cPointer = cPointer;
         }
      }
   }
}
