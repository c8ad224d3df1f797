/*
 * Wraps one native request struct, keeping its address and whether Java must free it. A wrapper
 * constructed as owner gets a CustomCleanupWrapper registered with a Cleaner. delete runs that
 * same wrapper, and the wrapper's cleared flag and zeroed pointer make the free happen at most
 * once, whichever path runs first. swigSetCMemOwn keeps this class, the cleanup wrapper and the
 * ReqStruct base in step when ownership moves.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectAudioEventWithSliceReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * True only while this wrapper must free the struct; delete clears it.
    */
   private transient boolean swigCMemOwn;
   private transient CustomCleanupWrapper cleanupWrap;

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 207148).a) {
         this.swigCMemOwn = cMemOwn;
         if (this.cleanupWrap != null) {
            // The cleanup wrapper checks its own flag, so passing false here stops the Cleaner
            // from freeing a struct now owned elsewhere.
            this.cleanupWrap.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 207144);
         if (result.a) {
            // When the guard result's a is true, its h replaces the pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public DetectAudioEventWithSliceReqStruct() {
      this(DetectAudioEventWithSliceModuleJNI.new_DetectAudioEventWithSliceReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207154).a) {
      }
   }

   public DetectAudioEventWithSliceReqStruct(long cPtr, boolean cMemOwn) {
      // super receives the upcast address, while swigCPtr keeps cPtr for this class's own calls.
      super(DetectAudioEventWithSliceModuleJNI.DetectAudioEventWithSliceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207136).a) {
         this.cleanupWrap = null;
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemOwn;
         // Non-owning wrappers get no cleaner, so dropping them never frees memory another owner
         // holds.
         if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            DetectAudioEventWithSliceModuleJNI.registerCleaner(this, this.cleanupWrap);
         }

      }
   }

   // the cleanup wrapper, once created, holds the live pointer
   public static long getCPtr(DetectAudioEventWithSliceReqStruct struct) {
      // Example: for an owning wrapper after delete, cleanupWrap.swigCPtr is 0, so this returns 0,
      // as it does for null.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 207140).a) {
         // Frees with no ownership check; CustomCleanupWrapper.run does that check.
         DetectAudioEventWithSliceModuleJNI.delete_DetectAudioEventWithSliceReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207151).a) {
         // A second delete finds 0 here and only reaches super.delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  // Freeing through the wrapper also zeroes the wrapper's pointer, so a later
                  // Cleaner run does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // frees the native struct at most once, and only if this side owns it
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207134).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207135).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  // The flag is cleared before the free, so a repeat run skips it.
                  DetectAudioEventWithSliceReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
