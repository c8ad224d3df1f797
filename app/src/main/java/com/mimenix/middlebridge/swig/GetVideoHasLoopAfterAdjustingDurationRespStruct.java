/*
 * Ties the lifetime of one native response struct to a Java object. The constructor keeps the raw
 * address and, only when Java owns the memory, registers a CustomCleanupWrapper with a Cleaner so
 * the struct is deleted after the object becomes unreachable. delete() can free it earlier by
 * running the same wrapper, and zeroing both the wrapper's pointer and nativePointer keeps the
 * Cleaner from freeing it again. Every method first passes the call to the patch proxy in redirect
 * and skips its body when the proxy reports that it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoHasLoopAfterAdjustingDurationRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirect;
   /**
    * Set while this object is responsible for freeing the native struct; delete() clears it.
    */
   private transient boolean memOwn;
   private transient GetVideoHasLoopAfterAdjustingDurationRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Address given to the constructor, not the upcast one held by the base class; 0 after
    * delete().
    */
   private transient long nativePointer;

   public GetVideoHasLoopAfterAdjustingDurationRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast value, which may differ from cPtr; cPtr itself is kept
      // for deleting the full struct.
      super(GetVideoHasLoopAfterAdjustingDurationModuleJNI.GetVideoHasLoopAfterAdjustingDurationRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // If the proxy handles this call, no field is assigned and no Cleaner is registered.
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221094).a) {
      } else {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         // Memory the object does not own gets no cleanup action and is never freed from here.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetVideoHasLoopAfterAdjustingDurationRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoHasLoopAfterAdjustingDurationModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Deletes unconditionally, so it must be called once per owned pointer; the wrapper's run() is
    * the only caller here.
    */
   public static void deleteStruct(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 221098).a) {
      } else {
         GetVideoHasLoopAfterAdjustingDurationModuleJNI.delete_GetVideoHasLoopAfterAdjustingDurationRespStruct(pointer);
      }
   }

   /**
    * Idempotent for native memory: the first call on an owned pointer runs the wrapper, which
    * frees the struct and zeroes its copy, so a second call or the Cleaner frees nothing.
    * super.delete() runs every time.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221096).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               GetVideoHasLoopAfterAdjustingDurationRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwn = false;
            }

            // Cleared even for borrowed memory so later calls skip this block.
            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Creates and owns a fresh native struct, so the delegated constructor registers a Cleaner.
    */
   public GetVideoHasLoopAfterAdjustingDurationRespStruct() {
      this(GetVideoHasLoopAfterAdjustingDurationModuleJNI.new_GetVideoHasLoopAfterAdjustingDurationRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221100).a) {
      }

   }

   /**
    * Holds only the address and flag, never the outer object, since a cleanup action referring to
    * its owner would keep it alive forever.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 221091).a) {
         } else {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221092).a) {
         } else {
            // Clearing owned before the delete and pointer after it means a second run sees 0 and
            // returns, for example after delete() and then the Cleaner.
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetVideoHasLoopAfterAdjustingDurationRespStruct.deleteStruct(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
