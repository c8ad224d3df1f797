/*
 * Wraps the native real-reverse request struct and manages its lifetime. The raw address is kept
 * in swigCPtr, and the base ReqStruct gets the upcast address. When the instance owns the memory,
 * a CustomCleanupWrapper is registered with a Cleaner through SetVideoRealReverseModuleJNI. That
 * wrapper is also what delete() runs, so the native destructor is reached at most once from either
 * path. Each method first consults the PatchProxy redirect, when set, and returns early if the
 * redirect handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVideoRealReverseReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Decides whether delete() frees the native struct, and is kept in step with the wrapper's flag
    * by swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances. Otherwise it is shared with the Cleaner, so both paths see the
    * same pointer and flag.
    */
   private transient SetVideoRealReverseReqStruct.CustomCleanupWrapper cleanupWrap;

   public SetVideoRealReverseReqStruct(long pointer, boolean ownsMemory) {
      // The base class stores the upcast address; this class keeps the original in swigCPtr.
      super(SetVideoRealReverseModuleJNI.SetVideoRealReverseReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Stays true unless the redirect intercepts the constructor, in which case no field is set.
      boolean proceed = true;
      if (redirect != null) {
         if (PatchProxy.a(pointer, ownsMemory, this, redirect, false, 258980).a) {
            proceed = false;
         }

         if (!proceed) {
            return;
         }
      }

      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = ownsMemory;
      // Only an owning instance registers a cleaner. A wrapper made with false leaves freeing to
      // whoever owns the native struct.
      if (ownsMemory) {
         SetVideoRealReverseModuleJNI.registerCleaner(this, this.cleanupWrap = new SetVideoRealReverseReqStruct.CustomCleanupWrapper(pointer, ownsMemory));
      } else {
         this.cleanupWrap = null;
      }

   }

   public static long getCPtr(SetVideoRealReverseReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         SetVideoRealReverseReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // Prefers the wrapper's pointer, which becomes 0 once the wrapper has run. A null struct
         // gives 0, so callers can pass null through to native code as a null address.
         pointer = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return pointer;
   }

   /**
    * Static, so the cleanup wrapper can free the struct without holding a reference to its owner.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 258984);
         if (result.a) {
            return;
         }
      }

      SetVideoRealReverseModuleJNI.delete_SetVideoRealReverseReqStruct(pointer);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 258978);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = ownsMemory;
      // Updating the wrapper keeps a later Cleaner run consistent. After swigSetCMemOwn(false),
      // run() only zeroes the pointer and never calls deleteInner.
      SetVideoRealReverseReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = ownsMemory;
      }

      // The base keeps its own flag for the upcast address and needs the same change.
      super.swigSetCMemOwn(ownsMemory);
   }

   public SetVideoRealReverseReqStruct() {
      // Allocates a new native struct and owns it.
      this(SetVideoRealReverseModuleJNI.new_SetVideoRealReverseReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258987).a) {
         return;
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258986);
         if (result.a) {
            return result.h;
         }
      }

      // Reports this class's own address rather than the upcast one.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 258981);
         if (result.a) {
            return;
         }
      }

      // Only an owning, not yet deleted instance frees anything here. Afterwards swigCPtr is 0, so
      // a second call skips to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            SetVideoRealReverseReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
            if (PatchProxy.a(pointer, ownsMemory, this, redirect, false, 258976).a) {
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
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 258977);
            if (result.a) {
               return;
            }
         }

         // Zeroing the pointer after the first pass makes a later run from delete() or the Cleaner
         // a no-op. For example, if delete() already freed address A, the Cleaner sees 0 and
         // returns.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SetVideoRealReverseReqStruct.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
