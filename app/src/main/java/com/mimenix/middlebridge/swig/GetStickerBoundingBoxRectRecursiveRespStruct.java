/*
 * Java proxy for a native response struct whose exposed field is a rectangle, read back as an
 * LVVERectF view. An owned pointer gets a cleanup wrapper registered as a cleaner, and delete() or
 * that cleaner frees the struct once through deleteNative. Both the one-argument and the
 * no-argument constructors adopt the pointer as owned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectRecursiveRespStruct extends RespStruct {
   // Hotfix redirect; when set and the patch supports a method, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetStickerBoundingBoxRectRecursiveRespStruct(long cPtr, boolean cMemoryOwn) {
      // The parent receives the upcast pointer before the patch check runs; nativePtr keeps the
      // original cPtr for the field getter.
      super(GetStickerBoundingBoxRectRecursiveModuleJNI.GetStickerBoundingBoxRectRecursiveRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 219890).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only owned memory gets a wrapper and a cleaner; a borrowed pointer is left for its real
         // owner to free.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetStickerBoundingBoxRectRecursiveModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Synchronized. Running the wrapper frees the struct and zeroes the wrapper's pointer, so the
    * cleaner does nothing later, and a repeated delete() skips straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219892).a) {
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * No ownership check here; the wrapper's owned flag is what stops a second free.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 219894).a) {
         GetStickerBoundingBoxRectRecursiveModuleJNI.delete_GetStickerBoundingBoxRectRecursiveRespStruct(cPtr);
      }
   }

   /**
    * Treats the given pointer as owned, so this proxy and its cleaner become responsible for
    * freeing it.
    */
   public GetStickerBoundingBoxRectRecursiveRespStruct(long cPtr) {
      this(cPtr, true);
      if (patchRedirect == null || !PatchProxy.a(cPtr, this, patchRedirect, false, 219893).a) {
      }
   }

   /**
    * A patch may return the rectangle through result.b. Otherwise the native getter's address of
    * the rect field is wrapped with cMemoryOwn false, so the LVVERectF never frees it because the
    * memory stays part of this response struct; an address of 0 yields null.
    */
   public LVVERectF getRect() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 219895);
         if (result.a) {
            return (LVVERectF) result.b;
         }
      }

      long rectPtr = GetStickerBoundingBoxRectRecursiveModuleJNI.GetStickerBoundingBoxRectRecursiveRespStruct_rect_get(this.nativePtr, this);
      return rectPtr == 0L ? null : new LVVERectF(rectPtr, false);
   }

   /**
    * Allocates a new native response struct and owns it, so a cleaner is registered.
    */
   public GetStickerBoundingBoxRectRecursiveRespStruct() {
      this(GetStickerBoundingBoxRectRecursiveModuleJNI.new_GetStickerBoundingBoxRectRecursiveRespStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219897).a) {
      }
   }

   // Frees the native struct once, if it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Set from the constructor argument; the static wrapper holds no reference to the proxy,
       * which lets the proxy become unreachable and its cleaner run.
       */
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long ptr, boolean ownedVal) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownedVal, this, patchRedirect, false, 219887).a) {
            this.owned = ownedVal;
            this.pointer = ptr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219888).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Cleared first so any later run() only zeroes the pointer instead of freeing
                  // again.
                  this.owned = false;
                  GetStickerBoundingBoxRectRecursiveRespStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
