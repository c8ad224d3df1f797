/*
 * Wraps a native add-video response struct behind a raw JNI pointer and exposes its first-added
 * segment video id list as a VectorOfString. Construction records the pointer, passes the upcast
 * pointer to DraftRespStruct, and, for owned memory, registers a CustomCleanupWrapper with a
 * Cleaner. delete() runs that same wrapper early. The wrapper clears its owner flag and pointer on
 * first run, so the native struct is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoRespStruct extends DraftRespStruct {
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AddVideoRespStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * When set and the result's a flag is true, a method skips its body; the getter then returns
    * the result's value.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Treats a bare pointer as owned, so Java will free it.
    */
   public AddVideoRespStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187390).a) {
         ;
      }
   }

   public AddVideoRespStruct() {
      // Allocates a native response struct owned by this wrapper.
      this(AddVideoModuleJNI.new_AddVideoRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187394).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187389).a) {
         // A zero swigCPtr means this level was already deleted; only super.delete() then runs.
         if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
               if (cleanupWrap != null) {
                  // Frees the struct if still owned and zeroes the wrapper's pointer, so the
                  // Cleaner's later run does nothing.
                  cleanupWrap.run();
               }

               swigCMemOwnDerived = false;
            }

            swigCPtr = 0L;
         }

         // Reached even when nothing was freed here, so the base class's delete always runs unless
         // the hook intercepts.
         super.delete();
      }
   }

   public VectorOfString getFirstAddedSegmentVideoIds() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187387);
         if (result.a) {
            return (VectorOfString)result.b;
         }
      }

      long idsPtr = AddVideoModuleJNI.AddVideoRespStruct_first_added_segment_video_ids_get(swigCPtr, this);
      // The id list is wrapped with ownership false, so that VectorOfString does not free it; a
      // zero pointer gives null.
      return idsPtr == 0L ? null : new VectorOfString(idsPtr, false);
   }

   /**
    * Static and pointer-only so the cleanup wrapper can call it without a struct instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 187391).a) {
         AddVideoModuleJNI.delete_AddVideoRespStruct(cPtr);
      }
   }

   public AddVideoRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast pointer, swigCPtr the original. If the hook intercepts, no
      // field is set and no cleaner registered.
      super(AddVideoModuleJNI.AddVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187386).a) {
         swigCMemOwnDerived = cMemoryOwn;
         swigCPtr = cPtr;
         // Only owned memory gets a cleaner; otherwise cleanupWrap stays null.
         if (cMemoryOwn) {
            AddVideoModuleJNI.registerCleaner(this, cleanupWrap = new AddVideoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            cleanupWrap = null;
         }

      }
   }

   /**
    * Keeps no reference to the struct, because a Cleaner action that held its target reachable
    * would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owner;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187384).a) {
            long pointer = cPtr;
            if (pointer != 0L) {
               // Owner is cleared before the free and cPtr zeroed after, so any repeat run() skips
               // native code.
               if (owner) {
                  owner = false;
                  AddVideoRespStruct.deleteInner(pointer);
               }

               cPtr = 0L;
            }

         }
      }

      /**
       * If the hook intercepts, owner stays false and cPtr 0, so run() frees nothing.
       */
      public CustomCleanupWrapper(long cPtr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 187383).a) {
            this.owner = owner;
            this.cPtr = cPtr;
         }
      }
   }
}
