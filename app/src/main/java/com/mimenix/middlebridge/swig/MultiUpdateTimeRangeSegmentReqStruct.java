/*
 * Wraps a native multi-segment time-range update request so Java can read and write its boolean
 * flags and its vector of offset items, each call passing swigCPtr and this to the JNI entry
 * points. Construction either allocates a new native struct or adopts an existing address, hands
 * the upcast address to DraftReqStruct, and, when it takes ownership, registers a
 * CustomCleanupWrapper with a Cleaner. Native memory is then freed at most once, by delete() or by
 * the cleaner after collection, whichever comes first; swigSetCMemOwn keeps the wrapper's flag in
 * step with ownership changes. Every method first checks changeQuickRedirect and PatchProxy and
 * may skip its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiUpdateTimeRangeSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Tracks whether this wrapper frees the native struct; delete() checks it and clears it once
    * the wrapper has run.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owning wrappers. It holds the same address, so getCPtr can read it and the
    * cleaner can free it without touching this object.
    */
   private transient MultiUpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Raw native address used by every accessor; delete() sets it to 0, and later accessor calls
    * then pass 0 to native code.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;

   public MultiUpdateTimeRangeSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
      // super must run first, so the base receives the upcast address computed from cPtr, while
      // this class keeps the raw cPtr for its own native calls.
      super(MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // On this early return the fields keep their defaults: swigCPtr 0 and no cleaner registered.
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 236129).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only an owning wrapper registers a cleaner; for a borrowed address the Java object never
      // frees the native struct.
      if (cMemoryOwn) {
         MultiUpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper wrapper;
         this.cleanupWrap = wrapper = new MultiUpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         MultiUpdateTimeRangeSegmentModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Synchronized so two concurrent calls cannot both free the struct. When owning it frees
    * through the wrapper, then zeroes swigCPtr and lets DraftReqStruct release its own state; a
    * second call finds swigCPtr 0 and only repeats super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 236142).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               MultiUpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() zeroes the wrapper's cPtr and ownsMemory, so a later cleaner run does
                  // nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(MultiUpdateTimeRangeSegmentReqStruct struct) {
      // Prefers the wrapper's address, so an owning struct reports 0 after delete() even though
      // its wrapper remains. Example: an owning struct adopted at address 1000 returns 1000, then
      // 0 once delete() has run; a null argument returns 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.cPtr : struct.swigCPtr);
   }

   /**
    * Passing false hands freeing elsewhere: the wrapper keeps its address but its run() no longer
    * frees, and delete() skips the wrapper, so neither path frees the struct. The base wrapper's
    * flag is updated too.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 236140).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         MultiUpdateTimeRangeSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static, so the cleanup wrapper can free by address without holding a reference to the Java
    * object, which would keep it from ever being collected.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 236134).a) {
         MultiUpdateTimeRangeSegmentModuleJNI.delete_MultiUpdateTimeRangeSegmentReqStruct(cPtr);
      }
   }

   /**
    * Adopts cPtr and takes ownership, so this wrapper is responsible for freeing the native
    * struct.
    */
   public MultiUpdateTimeRangeSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 236131).a) {
      }
   }

   /**
    * Returns getCPtr's raw address for this class, not the upcast value that was passed to super.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236135);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public MultiUpdateTimeRangeSegmentReqStruct() {
      // Allocates a fresh native request and owns it; it is freed by delete() or, failing that, by
      // the cleaner after collection.
      this(MultiUpdateTimeRangeSegmentModuleJNI.new_MultiUpdateTimeRangeSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 236145).a) {
      }
   }

   public void setSeg_infos(VectorOfMultiUpdateTimeRangeOffsetItemParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 236143).a) {
         // The vector is passed as the address from its own getCPtr, together with the wrapper
         // object.
         MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_seg_infos_set(this.swigCPtr, this, VectorOfMultiUpdateTimeRangeOffsetItemParam.getCPtr(value), value);
      }
   }

   public VectorOfMultiUpdateTimeRangeOffsetItemParam getSeg_infos() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236130);
         if (result.a) {
            return (VectorOfMultiUpdateTimeRangeOffsetItemParam)result.b;
         }
      }

      long infosPtr = MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_seg_infos_get(this.swigCPtr, this);
      // A 0 address becomes null. Otherwise a new wrapper is built on every call, and it does not
      // own the vector, so deleting or collecting it frees nothing.
      return infosPtr == 0L ? null : new VectorOfMultiUpdateTimeRangeOffsetItemParam(infosPtr, false);
   }

   /**
    * Setters write straight into the native field through swigCPtr; nothing is kept on the Java
    * side, so getters read the value back from native memory unless the PatchProxy result supplies
    * it.
    */
   public void setIs_spread_for_cut(boolean value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 236128).a) {
         MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_is_spread_for_cut_set(this.swigCPtr, this, value);
      }
   }

   public boolean getIs_spread_for_cut() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236133);
         if (result.a) {
            return result.e;
         }
      }

      return MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_is_spread_for_cut_get(this.swigCPtr, this);
   }

   public void setAuto_adjust_tts(boolean value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 236137).a) {
         MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_auto_adjust_tts_set(this.swigCPtr, this, value);
      }
   }

   public boolean getAuto_adjust_tts() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236132);
         if (result.a) {
            return result.e;
         }
      }

      return MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_auto_adjust_tts_get(this.swigCPtr, this);
   }

   public void setForce_resolve_track_conflicts(boolean value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 236144).a) {
         MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_force_resolve_track_conflicts_set(this.swigCPtr, this, value);
      }
   }

   public boolean getForce_resolve_track_conflicts() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236146);
         if (result.a) {
            return result.e;
         }
      }

      return MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_force_resolve_track_conflicts_get(this.swigCPtr, this);
   }

   public void setLinkage_type(boolean value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 236138).a) {
         MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_linkage_type_set(this.swigCPtr, this, value);
      }
   }

   public boolean getLinkage_type() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236139);
         if (result.a) {
            return result.e;
         }
      }

      return MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_linkage_type_get(this.swigCPtr, this);
   }

   public void setRecord(boolean value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 236136).a) {
         MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_record_set(this.swigCPtr, this, value);
      }
   }

   public boolean getRecord() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 236141);
         if (result.a) {
            return result.e;
         }
      }

      return MultiUpdateTimeRangeSegmentModuleJNI.MultiUpdateTimeRangeSegmentReqStruct_record_get(this.swigCPtr, this);
   }

   // Frees the native struct at most once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Copied from the constructor; run() zeroes it, so the address is freed once and getCPtr
       * reports 0 afterwards.
       */
      public transient long cPtr;
      /**
       * Set by swigSetCMemOwn and cleared in run() before freeing; while it is false, run() never
       * frees the struct.
       */
      protected transient boolean ownsMemory;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 236126).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 236127).a) {
            long ptr = this.cPtr;
            // ownsMemory is cleared before deleteInner and cPtr after it, so a second run, such as
            // delete() followed by the cleaner, finds cPtr 0 and returns at once.
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  MultiUpdateTimeRangeSegmentReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
