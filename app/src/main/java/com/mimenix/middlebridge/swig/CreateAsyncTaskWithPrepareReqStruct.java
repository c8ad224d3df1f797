/*
 * Wraps a native request object for creating an async task with prepare, and tracks its raw
 * pointer and whether this side owns it. The no-arg constructor allocates a new native struct and
 * owns it, while the two-argument constructor adopts a pointer that may be owned or borrowed. An
 * owned pointer gets a CustomCleanupWrapper registered through
 * CreateAsyncTaskWithPrepareModuleJNI.registerCleaner. delete(), swigSetCMemOwn and the cleaner
 * all act on that wrapper, and its run() frees the struct at most once. Most methods skip their
 * body when quickRedirect is set and the PatchProxy.a result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAsyncTaskWithPrepareReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient CreateAsyncTaskWithPrepareReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   public CreateAsyncTaskWithPrepareReqStruct(long cPtr, boolean cMemoryOwn) {
      // ReqStruct is built on the upcast pointer, and this class keeps the original cPtr for
      // destroying the struct.
      super(CreateAsyncTaskWithPrepareModuleJNI.CreateAsyncTaskWithPrepareReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 205074).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owned pointer is registered for cleanup. A borrowed pointer leaves
         // cleanupWrapper null and is never destroyed here.
         if (cMemoryOwn) {
            this.cleanupWrapper = new CreateAsyncTaskWithPrepareReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CreateAsyncTaskWithPrepareModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * When the hook handles the call, its h value is returned. Otherwise the current pointer comes
    * from getCPointer.
    */
   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 205081);
         if (result.a) {
            return result.h;
         }
      }
      return getCPointer(this);
   }

   /**
    * A null struct gives 0. Otherwise the wrapper's pointer wins over swigCPtr. Example: an owned
    * struct on pointer 7 gives 7, and after delete() the wrapper has been zeroed, so it gives 0.
    */
   public static long getCPointer(CreateAsyncTaskWithPrepareReqStruct struct) {
      long pointer = 0L;
      if (struct != null) {
         if (struct.cleanupWrapper != null) {
            pointer = struct.cleanupWrapper.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Destroys the native request directly. Within this class only run() calls it, after checking
    * that the pointer is nonzero and still owned.
    */
   public static void destroyPointer(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, (Object)null, quickRedirect, true, 205057).a) {
         CreateAsyncTaskWithPrepareModuleJNI.delete_CreateAsyncTaskWithPrepareReqStruct(cPtr);
      }
   }

   public CreateAsyncTaskWithPrepareReqStruct() {
      this(CreateAsyncTaskWithPrepareModuleJNI.new_CreateAsyncTaskWithPrepareReqStruct(), true);
      if (quickRedirect != null) {
         PatchProxy.a(this, quickRedirect, false, 205088);
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 205086).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 205062).a) {
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static, so it holds no link back to the request. That lets the request become unreachable
    * while this object is still registered as its cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 205047).a) {
            // A zero pointer means the struct was already handled, so repeated calls from delete()
            // and from the cleaner are harmless. An unowned pointer is cleared without being
            // destroyed.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  CreateAsyncTaskWithPrepareReqStruct.destroyPointer(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 205046).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
