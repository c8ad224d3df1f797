/*
 * Wraps one native request object and manages its lifetime. A constructor either takes an existing
 * pointer or allocates one through the module's new_ function. When the wrapper owns the memory,
 * it builds a CustomCleanupWrapper holding the pointer and registers it with a Cleaner. The native
 * object is then freed either by an explicit delete() or after the wrapper becomes unreachable.
 * Both paths run the same runnable, which clears its pointer and flag on the first run, so delete_
 * is reached at most once. getCPtr and getObjPointer read the pointer from that runnable whenever
 * one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageWithColorReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * True while this wrapper must free the native object; delete() clears it and swigSetCMemOwn
    * sets it.
    */
   private transient boolean swigCMemOwn;
   /**
    * Holds the pointer exactly as passed in, not the upcast value held by the superclass; delete()
    * resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Non-null only for owning wrappers. It is the same object the Cleaner holds, so both release
    * paths see one pointer and one flag.
    */
   private transient GetCurrDecodeImageWithColorReqStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrDecodeImageWithColorReqStruct(long cPtr, boolean cMemoryOwn) {
      super(GetCurrDecodeImageWithColorModuleJNI.GetCurrDecodeImageWithColorReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215346).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // CustomCleanupWrapper is a static nested class holding only the pointer, so it keeps no
         // reference to this wrapper and the Cleaner can still fire.
         if (cMemoryOwn) {
            GetCurrDecodeImageWithColorModuleJNI.registerCleaner(
               this, this.cleanupWrapper = new GetCurrDecodeImageWithColorReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            // A borrowed pointer gets no cleanup at all, because this wrapper never frees it.
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * synchronized so two threads cannot both pass the nonzero check and release the same pointer.
    * Example: new GetCurrDecodeImageWithColorReqStruct() yields pointer P. The first delete() runs
    * the runnable, which frees P and zeroes both pointers. A second delete() sees swigCPtr == 0
    * and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215356).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            GetCurrDecodeImageWithColorReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwn = false;
         }
         this.swigCPtr = 0L;
      }
      // The superclass is released after this class's own object, and this step runs even when
      // there was nothing left to free here.
      super.delete();
   }

   /**
    * Returns 0 for null. When a runnable exists its pointer wins, so once it has run, through
    * delete() or the Cleaner, the result is 0 instead of the freed address.
    */
   public static long getCPtr(GetCurrDecodeImageWithColorReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         GetCurrDecodeImageWithColorReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         pointer = wrapper != null ? wrapper.pointer : struct.swigCPtr;
      }
      return pointer;
   }

   /**
    * Keeps the runnable's flag in step with this field. If ownership is turned off, a later run
    * zeroes the pointer without calling delete_. This method creates no runnable where none
    * exists.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 215353).a) {
         return;
      }
      this.swigCMemOwn = cMemoryOwn;
      GetCurrDecodeImageWithColorReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.ownsMemory = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Frees the native object at cPtr directly, with no check that it has not already been freed.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215349).a) {
         GetCurrDecodeImageWithColorModuleJNI.delete_GetCurrDecodeImageWithColorReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215351);
         if (result.a) {
            return result.h;
         }
      }
      // Unless the patch branch has already returned, the result is the same as getCPtr(this).
      return getCPtr(this);
   }

   public GetCurrDecodeImageWithColorReqStruct() {
      // Allocates a fresh native object and takes ownership of it, which registers the Cleaner.
      this(GetCurrDecodeImageWithColorModuleJNI.new_GetCurrDecodeImageWithColorReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215359).a) {
      }
   }

   // Releases the native object at most once; shared by the cleaner and delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 215344).a) {
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215345).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // The flag is cleared before deleteNative runs, so a second run never reaches
                  // delete_ for the same pointer.
                  this.ownsMemory = false;
                  GetCurrDecodeImageWithColorReqStruct.deleteNative(cPtr);
               }

               // Zeroed even when the object was not owned, so getCPtr reports 0 afterwards.
               this.pointer = 0L;
            }
         }
      }
   }
}
