package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Holds a native select-to-position template request by handle and frees it once. The default
 * constructor creates the native object through SelectToPosTextTemplateModuleJNI as owner. The
 * two-argument constructor gives ReqStruct the upcast handle, keeps the raw one, and for owners
 * registers a CustomCleanupWrapper as a Cleaner action. Deletion then happens on delete() or when
 * this instance is collected. swigSetCMemOwn copies the ownership flag into this object, the
 * wrapper and the superclass so both paths agree.
 */
public class SelectToPosTextTemplateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw handle; delete() zeroes it, making later delete() calls reach only super.delete().
    */
   private transient long nativePointer;
   /**
    * Exists only for owning instances and is the handle source getCPointer prefers.
    */
   private transient SelectToPosTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsPointer;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // If a redirect handles the call, its h field is returned as the handle.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252605);
         if (result.a) {
            return result.h;
         }
      }

      // Reads the wrapper's pointer first, so an owned object already freed reports 0.
      return getCPointer(this);
   }

   public SelectToPosTextTemplateReqStruct() {
      // The native object is created before the redirect check, since this(...) must come first.
      this(SelectToPosTextTemplateModuleJNI.new_SelectToPosTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252606).a) {
            return;
         }
      }

   }

   @Override
   public void swigSetCMemOwn(boolean ownsPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(ownsPointer, this, redirect, false, 252599).a) {
            return;
         }
      }

      // Example: after swigSetCMemOwn(false), a later run() zeroes its pointer without deleting,
      // so another owner keeps the native object. True cannot add a wrapper to a non-owning
      // instance.
      this.ownsPointer = ownsPointer;
      SelectToPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.ownsPointer = ownsPointer;
      }

      super.swigSetCMemOwn(ownsPointer);
   }

   /**
    * Synchronized on this instance, so concurrent delete() calls run one after the other and only
    * the first frees memory.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252602).a) {
            return;
         }
      }

      if (this.nativePointer != 0L) {
         if (this.ownsPointer) {
            SelectToPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Runs the same cleanup the Cleaner would, leaving the Cleaner nothing to free
               // later.
               wrapper.run();
            }

            this.ownsPointer = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Returns 0 for null, otherwise the live handle.
    */
   public static long getCPointer(SelectToPosTextTemplateReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         SelectToPosTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, null, redirect, true, 252604).a) {
            return;
         }
      }

      SelectToPosTextTemplateModuleJNI.delete_SelectToPosTextTemplateReqStruct(pointer);
   }

   public SelectToPosTextTemplateReqStruct(long pointer, boolean ownsPointer) {
      // The upcast handle goes to the superclass, and the raw handle is kept below for deletion.
      super(SelectToPosTextTemplateModuleJNI.SelectToPosTextTemplateReqStruct_SWIGSmartPtrUpcast(pointer), ownsPointer);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252600).a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.ownsPointer = ownsPointer;
      if (ownsPointer) {
         // Static nested wrapper holding just the handle and flag, so the Cleaner does not keep
         // this instance alive.
         this.cleanupWrapper = new SelectToPosTextTemplateReqStruct.CustomCleanupWrapper(pointer, ownsPointer);
         SelectToPosTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (PatchProxy.a(this, redirect, false, 252598).a) {
               return;
            }
         }

         // Pointer 0 means already run. Otherwise the object is freed only if still owned, and the
         // pointer is zeroed either way.
         long current = this.pointer;
         if (current != 0L) {
            if (this.ownsPointer) {
               // Cleared before the native call so no second run can free the same object.
               this.ownsPointer = false;
               SelectToPosTextTemplateReqStruct.deleteNative(current);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252597).a) {
               return;
            }
         }

         this.ownsPointer = ownsPointer;
         this.pointer = pointer;
      }
   }
}
