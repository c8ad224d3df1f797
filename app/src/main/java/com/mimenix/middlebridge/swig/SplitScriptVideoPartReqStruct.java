/*
 * Wraps a native split-script video part request behind a DraftReqStruct handle, exposing its
 * part_id and word_id strings and freeing the native object when an owning handle is deleted or
 * collected. Constructors store the raw pointer and give the base class an upcast one. For owning
 * handles they also register a CustomCleanupWrapper with createCleaner. delete, swigSetCMemOwn and
 * the wrapper's run share the pointer and ownership flag and clear them as they go, so cleanup
 * that runs twice frees nothing the second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScriptVideoPartReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient SplitScriptVideoPartReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Kept apart from the base class's state; swigSetCMemOwn updates both.
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   public SplitScriptVideoPartReqStruct() {
      // Allocates a new native object and takes ownership of it.
      this(SplitScriptVideoPartModuleJNI.new_SplitScriptVideoPartReqStruct(), true);
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260954).a) {
      }
   }

   public SplitScriptVideoPartReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer; the raw cPtr stays in swigCPtr for this class's
      // accessors.
      super(SplitScriptVideoPartModuleJNI.SplitScriptVideoPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260947).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only an owning handle gets a cleaner; for a borrowed pointer cleanupWrap stays null and
      // this class frees nothing.
      if (cMemoryOwn) {
         this.cleanupWrap = new SplitScriptVideoPartReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The wrapper, not this object, is the Cleaner's action, so the handle can still become
         // unreachable and be cleaned.
         SplitScriptVideoPartModuleJNI.createCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260953);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260952).a) {
         return;
      }
      SplitScriptVideoPartModuleJNI.delete_SplitScriptVideoPartReqStruct(cPtr);
   }

   /**
    * Synchronized so concurrent callers cannot both run the free; once swigCPtr is 0, only
    * super.delete still runs.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260949).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               // run frees the native object and zeroes the wrapper's pointer, so the Cleaner's
               // later run does nothing.
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 260946).a) {
         return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      // run checks only the wrapper's flag, so it has to follow; once ownership is set to false,
      // the Cleaner just zeroes the pointer.
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Shorthand for an owning handle over an existing pointer, so deleting or collecting it frees
    * that native object.
    */
   public SplitScriptVideoPartReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 260950).a) {
      }
   }

   /**
    * Gives 0 for null; an owning handle reports the wrapper's pointer, which run zeroes once
    * freed, and any other handle reports swigCPtr.
    */
   public static long getCPtr(SplitScriptVideoPartReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   public void setPart_id(String value) {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 260956).a) {
         return;
      }
      // Uses swigCPtr directly, so after delete the native call receives 0; this is passed along
      // so the handle stays reachable during the call.
      SplitScriptVideoPartModuleJNI.SplitScriptVideoPartReqStruct_part_id_set(this.swigCPtr, this, value);
   }

   public String getPart_id() {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260948);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SplitScriptVideoPartModuleJNI.SplitScriptVideoPartReqStruct_part_id_get(this.swigCPtr, this);
   }

   public void setWord_id(String value) {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 260951).a) {
         return;
      }
      SplitScriptVideoPartModuleJNI.SplitScriptVideoPartReqStruct_word_id_set(this.swigCPtr, this, value);
   }

   public String getWord_id() {
      ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260955);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SplitScriptVideoPartModuleJNI.SplitScriptVideoPartReqStruct_word_id_get(this.swigCPtr, this);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260944).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = SplitScriptVideoPartReqStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260945).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            // Clearing the flag before the native delete makes any second run skip the free.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SplitScriptVideoPartReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
