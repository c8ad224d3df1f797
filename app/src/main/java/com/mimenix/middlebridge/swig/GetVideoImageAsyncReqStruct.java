/*
 * Holds one native request struct for an asynchronous image call and controls when its memory is
 * freed. The constructor saves the raw address and, when Java owns the memory, registers a
 * CustomCleanupWrapper with a Cleaner so the struct is deleted after this object is unreachable.
 * delete() runs the wrapper early, and swigSetCMemOwn copies an ownership change into the wrapper
 * so the Cleaner frees only memory still owned. getObjPointer, via getPointer, gives the live
 * address, which becomes 0 after deletion. Each method except getPointer first offers the call to
 * the patch proxy and skips its body when the proxy handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoImageAsyncReqStruct extends ReqStruct {
   public static ChangeQuickRedirect redirect;
   /**
    * True while this object must free the native struct.
    */
   private transient boolean memOwn;
   private transient GetVideoImageAsyncReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw address from the constructor; the base class stores the upcast value instead.
    */
   private transient long nativePointer;

   public GetVideoImageAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast value may differ from cPtr, so cPtr is kept here for deleting the full struct.
      super(GetVideoImageAsyncModuleJNI.GetVideoImageAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // If the proxy handles construction, nativePointer stays 0 and no Cleaner is registered.
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221110).a) {
      } else {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         // Borrowed memory (cMemoryOwn false) gets no wrapper and is never freed from this side.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetVideoImageAsyncReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetVideoImageAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * A null struct gives 0. With a wrapper, its pointer is used, which run() zeroes, so an owned
    * struct at 42 reports 42 until deleted and 0 afterwards. Without a wrapper it reads
    * nativePointer, which delete() also zeroes.
    */
   public static long getPointer(GetVideoImageAsyncReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetVideoImageAsyncReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.pointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   /**
    * No checks are made; the wrapper's run() makes sure this is reached once per owned pointer.
    */
   public static void deleteStruct(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 221112).a) {
      } else {
         GetVideoImageAsyncModuleJNI.delete_GetVideoImageAsyncReqStruct(pointer);
      }
   }

   /**
    * Frees native memory at most once: the first call on an owned, non-zero pointer runs the
    * wrapper, and later calls or the Cleaner see 0. super.delete() runs on every call.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221119).a) {
      } else {
         if (this.nativePointer != 0L) {
            if (this.memOwn) {
               GetVideoImageAsyncReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwn = false;
            }

            // Zeroed even when not owned, so repeat calls skip this block.
            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 221115).a) {
      } else {
         this.memOwn = own;
         GetVideoImageAsyncReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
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
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 221114);
         if (result.a) {
            // When the proxy handles the call, its result supplies the pointer instead of
            // getPointer.
            return result.h;
         }
      }
      return getPointer(this);
   }

   /**
    * Allocates and owns a new native struct, so a Cleaner is registered for it.
    */
   public GetVideoImageAsyncReqStruct() {
      this(GetVideoImageAsyncModuleJNI.new_GetVideoImageAsyncReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221122).a) {
      }

   }

   /**
    * Static, so it keeps no hidden reference to the outer struct and the Cleaner can still run
    * once that struct is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 221107).a) {
         } else {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221108).a) {
         } else {
            // owned is cleared before the delete and pointer zeroed after, so a run from delete()
            // followed by the Cleaner's run frees the struct only once.
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetVideoImageAsyncReqStruct.deleteStruct(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
