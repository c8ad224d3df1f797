/*
 * Wraps one native response struct in a Java object and decides when its native memory is freed.
 * The constructor stores the raw pointer and, when Java owns the memory, registers a
 * CustomCleanupWrapper with a Cleaner so the struct is deleted once this object becomes
 * unreachable. delete() runs that same wrapper early and then zeroes the pointer, so the later
 * Cleaner run finds nothing left to free. Each method first offers the call to the patch proxy in
 * redirect and skips its own body when the proxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoFramesWithoutWaterMarkRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirect;
   /**
    * Whether this object is responsible for freeing the native struct; cleared once delete() has
    * freed it.
    */
   private transient boolean memOwn;
   private transient GetVideoFramesWithoutWaterMarkRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw native address passed to the constructor, kept apart from the upcast value the base class
    * holds; 0 means deleted or never assigned.
    */
   private transient long nativePointer;

   public GetVideoFramesWithoutWaterMarkRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast value, which may differ from cPtr, while this class keeps
      // cPtr itself because the delete call expects the full struct's address.
      super(GetVideoFramesWithoutWaterMarkModuleJNI.GetVideoFramesWithoutWaterMarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // If the proxy handles the call, no field below is set, so nativePointer stays 0 and no
      // Cleaner is registered.
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221063).a) {
      } else {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Only owned memory gets a cleanup action; a borrowed pointer (cMemoryOwn false) is
            // never freed from this side.
            this.cleanupWrapper = new GetVideoFramesWithoutWaterMarkRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoFramesWithoutWaterMarkModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Frees the struct at pointer without checking anything, so it must be reached only once per
    * owned pointer; run() ensures this by clearing its own state.
    */
   public static void deleteStruct(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 221067).a) {
      } else {
         GetVideoFramesWithoutWaterMarkModuleJNI.delete_GetVideoFramesWithoutWaterMarkRespStruct(pointer);
      }
   }

   /**
    * Frees native memory at most once: for example, an owned object with pointer 42 runs the
    * wrapper, which deletes 42 and zeroes its own copy, and a second delete() or the Cleaner then
    * finds 0 and frees nothing. super.delete() still runs on every call, repeats included.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221064).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               GetVideoFramesWithoutWaterMarkRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwn = false;
            }

            // Zeroed even when not owned, so any later delete() skips straight to super.delete().
            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Allocates a fresh native struct and takes ownership of it, so the delegated constructor
    * registers a Cleaner for it.
    */
   public GetVideoFramesWithoutWaterMarkRespStruct() {
      this(GetVideoFramesWithoutWaterMarkModuleJNI.new_GetVideoFramesWithoutWaterMarkRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221069).a) {
      }

   }

   /**
    * A static nested class holds no hidden reference to the outer struct; a cleanup action that
    * reached its owner would keep it reachable and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 221060).a) {
         } else {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221061).a) {
         } else {
            // owned is cleared before deleting and pointer zeroed after, so a second run, from
            // delete() and then the Cleaner, sees 0 and returns without freeing twice.
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetVideoFramesWithoutWaterMarkRespStruct.deleteStruct(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
