/*
 * Wraps a native request whose only field accessed here is the to_minimal flag, and manages the
 * request's native memory. An owning wrapper shares one CustomCleanupWrapper between delete() and
 * a Cleaner. Whichever runs first frees the object and zeroes the runnable's pointer, and the
 * other then does nothing. setToMinimal writes through the pointer stored in this wrapper, while
 * getCPtr and getObjPointer prefer the runnable's pointer. The expected order is to construct, set
 * fields, use the object, then delete() or drop it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentDraftJsonStringReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean swigCMemOwn;
   /**
    * Kept unconverted; the superclass holds the upcast pointer instead.
    */
   private transient long swigCPtr;
   /**
    * Created only when the wrapper owns its memory, and given to the Cleaner as well, so both
    * release paths share its state.
    */
   private transient GetCurrentDraftJsonStringReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrentDraftJsonStringReqStruct(long cPtr, boolean cMemoryOwn) {
      super(GetCurrentDraftJsonStringModuleJNI.GetCurrentDraftJsonStringReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215381).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The runnable holds only the pointer and flag, with no back-reference, so registering
            // it does not stop this wrapper from being collected.
            GetCurrentDraftJsonStringModuleJNI.registerCleaner(
               this, this.cleanupWrapper = new GetCurrentDraftJsonStringReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215384).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            GetCurrentDraftJsonStringReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwn = false;
         }
         this.swigCPtr = 0L;
      }
      // The base class is released last and always, whether or not this object still had a
      // pointer.
      super.delete();
   }

   /**
    * A null struct gives 0. An owning struct gives the runnable's pointer, which becomes 0 after
    * release; a borrowing struct gives swigCPtr.
    */
   public static long getCPtr(GetCurrentDraftJsonStringReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetCurrentDraftJsonStringReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         pointer = wrapper != null ? wrapper.pointer : struct.swigCPtr;
      }
      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 215380).a) {
         return;
      }
      // Both this field and the runnable's flag are updated. Turning ownership off leaves the
      // native object for some other owner to free.
      this.swigCMemOwn = cMemoryOwn;
      GetCurrentDraftJsonStringReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.ownsMemory = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Calls the native delete_ unconditionally, so it must be given a pointer that nothing else
    * frees.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215386).a) {
         GetCurrentDraftJsonStringModuleJNI.delete_GetCurrentDraftJsonStringReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215387);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public GetCurrentDraftJsonStringReqStruct() {
      // Allocates a new request and owns it. The Cleaner frees it if it is never passed to
      // delete().
      this(GetCurrentDraftJsonStringModuleJNI.new_GetCurrentDraftJsonStringReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215388).a) {
      }
   }

   public void setToMinimal(boolean toMinimal) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(toMinimal, this, redirect, false, 215382).a) {
         return;
      }
      // Uses swigCPtr, which is 0 after delete(), so it must be called before the wrapper is
      // deleted.
      GetCurrentDraftJsonStringModuleJNI.GetCurrentDraftJsonStringReqStruct_to_minimal_set(this.swigCPtr, this, toMinimal);
   }

   // Releases the native object at most once; shared by the cleaner and delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 215378).a) {
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215379).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               // Ownership is checked and cleared before freeing, so repeated runs free nothing
               // more.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  GetCurrentDraftJsonStringReqStruct.deleteNative(cPtr);
               }

               // Cleared in every case, so getCPtr then reports 0.
               this.pointer = 0L;
            }
         }
      }
   }
}
