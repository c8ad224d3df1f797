/*
 * Java view of a native RemoveAllFigure request whose only field here is segment_id, read and
 * written through native calls on swigCPtr. An owning instance registers a CustomCleanupWrapper
 * with the module's cleaner. delete(), the cleaner and swigSetCMemOwn all act on that wrapper's
 * ownsMemory flag, so the native request is freed at most once and not at all after ownership is
 * given up. The base DraftReqStruct receives the upcast pointer and is kept in step through super
 * calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAllFigureReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * True while this object must free the native request; cleared by delete(), set by
    * swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Address passed to the segment_id accessors; 0 after delete().
    */
   private transient long swigCPtr;
   /**
    * Null for borrowed pointers, which this object never frees.
    */
   private transient RemoveAllFigureReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveAllFigureReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveAllFigureModuleJNI.RemoveAllFigureReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242995).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
         RemoveAllFigureModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveAllFigureReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * A null struct gives 0. Without a wrapper, the stored swigCPtr is returned unchanged.
    */
   public static long getCPtr(RemoveAllFigureReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // the wrapper's pointer is cleared once the native object has been freed
         RemoveAllFigureReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(ptr, null, redirect, true, 242998).a) {
            return;
         }
      }

      RemoveAllFigureModuleJNI.delete_RemoveAllFigureReqStruct(ptr);
   }

   /**
    * Allocates a new native request and takes ownership, so a cleanup wrapper is registered.
    */
   public RemoveAllFigureReqStruct() {
      this(RemoveAllFigureModuleJNI.new_RemoveAllFigureReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 243001).a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242996).a) {
            return;
         }
      }

      // A second delete() sees 0 and only calls super.delete(), so no double free happens here.
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
         if (this.swigCMemOwnDerived) {
            RemoveAllFigureReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // The wrapper clears its own flag and pointer, leaving the cleaner nothing to free
               // when it runs later.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243000);
         if (result.a) {
            return result.h;
         }
      }

      // Reads through getCPtr, so the value drops to 0 once the wrapper has freed the memory. A
      // patched call returns the proxy's long instead.
      return getCPtr(this);
   }

   public String getSegment_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 242999);
         if (result.a) {
            return (String) result.b;
         }
      }

      return RemoveAllFigureModuleJNI.RemoveAllFigureReqStruct_segment_id_get(this.swigCPtr, this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cMemoryOwn, this, redirect, false, 242994).a) {
            return;
         }
      }

      // Updating the wrapper matters: passing false makes the cleaner's run() skip deleteInner,
      // handing the native request to its new owner. The base class is updated last.
      this.swigCMemOwnDerived = cMemoryOwn;
      RemoveAllFigureReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * The single-argument form assumes ownership of cPtr.
    */
   public RemoveAllFigureReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, this, redirect, false, 242997).a) {
            return;
         }
      }

   }

   public void setSegment_id(String segmentId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(segmentId, this, redirect, false, 243002).a) {
            return;
         }
      }

      RemoveAllFigureModuleJNI.RemoveAllFigureReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
   }

   /**
    * Static nested, holding only a pointer and a flag, so the cleaner's reference to it does not
    * keep the request alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      public CustomCleanupWrapper(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(ptr, owns, this, redirect, false, 242992).a) {
               return;
            }
         }

         this.ownsMemory = owns;
         this.nativePtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 242993).a) {
               return;
            }
         }

         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // ownsMemory is cleared before deleteInner and nativePtr is zeroed afterwards, so a
            // second run() does nothing.
            if (this.ownsMemory) {
               this.ownsMemory = false;
               RemoveAllFigureReqStruct.deleteInner(ptr);
            }

            this.nativePtr = 0L;
         }

      }
   }
}
