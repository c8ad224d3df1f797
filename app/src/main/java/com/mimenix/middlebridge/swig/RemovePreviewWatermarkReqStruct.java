/*
 * Wraps a native request object in a Java handle and controls who frees it. The constructor stores
 * the pointer. When the handle owns the memory, it also builds a CustomCleanupWrapper holding only
 * that pointer and an owned flag, and passes it to
 * RemovePreviewWatermarkModuleJNI.registerCleaner. delete() frees the object through the wrapper's
 * run(), which zeroes its pointer, so any later run of that wrapper does nothing. swigSetCMemOwn
 * keeps the owned flags of this class, its wrapper and its base class in step. getObjPointer
 * reports the pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemovePreviewWatermarkReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Holds cPtr as passed in, apart from the pointer given to the base class; delete() zeroes it.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Set only for handles built as owners, and null otherwise, so getCPtr falls back to swigCPtr
    * for borrowed pointers.
    */
   private transient RemovePreviewWatermarkReqStruct.CustomCleanupWrapper cleanupWrapper;

   /**
    * The base class gets the value returned by RemovePreviewWatermarkReqStruct_SWIGSmartPtrUpcast,
    * while this class keeps cPtr itself. When patchRedirect is set and the result's a flag is
    * true, the body is skipped and the fields stay 0, false and null.
    */
   public RemovePreviewWatermarkReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemovePreviewWatermarkModuleJNI.RemovePreviewWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244239).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only an owning handle gets a wrapper, so nothing on this side ever frees a borrowed
         // pointer.
         if (cMemoryOwn) {
            RemovePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = new RemovePreviewWatermarkReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            RemovePreviewWatermarkModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Example: the no-argument constructor yields pointer p with ownership. delete() runs the
    * wrapper, which destroys p and zeroes its copy, then clears swigCMemOwn and swigCPtr. A second
    * delete() finds swigCPtr at 0 and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244240).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               RemovePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }
               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached even when swigCPtr was already 0, so the base class is asked to delete on every
         // call.
         super.delete();
      }
   }

   // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
   public static long getCPtr(RemovePreviewWatermarkReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         RemovePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Passing false before native code takes charge of the object stops both delete() and the
    * wrapper from freeing it. A handle built unowned has no wrapper, so passing true later changes
    * only the flags.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244238).a) {
         this.swigCMemOwn = cMemoryOwn;
         RemovePreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Frees whatever pointer it is given, with no zero check; CustomCleanupWrapper.run calls it
    * only with a non-zero pointer it still owns.
    */
   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr)}, (Object)null, redirect, true, 244242).a) {
         RemovePreviewWatermarkModuleJNI.delete_RemovePreviewWatermarkReqStruct(cPtr);
      }
   }

   /**
    * Returns the pointer kept on this class's side, not the one handed to the base class. The
    * exception is a redirect result whose a flag is set: its h value is returned instead.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(new Object[0], this, redirect, false, 244243);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native object and takes ownership of it.
    */
   public RemovePreviewWatermarkReqStruct() {
      this(RemovePreviewWatermarkModuleJNI.new_RemovePreviewWatermarkReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244244).a) {
         ;
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, redirect, false, 244236).a) {
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 244237).a) {
            if (this.nativePointer != 0L) {
               if (this.owned) {
                  // The flag drops before destroy runs, so this wrapper can never free the same
                  // pointer twice.
                  this.owned = false;
                  RemovePreviewWatermarkReqStruct.destroy(this.nativePointer);
               }

               // Zeroed whether or not it was owned, so getCPtr reports 0 from then on.
               this.nativePointer = 0L;
            }
         }
      }
   }
}
