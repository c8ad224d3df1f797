/*
 * Wraps a native contour-mask-edit-state request struct and manages who frees its native memory.
 * Owning instances register a CustomCleanupWrapper with a cleaner. delete() runs that same
 * wrapper, and the wrapper clears its pointer and flag, so the native object is freed once
 * whichever path comes first. getCPtr and getObjPointer report the current pointer, which is 0
 * once an owning instance has been cleaned up. Each method can be ended early by the static
 * redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateContourMaskEditStateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwnDerived;
   /**
    * Pointer as received, before the upcast the base class gets; zeroed by delete().
    */
   private transient long swigCPtr;
   /**
    * Set only when the instance owns its memory; shared with the cleaner so both see the same
    * pointer and flag.
    */
   private transient UpdateContourMaskEditStateReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Static so the cleaner's Runnable can free without referring to a struct instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 269387);
         if (result.a) {
            return;
         }
      }

      UpdateContourMaskEditStateModuleJNI.delete_UpdateContourMaskEditStateReqStruct(cPtr);
   }

   /**
    * Example: an owning struct after delete() has wrapper.cPtr 0, so this returns 0. A non-owning
    * struct has no wrapper and returns swigCPtr. A null struct returns 0.
    */
   public static long getCPtr(UpdateContourMaskEditStateReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         UpdateContourMaskEditStateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269389);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateContourMaskEditStateReqStruct() {
      // Creates a new native struct and passes true, so this instance owns it and gets a cleaner.
      this(UpdateContourMaskEditStateModuleJNI.new_UpdateContourMaskEditStateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269397);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269395);
         if (result.a) {
            return;
         }
      }

      // Runs the wrapper only when this instance still owns the memory. swigCPtr is then cleared
      // in every case, so a second call skips straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            UpdateContourMaskEditStateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 269392);
         if (result.a) {
            return;
         }
      }

      // Keeps swigCMemOwnDerived, the wrapper's flag and the base class in agreement. Giving up
      // ownership here stops both delete() and the cleaner from freeing.
      this.swigCMemOwnDerived = ownsMemory;
      UpdateContourMaskEditStateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   public UpdateContourMaskEditStateReqStruct(long cPtr, boolean ownsMemory) {
      // Base class receives the upcast pointer; this class keeps cPtr as given.
      super(UpdateContourMaskEditStateModuleJNI.UpdateContourMaskEditStateReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 269382);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = ownsMemory;
      if (ownsMemory) {
         // The wrapper captures only cPtr and the flag, never this, so registering it does not
         // stop this object from being collected.
         UpdateContourMaskEditStateModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateContourMaskEditStateReqStruct.CustomCleanupWrapper(cPtr, ownsMemory));
      } else {
         this.cleanupWrap = null;
      }

   }

   // Frees the native object once, if this wrapper still owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Set to false just before freeing, so later runs do not free again.
       */
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 269381);
            if (result.a) {
               return;
            }
         }

         // A zero pointer means cleanup already happened or there was nothing to free. In both
         // cases run() returns without any native call.
         long pointer = this.cPtr;
         if (pointer != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               UpdateContourMaskEditStateReqStruct.deleteInner(pointer);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 269380);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
