/*
 * Java proxy for a native request struct that carries a combination segment id, a sud draft
 * segment id and a rotation flag, each written straight into native memory through JNI setters. A
 * proxy either adopts an existing pointer or allocates a new struct. When it owns the memory it is
 * paired with a cleanup wrapper registered as a cleaner, so the struct is freed by an explicit
 * delete() or, failing that, once the proxy becomes unreachable. The wrapper's owned flag and
 * pointer are the shared state that limits this to one free, and swigSetCMemOwn keeps the flag in
 * step with later ownership changes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectRecursiveReqStruct extends ReqStruct {
   // Hotfix redirect; when set and the patch supports a method, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Address of the native struct exactly as passed to the constructor; delete() sets it to 0.
    */
   private transient long nativePtr;
   /**
    * True while this proxy is responsible for freeing the native struct; delete() clears it after
    * freeing.
    */
   private transient boolean swigCMemOwn;
   /**
    * Non-null only when the proxy was created owning the memory; it keeps its own copy of the
    * pointer and flag.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetStickerBoundingBoxRectRecursiveReqStruct(long cPtr, boolean cMemoryOwn) {
      // The parent is built from the upcast of cPtr before the patch check, so it is initialised
      // even when a patch replaces the rest of the body; this class keeps the un-upcast cPtr.
      super(GetStickerBoundingBoxRectRecursiveModuleJNI.GetStickerBoundingBoxRectRecursiveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 219874).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // A cleaner is registered only for owned memory; a borrowed pointer (cMemoryOwn false)
         // gets no wrapper and is never freed from this class.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetStickerBoundingBoxRectRecursiveModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Synchronized so two threads cannot both free the struct. The wrapper's run() frees it and
    * zeroes its own pointer, so a later cleaner pass does nothing; a second delete() finds
    * nativePtr 0 and only repeats super.delete().
    */
   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219884).a) {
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
    * The proxy is passed next to the pointer so it stays reachable, and its cleaner cannot free
    * the struct, while the native setter runs.
    */
   public void setCombinationSegmentId(String segmentId) {
      if (patchRedirect == null || !PatchProxy.a(segmentId, this, patchRedirect, false, 219875).a) {
         GetStickerBoundingBoxRectRecursiveModuleJNI.GetStickerBoundingBoxRectRecursiveReqStruct_combination_segment_id_set(this.nativePtr, this, segmentId);
      }
   }

   public void setSudDraftSegmentId(String segmentId) {
      if (patchRedirect == null || !PatchProxy.a(segmentId, this, patchRedirect, false, 219885).a) {
         GetStickerBoundingBoxRectRecursiveModuleJNI.GetStickerBoundingBoxRectRecursiveReqStruct_sud_draft_segment_id_set(this.nativePtr, this, segmentId);
      }
   }

   public void setWithRotation(boolean withRotation) {
      if (patchRedirect == null || !PatchProxy.a(withRotation, this, patchRedirect, false, 219877).a) {
         GetStickerBoundingBoxRectRecursiveModuleJNI.GetStickerBoundingBoxRectRecursiveReqStruct_with_rotation_set(this.nativePtr, this, withRotation);
      }
   }

   // Native pointer of the struct, preferring the one held by the cleanup wrapper; 0 for null.
   public static long getCPtr(GetStickerBoundingBoxRectRecursiveReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // For an owned proxy the wrapper's pointer is read, and run() zeroes it, so a struct that
         // has been freed reports 0.
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePtr;
         }
      }

      return ptr;
   }

   /**
    * Passing false also clears the wrapper's flag, so the cleaner will not free memory that now
    * belongs elsewhere; without a wrapper only the flags here and in the parent change.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 219882).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Frees unconditionally; the ownership check and the guard against a second free live in the
    * wrapper's run().
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 219880).a) {
         GetStickerBoundingBoxRectRecursiveModuleJNI.delete_GetStickerBoundingBoxRectRecursiveReqStruct(cPtr);
      }
   }

   /**
    * A patch may supply the pointer through result.h; otherwise the value comes from getCPtr.
    */
   @Override
   public long getObjPointer() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 219881);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a fresh native struct and adopts it as owned, so a cleaner is registered for it;
    * the patch check after this() has an empty body.
    */
   public GetStickerBoundingBoxRectRecursiveReqStruct() {
      this(GetStickerBoundingBoxRectRecursiveModuleJNI.new_GetStickerBoundingBoxRectRecursiveReqStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219886).a) {
      }
   }

   // Frees the native struct once, if it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * The class is static and holds only this flag and the pointer, never the proxy, so the
       * registered cleaner does not itself keep the proxy reachable; swigSetCMemOwn writes this
       * flag directly.
       */
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long ptr, boolean ownedVal) {
         if (patchRedirect == null || !PatchProxy.a(ptr, ownedVal, this, patchRedirect, false, 219872).a) {
            this.owned = ownedVal;
            this.pointer = ptr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219873).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Cleared before freeing, so a second run(), such as the cleaner firing after an
                  // explicit delete(), skips deleteNative.
                  this.owned = false;
                  GetStickerBoundingBoxRectRecursiveReqStruct.deleteNative(this.pointer);
               }

               // Zeroed even when the memory was not owned, which also makes getCPtr report 0 from
               // then on.
               this.pointer = 0L;
            }
         }
      }
   }
}
