/*
 * Wraps a native request object that holds a source and a target video segment, and reads and
 * writes those fields through static native calls in CopyVideoAlgorithmModuleJNI, keyed by the raw
 * pointer in swigCPtr. The constructors allocate or adopt that pointer and pass an upcast form of
 * it to DraftReqStruct. When the wrapper owns the memory, they register a CustomCleanupWrapper
 * with CopyVideoAlgorithmModuleJNI.registerCleaner. delete() runs that same wrapper early and
 * zeroes the pointer, and the wrapper's cleared flags make a later run do nothing. Every method
 * first checks changeQuickRedirect and may return a redirected result instead of running its own
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyVideoAlgorithmReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Address of the native object at this class's level, passed first to every field accessor; it
    * is zero after delete().
    */
   private transient long swigCPtr;
   /**
    * True while this instance must free the native object; delete() clears it after releasing.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for instances built as owners. It is the same object registered as the cleanup,
    * so delete() and the cleaner share one pointer and one owned flag.
    */
   private transient CopyVideoAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // When a redirect is installed and the result's flag is true, this method returns the
         // result's value and skips the native lookup; every method here opens with this same
         // check.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204764);
         if (result.a) {
            return result.h;
         }
      }

      return CopyVideoAlgorithmReqStruct.getCPtr(this);
   }

   public CopyVideoAlgorithmReqStruct() {
      // Allocates a fresh native struct and adopts it as owned, so the two-argument constructor
      // registers a cleanup for it.
      this(CopyVideoAlgorithmModuleJNI.new_CopyVideoAlgorithmReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204765);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * A null struct maps to 0. Otherwise the cleanup wrapper's pointer is preferred because run()
    * zeroes it after freeing; for example, after delete() an owner reports 0. A non-owning
    * instance has no wrapper and reads swigCPtr.
    */
   public static long getCPtr(CopyVideoAlgorithmReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CopyVideoAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            pointer = cleanupWrap.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Frees the native struct at the given address. In this file it is called only from
    * CustomCleanupWrapper.run(), which skips zero pointers and repeat calls.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 204763);
         if (result.a) {
            return;
         }
      }

      CopyVideoAlgorithmModuleJNI.delete_CopyVideoAlgorithmReqStruct(pointer);
   }

   public SegmentVideo getSource_segment() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204766);
         if (result.a) {
            return (SegmentVideo)result.b;
         }
      }

      // A 0 pointer yields null; otherwise the SegmentVideo is constructed with its owning flag
      // set to true.
      pointer = CopyVideoAlgorithmModuleJNI.CopyVideoAlgorithmReqStruct_source_segment_get(this.swigCPtr, this);
      return pointer == 0L ? null : new SegmentVideo(pointer, true);
   }

   public SegmentVideo getTarget_segment() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      long pointer;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204767);
         if (result.a) {
            return (SegmentVideo)result.b;
         }
      }

      pointer = CopyVideoAlgorithmModuleJNI.CopyVideoAlgorithmReqStruct_target_segment_get(this.swigCPtr, this);
      return pointer == 0L ? null : new SegmentVideo(pointer, true);
   }

   public void setSource_segment(SegmentVideo video) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(video, this, redirect, false, 204759);
         if (result.a) {
            return;
         }
      }

      // Sends both the segment's pointer, taken from SegmentVideo.getCPtr, and the segment object
      // itself to the native setter.
      CopyVideoAlgorithmModuleJNI.CopyVideoAlgorithmReqStruct_source_segment_set(this.swigCPtr, this, SegmentVideo.getCPtr(video), video);
   }

   public void setTarget_segment(SegmentVideo video) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(video, this, redirect, false, 204762);
         if (result.a) {
            return;
         }
      }

      CopyVideoAlgorithmModuleJNI.CopyVideoAlgorithmReqStruct_target_segment_set(this.swigCPtr, this, SegmentVideo.getCPtr(video), video);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 204757);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CopyVideoAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.owned = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public CopyVideoAlgorithmReqStruct(long pointer) {
      // A pointer passed alone is always adopted as owned.
      this(pointer, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, this, redirect, false, 204761);
         if (result.a) {
            return;
         }
      }

   }

   public CopyVideoAlgorithmReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass receives the upcast pointer while swigCPtr keeps the original, so each
      // level addresses the native object through its own pointer.
      super(CopyVideoAlgorithmModuleJNI.CopyVideoAlgorithmReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 204758);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // Only owners register a cleanup. A borrowed pointer leaves cleanupWrap null, which also
      // makes getCPtr fall back to swigCPtr.
      if (swigCMemOwnDerived) {
         CopyVideoAlgorithmReqStruct.CustomCleanupWrapper wrapper = new CopyVideoAlgorithmReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         CopyVideoAlgorithmModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrap = wrapper;
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204760);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CopyVideoAlgorithmReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Holds its own copy of the pointer and the ownership flag, so the cleanup can run without
    * referring to the outer object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 204755);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204756);
            if (result.a) {
               return;
            }
         }

         // Example: an owned pointer calls deleteInner once and ends with owned false and pointer
         // 0, so a second call finds 0 and returns. An unowned pointer is only zeroed.
         if (this.pointer != 0L) {
            if (this.owned) {
               // owned is cleared before the native delete, so even if deleteInner throws, a
               // repeat call cannot free the object twice.
               this.owned = false;
               CopyVideoAlgorithmReqStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }
   }
}
