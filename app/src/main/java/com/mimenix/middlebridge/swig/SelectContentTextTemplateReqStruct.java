/*
 * Gives Java code a handle-based view of a native request object and controls when that object is
 * freed. The no-argument constructor creates the native object through
 * SelectContentTextTemplateModuleJNI and passes it to the two-argument constructor. That
 * constructor gives ReqStruct an upcast handle and keeps the raw one. When it owns the memory, it
 * builds a CustomCleanupWrapper and hands it to the module's registerCleaner. Ownership is tracked
 * in this object, in the wrapper and in the superclass, and swigSetCMemOwn writes all three. Each
 * method except getCPointer first offers the call to patchRedirect and skips its own body when
 * PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectContentTextTemplateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw handle as received, not the upcast one. delete() resets it to 0, so a repeated delete()
    * skips straight to super.delete().
    */
   private transient long nativePointer;
   /**
    * Non-null only for instances constructed as owner; getCPointer reads the handle from here
    * first.
    */
   private transient SelectContentTextTemplateReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean ownsPointer;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // When a redirect handles the call, its long result h is returned in place of the handle.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252556);
         if (result.a) {
            return result.h;
         }
      }

      // Returns the wrapper's pointer when a wrapper exists, so an owning instance reports 0 once
      // its native object has been freed.
      return getCPointer(this);
   }

   public SelectContentTextTemplateReqStruct() {
      // Java requires this(...) first, so the native object already exists and its wrapper is
      // registered before the redirect check below runs.
      this(SelectContentTextTemplateModuleJNI.new_SelectContentTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252557).a) {
            return;
         }
      }

   }

   @Override
   public void swigSetCMemOwn(boolean ownsPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(ownsPointer, this, redirect, false, 252549).a) {
            return;
         }
      }

      // Example: swigSetCMemOwn(false) on an owning instance also clears the wrapper's flag, so a
      // later run() only zeroes its pointer and leaves the native object alive. A wrapper exists
      // only if the constructor got true, so passing true later creates none.
      this.ownsPointer = ownsPointer;
      SelectContentTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.ownsPointer = ownsPointer;
      }

      super.swigSetCMemOwn(ownsPointer);
   }

   /**
    * Synchronized on this object, so concurrent calls run in turn; the second finds nativePointer
    * 0 and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252553).a) {
            return;
         }
      }

      if (this.nativePointer != 0L) {
         if (this.ownsPointer) {
            SelectContentTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // run() frees the native object if the wrapper still owns it and zeroes the
               // wrapper's pointer, so any later run of the same wrapper does nothing.
               wrapper.run();
            }

            this.ownsPointer = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Static, so a null argument yields 0 instead of throwing.
    */
   public static long getCPointer(SelectContentTextTemplateReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         SelectContentTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         pointer = wrapper != null ? wrapper.pointer : struct.nativePointer;
      }

      return pointer;
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, null, redirect, true, 252555).a) {
            return;
         }
      }

      SelectContentTextTemplateModuleJNI.delete_SelectContentTextTemplateReqStruct(pointer);
   }

   public SelectContentTextTemplateReqStruct(long pointer, boolean ownsPointer) {
      super(SelectContentTextTemplateModuleJNI.SelectContentTextTemplateReqStruct_SWIGSmartPtrUpcast(pointer), ownsPointer);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252551).a) {
            return;
         }
      }

      // The raw handle is kept for delete() and the wrapper, while the superclass holds the upcast
      // one.
      this.nativePointer = pointer;
      this.ownsPointer = ownsPointer;
      if (ownsPointer) {
         // The wrapper holds only the handle and flag, never this object.
         this.cleanupWrapper = new SelectContentTextTemplateReqStruct.CustomCleanupWrapper(pointer, ownsPointer);
         SelectContentTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (PatchProxy.a(this, redirect, false, 252548).a) {
               return;
            }
         }

         // A zero pointer means the wrapper already ran. The flag is cleared before deleteNative
         // so a second run cannot free the object again. The pointer is zeroed even when nothing
         // was freed.
         long current = this.pointer;
         if (current != 0L) {
            if (this.ownsPointer) {
               this.ownsPointer = false;
               SelectContentTextTemplateReqStruct.deleteNative(current);
            }

            this.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null) {
            if (PatchProxy.a(pointer, ownsPointer, this, redirect, false, 252547).a) {
               return;
            }
         }

         this.ownsPointer = ownsPointer;
         this.pointer = pointer;
      }
   }
}
