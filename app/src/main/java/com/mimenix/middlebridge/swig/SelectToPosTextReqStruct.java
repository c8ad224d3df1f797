package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Wraps a native select-to-position request behind a long handle and decides who frees it. The
 * default constructor creates the native object via SelectToPosTextModuleJNI and adopts it as
 * owner. The two-argument constructor passes an upcast handle to ReqStruct, keeps the raw handle,
 * and for owners registers a CustomCleanupWrapper with a Cleaner. The object is then freed by
 * delete() or after this instance is collected, whichever comes first. swigSetCMemOwn keeps the
 * ownership flags of this object, the wrapper and the superclass equal.
 */
public class SelectToPosTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw handle; set to 0 by delete(), so repeat calls skip the freeing branch.
    */
   private transient long nativePointer;
   /**
    * Null unless constructed with ownsPointer true; shared with the Cleaner, which runs it later.
    */
   private transient SelectToPosTextReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsPointer;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // A handled redirect supplies the returned handle through its h field.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252580);
         if (result.a) {
            return result.h;
         }
      }

      // With a wrapper present this is the wrapper's pointer, 0 after the object is freed by
      // either path.
      return getCPointer(this);
   }

   public SelectToPosTextReqStruct() {
      // true makes this instance the owner, so the new native object gets a registered cleaner.
      this(SelectToPosTextModuleJNI.new_SelectToPosTextReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252581).a) {
            return;
         }
      }

   }

   @Override
   public void swigSetCMemOwn(boolean ownsPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(ownsPointer, this, redirect, false, 252574).a) {
            return;
         }
      }

      // Clearing ownership here also disarms the Cleaner's pending run, so the native object
      // survives collection of this instance. Setting it true cannot add a cleaner if none was
      // registered.
      this.ownsPointer = ownsPointer;
      SelectToPosTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.ownsPointer = ownsPointer;
      }

      super.swigSetCMemOwn(ownsPointer);
   }

   /**
    * Synchronized, so concurrent delete() calls cannot both run the wrapper.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252577).a) {
            return;
         }
      }

      if (this.nativePointer != 0L) {
         if (this.ownsPointer) {
            SelectToPosTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the native object now and zeroes the wrapper's pointer, leaving the
               // Cleaner's later run nothing to do.
               wrapper.run();
            }

            this.ownsPointer = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Null gives 0; callers use this to pass a handle to native code.
    */
   public static long getCPointer(SelectToPosTextReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         SelectToPosTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, null, redirect, true, 252579).a) {
            return;
         }
      }

      SelectToPosTextModuleJNI.delete_SelectToPosTextReqStruct(pointer);
   }

   public SelectToPosTextReqStruct(long pointer, boolean ownsPointer) {
      // The superclass stores the upcast handle, and this class stores the raw one used for
      // deletion.
      super(SelectToPosTextModuleJNI.SelectToPosTextReqStruct_SWIGSmartPtrUpcast(pointer), ownsPointer);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252575).a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.ownsPointer = ownsPointer;
      if (ownsPointer) {
         // Static nested wrapper with no link back to this instance, which Cleaner requires to
         // ever fire.
         this.cleanupWrapper = new SelectToPosTextReqStruct.CustomCleanupWrapper(pointer, ownsPointer);
         SelectToPosTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Frees the native object at most once, on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsPointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 252573).a) {
               return;
            }
         }

         // Example: delete() calls run(), which frees the object and sets pointer to 0. The
         // Cleaner's later run reads 0 and returns.
         long current = this.pointer;
         if (current != 0L) {
            if (this.ownsPointer) {
               // Flag cleared before freeing, so a re-entrant or later run cannot delete twice.
               this.ownsPointer = false;
               SelectToPosTextReqStruct.deleteNative(current);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252572).a) {
               return;
            }
         }

         this.ownsPointer = ownsPointer;
         this.pointer = pointer;
      }
   }
}
