/*
 * Java handle for a native add request, bound through AddModuleJNI. The constructor stores the raw
 * address and, when it owns the memory, registers a pointer-only runnable that frees the object
 * after the handle is collected. delete() runs the same runnable early. getCPointer() and
 * getObjPointer() read the runnable's copy of the address, and swigSetCMemOwn() keeps both
 * ownership flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddReqStruct extends ReqStruct {
   // Hotfix hook: when a patch handles a method, the original body is skipped.
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigPointer;
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * The base class gets AddModuleJNI's upcast of cPtr, and this class keeps the original cPtr for
    * release and address lookups.
    */
   public AddReqStruct(long cPtr, boolean cMemoryOwn) {
      super(AddModuleJNI.AddReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 186063).a) {
         this.swigPointer = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            AddModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Gives 0 for null. The wrapper's address is preferred because its run() zeroes it, so a handle
    * whose memory was freed by delete() reports 0. Without a wrapper, as with non-owning handles,
    * the stored field is returned instead.
    */
   public static long getCPointer(AddReqStruct obj) {
      return obj == null ? 0L : (obj.cleanupWrapper != null ? obj.cleanupWrapper.swigPointer : obj.swigPointer);
   }

   /**
    * The cleanup runnable calls this statically, so it never needs a reference to the handle it
    * cleans up.
    */
   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(objPointer, null, redirect, true, 186067).a) {
         AddModuleJNI.delete_AddReqStruct(objPointer);
      }
   }

   /**
    * Reports this class's own address through the base-class accessor, not the upcast value that
    * was handed to super().
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 186068);
         if (result.a) {
            return result.h;
         }
      }
      return getCPointer(this);
   }

   /**
    * The synchronized check on the address makes repeated or concurrent calls free at most once.
    * This class's part is cleared before super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186065).a) {
         if (this.swigPointer != 0L) {
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigPointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * The cleaner consults only the wrapper's flag, so it is updated too. Setting false prevents
    * the cleaner from freeing memory that someone else now owns. Without a wrapper, setting true
    * changes only the flags.
    */
   @Override
   public void swigSetCMemOwn(boolean memoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(memoryOwn, this, redirect, false, 186062).a) {
         this.swigCMemOwn = memoryOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.swigCMemOwn = memoryOwn;
         }

         super.swigSetCMemOwn(memoryOwn);
      }
   }

   /**
    * Allocates through AddModuleJNI.new_AddReqStruct and takes ownership.
    */
   public AddReqStruct() {
      this(AddModuleJNI.new_AddReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186069).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigPointer;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, memoryOwn, this, redirect, false, 186060).a) {
            this.swigCMemOwn = memoryOwn;
            this.swigPointer = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186061).a) {
            if (this.swigPointer != 0L) {
               // The flag is cleared before the free, so a second run from delete() or the cleaner
               // skips the release.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AddReqStruct.releaseNative(this.swigPointer);
               }

               this.swigPointer = 0L;
            }

         }
      }
   }
}
