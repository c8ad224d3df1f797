/*
 * Wraps a native split-segment request that holds a draft path, a segment id and a split time. Its
 * getters and setters forward to CommonSplitSegmentModuleJNI using the stored pointer. Owning
 * instances get a CustomCleanupWrapper registered with a Cleaner, so the native memory is freed
 * either by an explicit delete() or, failing that, once the Java object becomes unreachable.
 * Because the wrapper zeroes its pointer, whichever path runs first does the freeing and the other
 * does nothing. Every method first offers the call to the PatchProxy redirect and skips its body
 * when that reports a result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonSplitSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to this derived native object, used for every field call here; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this instance must free its native object.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances; otherwise shared by delete() and the Cleaner so the native
    * object is freed once.
    */
   private transient CommonSplitSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

   public CommonSplitSegmentReqStruct() {
      this(CommonSplitSegmentModuleJNI.new_CommonSplitSegmentReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203609).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203604);
         if (result.a) {
            return result.h;
         }
      }

      // Returns this class's own pointer through getCPtr, so it reads 0 after deletion.
      return getCPtr(this);
   }

   public String getDraft_path() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203602);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Each call returns the string held on the native side, so changes made by setDraft_path are
      // visible on the next read.
      return CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_draft_path_get(this.swigCPtr, this);
   }

   public String getSeg_id() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203603);
         if (result.a) {
            return (String)result.b;
         }
      }

      return CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_seg_id_get(this.swigCPtr, this);
   }

   public long getSplit_time() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203605);
         if (result.a) {
            return result.h;
         }
      }

      // The split time is returned as a plain long with no unit conversion on the Java side.
      return CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_split_time_get(this.swigCPtr, this);
   }

   public static long getCPtr(CommonSplitSegmentReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // A wrapper, when present, holds the current pointer because run() zeroes it. For
         // example, an owning instance on pointer P returns P until delete() or the Cleaner runs,
         // and 0 afterwards; non-owning instances return swigCPtr.
         CommonSplitSegmentReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 203601).a) {
         CommonSplitSegmentModuleJNI.delete_CommonSplitSegmentReqStruct(pointer);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203607).a) {
         // A repeated call finds swigCPtr at 0 and only reaches super.delete(), so the native
         // object is freed at most once.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CommonSplitSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper frees the native memory now and zeroes its pointer, so the
                  // later Cleaner run finds nothing to free.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            // Zeroed whether or not the instance owned the memory, so later field calls pass 0 to
            // the native side.
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setDraft_path(String draftPath) {
      if (changeQuickRedirect == null || !PatchProxy.a(draftPath, this, changeQuickRedirect, false, 203608).a) {
         // The Java string is handed to the native setter, which holds the value used by later
         // getDraft_path calls.
         CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_draft_path_set(this.swigCPtr, this, draftPath);
      }

   }

   public void setSeg_id(String segId) {
      if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 203600).a) {
         CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }

   }

   public void setSplit_time(long splitTime) {
      if (changeQuickRedirect == null || !PatchProxy.a(splitTime, this, changeQuickRedirect, false, 203598).a) {
         // The value goes to native storage unchanged; no range check is done on the Java side.
         CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_split_time_set(this.swigCPtr, this, splitTime);
      }

   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 203606).a) {
         // Updating the wrapper too means that setting false stops both delete() and the Cleaner
         // from freeing the native object.
         this.swigCMemOwnDerived = ownsMemory;
         CommonSplitSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }

   }

   public CommonSplitSegmentReqStruct(long pointer) {
      // The one-argument form always takes ownership of the pointer.
      this(pointer, true);
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, this, changeQuickRedirect, false, 203599).a) {
         ;
      }
   }

   public CommonSplitSegmentReqStruct(long pointer, boolean ownsMemory) {
      // The base class receives the upcast pointer, while swigCPtr keeps the pointer as given for
      // this class's own native calls.
      super(CommonSplitSegmentModuleJNI.CommonSplitSegmentReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 203597).a) {
         this.swigCPtr = pointer;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            this.cleanupWrap = new CommonSplitSegmentReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
            // The wrapper, not this object, is registered as the action, because an action that
            // referenced the owner would keep it reachable and the Cleaner would never fire.
            CommonSplitSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * A static nested class holds no reference to the enclosing struct, which lets the Cleaner run
    * once the struct is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long pointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203596).a) {
            if (this.pointer != 0L) {
               if (this.ownsPointer) {
                  // The flag is cleared before the native delete, so running again cannot free the
                  // object twice.
                  this.ownsPointer = false;
                  CommonSplitSegmentReqStruct.deleteInner(this.pointer);
               }

               // The pointer is zeroed even when the wrapper did not own it, so getCPtr reports 0
               // afterwards.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 203595).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
