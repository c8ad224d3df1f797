/*
 * Wraps a native remove-segment request that holds a SegmentIdsParam and a track type. Getters and
 * setters forward to CommonRemoveSegmentModuleJNI using the stored pointer. Ownership of the
 * native memory is tracked by swigCMemOwnDerived and by a CustomCleanupWrapper, which is created
 * only for owning instances. delete() frees the memory explicitly, and the registered Cleaner
 * frees it if delete() was never called; the wrapper zeroes its pointer, so only the first of the
 * two actually frees it. Each method first offers the call to the PatchProxy redirect and skips
 * its own body when that reports a result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonRemoveSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to this derived native object, used for every field call here; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * True while this instance is responsible for freeing its native object.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null unless the instance was constructed as owner; holds the pointer and owning flag that
    * both delete() and the Cleaner act on.
    */
   private transient CommonRemoveSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

   public CommonRemoveSegmentReqStruct() {
      this(CommonRemoveSegmentModuleJNI.new_CommonRemoveSegmentReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203579).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203578);
         if (result.a) {
            return result.h;
         }
      }

      // Returns this class's own pointer through getCPtr, so it reads 0 once the object has been
      // deleted.
      return getCPtr(this);
   }

   public SegmentIdsParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203574);
         if (result.a) {
            return (SegmentIdsParam)result.b;
         }
      }

      long paramsPtr = CommonRemoveSegmentModuleJNI.CommonRemoveSegmentReqStruct_params_get(this.swigCPtr, this);
      // A zero native pointer maps to null; otherwise the wrapper is built with false, the same
      // non-owning flag this class uses for pointers it must not free.
      return paramsPtr == 0L ? null : new SegmentIdsParam(paramsPtr, false);
   }

   public LVVETrackType getTrack_index() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 203573);
         if (result.a) {
            return (LVVETrackType)result.b;
         }
      }

      // The native int is mapped back to its enum constant by swigToEnum; setTrack_index sends
      // swigValue, the reverse mapping.
      return LVVETrackType.swigToEnum(CommonRemoveSegmentModuleJNI.CommonRemoveSegmentReqStruct_track_index_get(this.swigCPtr, this));
   }

   public static long getCPtr(CommonRemoveSegmentReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // When a wrapper exists, its pointer is the authoritative one because run() zeroes it.
         // For example, an owning instance built on pointer P returns P until delete() or the
         // Cleaner runs, and 0 afterwards.
         CommonRemoveSegmentReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 203577).a) {
         CommonRemoveSegmentModuleJNI.delete_CommonRemoveSegmentReqStruct(pointer);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203575).a) {
         // A second call finds swigCPtr already at 0 and only reaches super.delete(), so the
         // native object is freed at most once.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CommonRemoveSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper here frees the native memory and zeroes the wrapper's
                  // pointer, which leaves the later Cleaner run with nothing to do.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setParams(SegmentIdsParam params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 203580).a) {
         // Passes both the params' raw pointer and the params Java object to the native setter.
         CommonRemoveSegmentModuleJNI.CommonRemoveSegmentReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(params), params);
      }

   }

   public void setTrack_index(LVVETrackType trackType) {
      if (changeQuickRedirect == null || !PatchProxy.a(trackType, this, changeQuickRedirect, false, 203572).a) {
         // A null trackType throws NullPointerException here, before any native call is made.
         CommonRemoveSegmentModuleJNI.CommonRemoveSegmentReqStruct_track_index_set(this.swigCPtr, this, trackType.swigValue());
      }

   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 203570).a) {
         // Keeping the wrapper's flag in step means that giving up ownership with false stops both
         // delete() and the Cleaner from freeing the native object.
         this.swigCMemOwnDerived = ownsMemory;
         CommonRemoveSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = ownsMemory;
         }

         super.swigSetCMemOwn(ownsMemory);
      }

   }

   public CommonRemoveSegmentReqStruct(long pointer) {
      // The one-argument form always takes ownership of the pointer.
      this(pointer, true);
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, this, changeQuickRedirect, false, 203576).a) {
         ;
      }
   }

   public CommonRemoveSegmentReqStruct(long pointer, boolean ownsMemory) {
      // The base class receives the pointer returned by the upcast call, while swigCPtr below
      // keeps the pointer as given for this class's own native calls.
      super(CommonRemoveSegmentModuleJNI.CommonRemoveSegmentReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 203571).a) {
         this.swigCPtr = pointer;
         this.swigCMemOwnDerived = ownsMemory;
         if (ownsMemory) {
            this.cleanupWrap = new CommonRemoveSegmentReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
            // The wrapper is registered rather than this object, because an action that referenced
            // the owner would keep the owner reachable and the Cleaner would never fire.
            CommonRemoveSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * A static nested class carries no hidden reference to the enclosing struct, which the Cleaner
    * needs in order to run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long pointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 203569).a) {
            if (this.pointer != 0L) {
               if (this.ownsPointer) {
                  // The flag is cleared before the native delete, so a repeated run cannot free
                  // the object twice.
                  this.ownsPointer = false;
                  CommonRemoveSegmentReqStruct.deleteInner(this.pointer);
               }

               // The pointer is zeroed even for a non-owning wrapper, so getCPtr reports 0
               // afterwards.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 203568).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
