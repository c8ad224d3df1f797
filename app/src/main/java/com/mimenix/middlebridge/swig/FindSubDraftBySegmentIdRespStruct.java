/*
 * Wraps the native response object of the find-sub-draft-by-segment-id call and ties its release
 * to either delete() or garbage collection. An owning instance registers a CustomCleanupWrapper
 * with the module's cleaner. That wrapper carries its own copy of the pointer and ownership flag,
 * and delete() frees the object by running it. After the first run the wrapper's pointer is zero,
 * so the other path finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FindSubDraftBySegmentIdRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Original native address; the base class holds the upcast form. Zero after delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Present only when this instance owns the native object.
    */
   private transient FindSubDraftBySegmentIdRespStruct.CustomCleanupWrapper cleanupWrapper;

   public FindSubDraftBySegmentIdRespStruct() {
      // Creates a new native response and takes ownership of it.
      this(FindSubDraftBySegmentIdModuleJNI.new_FindSubDraftBySegmentIdRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212175).a) {
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      // A patch redirect that reports the call handled replaces the body of this method.
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 212173).a) {
         return;
      }

      FindSubDraftBySegmentIdModuleJNI.delete_FindSubDraftBySegmentIdRespStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212171).a) {
         return;
      }

      // Skips freeing when the pointer is already zero, so calling delete() twice is harmless
      // here.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            FindSubDraftBySegmentIdRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Runs the cleanup directly so the registered cleaner later sees a zero pointer.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public FindSubDraftBySegmentIdRespStruct(long cPtr, boolean cMemoryOwn) {
      // Passes the upcast pointer to the base class and stores the raw cPtr below.
      super(FindSubDraftBySegmentIdModuleJNI.FindSubDraftBySegmentIdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 212169).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         FindSubDraftBySegmentIdRespStruct.CustomCleanupWrapper cleanup_wrapper = new FindSubDraftBySegmentIdRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = cleanup_wrapper;
         // Only owning instances get a cleaner, so a borrowed pointer is never freed from Java.
         FindSubDraftBySegmentIdModuleJNI.registerCleaner(this, cleanup_wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Holds just a pointer and flag, with no outer reference, so the owner can still be collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(ptr, memoryOwn, this, redirect, false, 212166).a) {
            return;
         }

         this.swigCMemOwn = memoryOwn;
         this.swigCPtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 212167).a) {
            return;
         }

         long ptr;
         // Clearing the flag before the native delete and zeroing the pointer after it make repeat
         // calls do nothing.
         if ((ptr = this.swigCPtr) != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               FindSubDraftBySegmentIdRespStruct.deleteNative(ptr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
