/*
 * Wraps a native ReorderPartReqStruct, the request carrying a source and a target part id, and
 * tracks whether Java must free it. Owning construction registers a CustomCleanupWrapper through
 * ReorderPartModuleJNI.registerCleaner. delete() runs that same wrapper, so the native struct is
 * released once whether the caller deletes it or the collector reaches it first. swigSetCMemOwn
 * updates both this object's flag and the wrapper's. The string accessors pass swigCPtr as it
 * stands, which is 0 after delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReorderPartReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer to the derived struct; the superclass holds the upcast pointer passed to its
    * constructor.
    */
   private transient long swigCPtr;
   /**
    * True while this instance is responsible for freeing swigCPtr.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only when constructed as owner; getCPtr prefers its cPtr, which run() zeroes.
    */
   private transient ReorderPartReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReorderPartReqStruct(long cPtr, boolean cMemoryOwn) {
      // The native upcast converts cPtr to the base struct's pointer before the superclass stores
      // it.
      super(ReorderPartModuleJNI.ReorderPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 245466).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Borrowed pointers get no wrapper and no cleaner, so collecting this object never frees
      // memory it does not own.
      if (cMemoryOwn) {
         ReorderPartModuleJNI.registerCleaner(this, this.cleanupWrap = new ReorderPartReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * Shorthand that treats the adopted pointer as owned.
    */
   public ReorderPartReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 245470).a) {
      }
   }

   /**
    * Returns 0 for null. When a wrapper exists its pointer wins, so an owner that has been deleted
    * reports 0.
    */
   public static long getCPtr(ReorderPartReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ReorderPartReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245469).a) {
         return;
      }
      // Already deleted when 0, which makes repeated delete() calls harmless here.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            ReorderPartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Going through the wrapper marks it unowned and zeroed, so the Cleaner's later run
               // does not free again.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Always forwards to the base class, even on a second call.
      super.delete();
   }

   /**
    * Keeps the wrapper's owned flag equal to this object's, so disowning also stops the cleaner
    * from freeing. An instance built without ownership has no wrapper to re-arm.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 245464).a) {
         return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      ReorderPartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.owned = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Unconditional native free. The wrapper guards it with its owned flag.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 245471).a) {
         return;
      }
      ReorderPartModuleJNI.delete_ReorderPartReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245472);
         if (result.a) {
            return result.h;
         }
      }

      // Equals getCPtr(this), which is 0 after deletion.
      return getCPtr(this);
   }

   /**
    * Allocates a new native request and owns it.
    */
   public ReorderPartReqStruct() {
      this(ReorderPartModuleJNI.new_ReorderPartReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245473);
         if (result.a) {
         }
      }
   }

   public void setSource_part_id(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 245474).a) {
         return;
      }

      // Both the pointer and this object go to the native setter, which receives the Java string
      // as given.
      ReorderPartModuleJNI.ReorderPartReqStruct_source_part_id_set(this.swigCPtr, this, value);
   }

   public String getSource_part_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245468);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Reads the current source id from the native struct on each call; nothing is cached on the
      // Java side.
      return ReorderPartModuleJNI.ReorderPartReqStruct_source_part_id_get(this.swigCPtr, this);
   }

   public void setTarget_part_id(String value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 245467).a) {
         return;
      }

      ReorderPartModuleJNI.ReorderPartReqStruct_target_part_id_set(this.swigCPtr, this, value);
   }

   public String getTarget_part_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245465);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Like getSource_part_id, read fresh from native memory each time.
      return ReorderPartModuleJNI.ReorderPartReqStruct_target_part_id_get(this.swigCPtr, this);
   }

   // Frees the native object at most once, whether run by delete() or by the Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Turned off before deleteInner, so only the first owned run frees.
       */
      protected transient boolean owned;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, owned, this, redirect, false, 245462).a) {
            return;
         }
         this.owned = owned;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 245463).a) {
            return;
         }
         long pointer = this.cPtr;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               ReorderPartReqStruct.deleteInner(pointer);
            }

            // Cleared whether or not a free happened, so getCPtr then returns 0.
            this.cPtr = 0L;
         }
      }
   }
}
