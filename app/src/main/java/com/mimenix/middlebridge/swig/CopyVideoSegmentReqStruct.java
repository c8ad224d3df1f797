/*
 * Wraps a native request object whose only field here is a string segment id, reached through
 * CopyVideoSegmentModuleJNI with the raw pointer in swigCPtr. The constructors allocate or adopt
 * the pointer, hand an upcast form of it to DraftReqStruct, and, for owners, register a
 * CustomCleanupWrapper as a Cleaner-backed cleanup. delete() runs that wrapper early and zeroes
 * the pointer. The wrapper's cleared flags then leave the cleaner nothing to free. Each method may
 * first return a redirected result through changeQuickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyVideoSegmentReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * Original native pointer used by the segment_id accessors; it is zero after delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owners. The same object is registered with the Cleaner, so delete() and
    * collection share one pointer and one flag.
    */
   private transient CopyVideoSegmentReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // When a redirect is installed and the result's flag is true, the method returns the
         // result's value and skips its body; every method here uses this guard.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204790);
         if (result.a) {
            return result.h;
         }
      }

      return CopyVideoSegmentReqStruct.getCPtr(this);
   }

   public CopyVideoSegmentReqStruct() {
      // Allocates a new native struct and adopts it as owned.
      this(CopyVideoSegmentModuleJNI.new_CopyVideoSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204791);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Null gives 0. An owner reports the wrapper's pointer, which becomes 0 once freed. A borrowed
    * instance reports swigCPtr.
    */
   public static long getCPtr(CopyVideoSegmentReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CopyVideoSegmentReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            pointer = cleanupWrap.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Frees the native struct. In this file it is reached only through CustomCleanupWrapper.run(),
    * which guards against zero and repeat calls.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 204788);
         if (result.a) {
            return;
         }
      }

      CopyVideoSegmentModuleJNI.delete_CopyVideoSegmentReqStruct(pointer);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204789);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Reads the string from native memory using swigCPtr, so it must not be called after
      // delete() has zeroed the pointer.
      return CopyVideoSegmentModuleJNI.CopyVideoSegmentReqStruct_segment_id_get(this.swigCPtr, this);
   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(segmentId, this, redirect, false, 204792);
         if (result.a) {
            return;
         }
      }

      CopyVideoSegmentModuleJNI.CopyVideoSegmentReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 204784);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CopyVideoSegmentReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.owned = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public CopyVideoSegmentReqStruct(long pointer) {
      // A lone pointer is always adopted as owned.
      this(pointer, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, this, redirect, false, 204787);
         if (result.a) {
            return;
         }
      }

   }

   public CopyVideoSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The superclass gets the upcast pointer, while swigCPtr keeps the original one.
      super(CopyVideoSegmentModuleJNI.CopyVideoSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 204785);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // A borrowed pointer gets no cleanup and leaves cleanupWrap null.
      if (swigCMemOwnDerived) {
         CopyVideoSegmentReqStruct.CustomCleanupWrapper wrapper = new CopyVideoSegmentReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         CopyVideoSegmentModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrap = wrapper;
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204786);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CopyVideoSegmentReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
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
    * Keeps the pointer and the owned flag apart from the outer object, so the Cleaner can run it
    * after the outer object is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 204782);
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
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204783);
            if (result.a) {
               return;
            }
         }

         // Example: owned and pointer non-zero leads to one deleteInner call, and the wrapper ends
         // with owned false and pointer 0. Any later call sees 0 and does nothing.
         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               CopyVideoSegmentReqStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }
   }
}
