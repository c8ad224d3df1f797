/*
 * Wraps the native reverse-path request struct and manages when it is freed. The raw address is
 * kept in swigCPtr, and ReqStruct is given the upcast address. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner through SetVideoReversePathModuleJNI, and delete() runs that
 * same wrapper. That wrapper zeroes its pointer on the first run, so the native destructor is
 * reached at most once. Each method lets the PatchProxy redirect, when set, handle the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoReversePathReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Controls whether delete() frees the native struct. swigSetCMemOwn keeps it equal to the
    * wrapper's flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances. Otherwise the Cleaner holds the same object, so both paths
    * share its state.
    */
   private transient SetVideoReversePathReqStruct.CustomCleanupWrapper cleanupWrap;

   public SetVideoReversePathReqStruct(long pointer, boolean ownsMemory) {
      // The base class gets the upcast address; this class keeps the address it was given.
      super(SetVideoReversePathModuleJNI.SetVideoReversePathReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Remains true unless the redirect handles the constructor, in which case the fields are
      // left unset.
      boolean proceed = true;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsMemory, this, redirect, false, 259007).a) {
            proceed = false;
         }

         if (!proceed) {
            return;
         }
      }

      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = ownsMemory;
      // Registering only when owning means a wrapper built with false never frees the native
      // memory.
      if (ownsMemory) {
         SetVideoReversePathModuleJNI.registerCleaner(this, this.cleanupWrap = new SetVideoReversePathReqStruct.CustomCleanupWrapper(pointer, ownsMemory));
      } else {
         this.cleanupWrap = null;
      }

   }

   public static long getCPtr(SetVideoReversePathReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         SetVideoReversePathReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // The wrapper's pointer wins when present and reads 0 after it has run. For example, an
         // owned struct at address A gives A, then 0 after delete(). A null struct gives 0.
         pointer = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return pointer;
   }

   /**
    * Static, so the cleanup wrapper frees the struct without keeping a reference to its owner.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 259011);
         if (result.a) {
            return;
         }
      }

      SetVideoReversePathModuleJNI.delete_SetVideoReversePathReqStruct(pointer);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 259015);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = ownsMemory;
      // The wrapper's flag must match too, or the Cleaner could free memory this object no longer
      // owns. With false, run() just zeroes the pointer.
      SetVideoReversePathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = ownsMemory;
      }

      // The base class tracks ownership of the upcast address separately and needs the same value.
      super.swigSetCMemOwn(ownsMemory);
   }

   public SetVideoReversePathReqStruct() {
      // Allocates a new native struct and owns it.
      this(SetVideoReversePathModuleJNI.new_SetVideoReversePathReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 259019).a) {
         return;
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 259013);
         if (result.a) {
            return result.h;
         }
      }

      // Gives this class's own address, not the upcast one held by the base.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 259017);
         if (result.a) {
            return;
         }
      }

      // Frees only an owned, not yet deleted struct, then clears swigCPtr so repeat calls go
      // straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SetVideoReversePathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   // Frees the native object at most once, either from delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         boolean proceed = true;
         if (redirect != null) {
            if (PatchProxy.a(pointer, ownsMemory, this, redirect, false, 259005).a) {
               proceed = false;
            }

            if (!proceed) {
               return;
            }
         }

         this.swigCMemOwn = ownsMemory;
         this.swigCPtr = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 259006);
            if (result.a) {
               return;
            }
         }

         // A nonzero pointer is freed only if still owned, and is then set to 0. This makes every
         // later run, including the Cleaner's after delete(), a no-op.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SetVideoReversePathReqStruct.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
