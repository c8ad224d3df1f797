/*
 * Wraps a native back-delete-cover request behind a Java handle, with a params field of type
 * TextBackDeleteCmdParam read and written through BackDeleteCoverCmdModuleJNI. When
 * changeQuickRedirect is set, every method first asks PatchProxy whether a patch handles the call,
 * and skips its own body if so. The constructor gives the superclass an upcast pointer, keeps the
 * derived pointer and, when owning, registers a CustomCleanupWrapper with registerCleaner.
 * delete() and the cleaner both end in the wrapper's run(), so the native object is freed at most
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BackDeleteCoverCmdReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * True while this instance must free the native request; delete() clears it and swigSetCMemOwn
    * can change it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances; getCPtr reads its pointer, which drops to 0 once the
    * object is freed.
    */
   private transient BackDeleteCoverCmdReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      // When a patch reports flag a, its h field stands in for the pointer.
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 197914);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      // After the first call swigCPtr is zero, so later calls only repeat super.delete().
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197910).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               BackDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Frees the object through the same path the cleaner uses, leaving the wrapper's
                  // pointer 0 so the cleaner has nothing left to do.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Releases the base-class handle built from the upcast pointer; this runs even when
         // nothing was left to free here.
         super.delete();
      }
   }

   public TextBackDeleteCmdParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(
            this, changeQuickRedirect, false, 197913
         );
         if (result.a) {
            return (TextBackDeleteCmdParam)result.b;
         }
      }

      // A zero result means the field is unset and becomes null.
      long cPtr = BackDeleteCoverCmdModuleJNI.BackDeleteCoverCmdReqStruct_params_get(this.swigCPtr, this);
      TextBackDeleteCmdParam params;
      if (cPtr == 0L) {
         params = null;
      } else {
         // Uses false, the flag that in this class's constructor skips cleaner registration.
         params = new TextBackDeleteCmdParam(cPtr, false);
      }

      return params;
   }

   /**
    * Owning instances report the wrapper's pointer, which reads 0 after release. Non-owning ones
    * report swigCPtr, and null gives 0.
    */
   public static long getCPtr(BackDeleteCoverCmdReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         BackDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Deletes the native request immediately; only a pointer that has not yet been freed may be
    * passed.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197912).a) {
         BackDeleteCoverCmdModuleJNI.delete_BackDeleteCoverCmdReqStruct(cPtr);
      }
   }

   public void setParams(TextBackDeleteCmdParam param) {
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 197908).a) {
         // Sends both the param's native pointer and the Java param object to the native setter.
         BackDeleteCoverCmdModuleJNI.BackDeleteCoverCmdReqStruct_params_set(this.swigCPtr, this, TextBackDeleteCmdParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      // Updates the derived flag, the wrapper flag and then the base flag. With false, a later
      // run() only zeroes the pointer without deleting.
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 197907).a) {
         this.swigCMemOwnDerived = own;
         BackDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public BackDeleteCoverCmdReqStruct(long cPtr) {
      // A pointer passed alone is assumed to be owned.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197911).a) {
      }
   }

   public BackDeleteCoverCmdReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass constructor must run first, so it receives the upcast view of cPtr before
      // swigCPtr is set.
      super(BackDeleteCoverCmdModuleJNI.BackDeleteCoverCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197909).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Owned native objects are freed when this wrapper becomes unreachable
            BackDeleteCoverCmdReqStruct.CustomCleanupWrapper wrapper = new BackDeleteCoverCmdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            // registerCleaner passes the struct as the target and the wrapper as the action, so
            // the wrapper must not hold the struct.
            BackDeleteCoverCmdModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public BackDeleteCoverCmdReqStruct() {
      // Allocates a new native request and owns it.
      this(BackDeleteCoverCmdModuleJNI.new_BackDeleteCoverCmdReqStruct(), true);
      if (changeQuickRedirect == null
         || !PatchProxy.a(this, changeQuickRedirect, false, 197915).a) {
      }
   }

   /**
    * Holds its own pointer and flag so the cleaner can free the object after the struct is
    * unreachable, with no reference back to it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean ownsPointer;
      public transient long pointer;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197906).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               // Free the native object only once and only if it is owned
               if (this.ownsPointer) {
                  // Example: owned pointer P is deleted once, then the flag is false and the
                  // pointer 0, so a second run returns at once.
                  this.ownsPointer = false;
                  BackDeleteCoverCmdReqStruct.deleteInner(cPtr);
               }

               // Cleared even when not owned, so getCPtr reports 0 from then on.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 197905).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }
   }
}
