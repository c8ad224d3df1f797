/*
 * Wraps a native GetStickerBoundingBoxSize request struct held as a raw pointer, together with a
 * flag for whether Java owns it. The owning constructor registers a CustomCleanupWrapper through
 * GetStickerBoundingBoxSizeModuleJNI.registerCleaner, which uses Cleaner.create, so the struct is
 * freed once this object becomes unreachable. delete() can run the same wrapper earlier. Because
 * the wrapper zeroes its pointer after freeing, whichever path comes second does nothing. getCPtr
 * and getObjPointer read the live pointer, and swigSetCMemOwn updates both ownership flags.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxSizeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient GetStickerBoundingBoxSizeReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public GetStickerBoundingBoxSizeReqStruct(long cPtr, boolean cMemoryOwn) {
      // super gets the upcast pointer for the ReqStruct part, and swigCPtr keeps the original.
      super(GetStickerBoundingBoxSizeModuleJNI.GetStickerBoundingBoxSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      // The body runs only when quickRedirect is null or the flag on the PatchProxy result is
      // false.
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219962).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Cleaner.create fires only once this object is unreachable, so the wrapper stores the
            // pointer value itself rather than a reference back to this.
            GetStickerBoundingBoxSizeModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetStickerBoundingBoxSizeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public GetStickerBoundingBoxSizeReqStruct() {
      // Allocates a new native request struct and takes ownership of it.
      this(GetStickerBoundingBoxSizeModuleJNI.new_GetStickerBoundingBoxSizeReqStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219969);
         if (result.a) {
            return;
         }
      }

   }

   public static long getCPtr(GetStickerBoundingBoxSizeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         GetStickerBoundingBoxSizeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         // The wrapper's pointer wins because it drops to 0 as soon as the struct is freed. For
         // example, an owned struct at P yields P, then 0 after delete() or the cleaner runs.
         if (wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219963).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               GetStickerBoundingBoxSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               // wrapper.run() has already freed the struct and zeroed its pointer. Clearing
               // swigCMemOwn as well makes repeated delete() calls skip the free.
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteStruct(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219966).a) {
         GetStickerBoundingBoxSizeModuleJNI.delete_GetStickerBoundingBoxSizeReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (quickRedirect == null) {
         return getCPtr(this);
      } else {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219968);
         return result.a ? result.h : getCPtr(this);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 219960).a) {
         this.swigCMemOwn = cMemoryOwn;
         GetStickerBoundingBoxSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Setting ownership to false stops the registered cleaner from freeing memory that now
            // belongs elsewhere.
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Being static, the wrapper holds no reference to the outer struct, so it does not keep that
    * struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219958).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      // Frees the native struct at most once, and only while it is owned.
      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219959).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetStickerBoundingBoxSizeReqStruct.deleteStruct(cPtr);
               }

               // The pointer is zeroed whether or not the memory was owned, so getCPtr reports 0
               // afterwards.
               this.pointer = 0L;
            }

         }
      }
   }
}
