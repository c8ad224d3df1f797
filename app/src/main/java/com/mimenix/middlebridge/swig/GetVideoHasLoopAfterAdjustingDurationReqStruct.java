/*
 * Wraps one native request struct and manages when its native memory is freed. Construction
 * records the raw pointer and, when Java owns the memory, registers a CustomCleanupWrapper with a
 * Cleaner; delete() runs that wrapper early and zeroes the pointer. swigSetCMemOwn hands ownership
 * over by copying the new flag into the wrapper, so the Cleaner does not free memory the Java side
 * has given away. getObjPointer and the static getPointer report the live address, which becomes 0
 * after deletion. Each method except getPointer first offers the call to the patch proxy and skips
 * its own body when the proxy handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoHasLoopAfterAdjustingDurationReqStruct extends ReqStruct {
   public static ChangeQuickRedirect redirect;
   /**
    * True while this object must free the native struct; swigSetCMemOwn and delete() change it.
    */
   private transient boolean memOwn;
   private transient GetVideoHasLoopAfterAdjustingDurationReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw address from the constructor; the base class holds the upcast value separately.
    */
   private transient long nativePointer;

   public GetVideoHasLoopAfterAdjustingDurationReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast address, which may differ from cPtr; this class keeps cPtr
      // because the delete call needs the full struct's address.
      super(GetVideoHasLoopAfterAdjustingDurationModuleJNI.GetVideoHasLoopAfterAdjustingDurationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // When the proxy handles construction, no field is set, leaving nativePointer at 0 and no
      // Cleaner.
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221078).a) {
      } else {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         // Borrowed memory (cMemoryOwn false) gets no wrapper and is never freed here.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetVideoHasLoopAfterAdjustingDurationReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoHasLoopAfterAdjustingDurationModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Returns 0 for a null struct; otherwise prefers the wrapper's pointer, which run() zeroes. For
    * example, an owned struct at 42 gives 42, and 0 once deleted. Without a wrapper it falls back
    * to nativePointer, which delete() also zeroes.
    */
   public static long getPointer(GetVideoHasLoopAfterAdjustingDurationReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetVideoHasLoopAfterAdjustingDurationReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.pointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   /**
    * Frees without any check; the wrapper's run() makes sure it is reached once per owned pointer.
    */
   public static void deleteStruct(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 221082).a) {
      } else {
         GetVideoHasLoopAfterAdjustingDurationModuleJNI.delete_GetVideoHasLoopAfterAdjustingDurationReqStruct(pointer);
      }
   }

   /**
    * Frees native memory at most once: the first call on an owned, non-zero pointer runs the
    * wrapper, and later calls or the Cleaner find 0. super.delete() runs on every call.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221087).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               GetVideoHasLoopAfterAdjustingDurationReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwn = false;
            }

            // Zeroed whether or not it was owned, so repeat calls skip this block.
            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 221085).a) {
      } else {
         this.memOwn = own;
         GetVideoHasLoopAfterAdjustingDurationReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 221084);
         if (result.a) {
            // A handled proxy call supplies the pointer value instead of getPointer.
            return result.h;
         }
      }
      return getPointer(this);
   }

   /**
    * Allocates a new native struct and owns it, so a Cleaner is registered for it.
    */
   public GetVideoHasLoopAfterAdjustingDurationReqStruct() {
      this(GetVideoHasLoopAfterAdjustingDurationModuleJNI.new_GetVideoHasLoopAfterAdjustingDurationReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221089).a) {
      }

   }

   /**
    * Static nested class, so it holds no hidden reference to the outer struct and the Cleaner can
    * run it once that struct is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 221076).a) {
         } else {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221077).a) {
         } else {
            // owned is cleared before deleting and pointer zeroed after, so a run from delete()
            // followed by the Cleaner's run frees only once.
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetVideoHasLoopAfterAdjustingDurationReqStruct.deleteStruct(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
