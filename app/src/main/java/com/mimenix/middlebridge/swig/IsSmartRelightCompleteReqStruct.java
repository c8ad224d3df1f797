/*
 * Wraps one native request struct in a Java object and decides when its native memory is freed. An
 * owning wrapper creates a static CustomCleanupWrapper that copies the pointer and ownership flag,
 * and hands it with this object to the module's registerCleaner. A borrowing wrapper has no
 * cleanup wrapper and frees nothing. Both explicit delete and the registered wrapper free memory
 * through the wrapper's run method, which clears its flag and pointer, so the native struct is
 * deleted at most once whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSmartRelightCompleteReqStruct extends ReqStruct {
   // Hotfix hook; when a patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw pointer to the derived native struct. delete sets it to 0, and after that this object
    * refers to no native memory.
    */
   private transient long cPtr;
   private transient boolean ownsCMemory;
   /**
    * Null for borrowed pointers. It is a static nested class, so it holds no reference back to
    * this object.
    */
   private transient IsSmartRelightCompleteReqStruct.CustomCleanupWrapper cleanup;

   public IsSmartRelightCompleteReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer returned by the upcast call, while this class keeps the
      // original pointer in cPtr.
      super(IsSmartRelightCompleteModuleJNI.IsSmartRelightCompleteReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 225425);
         if(result.a) {
            return;
         }
      }

      // If a patch handled the constructor, these fields keep their defaults: cPtr is 0 and there
      // is no cleanup wrapper.
      this.cPtr = cPtr;
      this.ownsCMemory = cMemoryOwn;
      if(this.ownsCMemory) {
         this.cleanup = new IsSmartRelightCompleteReqStruct.CustomCleanupWrapper(cPtr, this.ownsCMemory);
         IsSmartRelightCompleteModuleJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   // Prefers the pointer held by the cleanup wrapper, if there is one.
   public static long getCPtr(IsSmartRelightCompleteReqStruct struct) {
      // Example: an owning struct with pointer P returns P until delete runs the wrapper. After
      // that the wrapper's pointer is 0, so this returns 0. A borrowed struct returns its own cPtr
      // field, and a null argument returns 0.
      long ptr;
      if(struct == null) {
         ptr = 0L;
      } else if(struct.cleanup != null) {
         ptr = struct.cleanup.cPtr;
      } else {
         ptr = struct.cPtr;
      }

      return ptr;
   }

   /**
    * Keeps the ownership flag the same in this object, the cleanup wrapper and the superclass.
    * Passing false leaves the pointer in place, but a later run then skips the native delete. Only
    * an existing wrapper is updated; none is created here.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 225433);
         if(result.a) {
            return;
         }
      }

      this.ownsCMemory = own;
      if(this.cleanup != null) {
         this.cleanup.ownsMemory = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Frees the native struct at once, with no ownership or zero check. Callers must pass an owned
    * pointer that has not been freed yet.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 225429).a) {
         IsSmartRelightCompleteModuleJNI.delete_IsSmartRelightCompleteReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225430);
         if(result.a) {
            return result.h;
         }
      }

      // Returns 0 once delete has run, because getCPtr then finds a zeroed pointer.
      return getCPtr(this);
   }

   public IsSmartRelightCompleteReqStruct() {
      // Allocates a new native struct and takes ownership, so a cleanup wrapper is always created
      // for it.
      this(IsSmartRelightCompleteModuleJNI.new_IsSmartRelightCompleteReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 225437);
         if(result.a) {
            return;
         }
      }

   }

   /**
    * Synchronized so two concurrent calls cannot both enter the freeing branch. After the first
    * call cPtr is 0, so later calls only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 225434).a) {
         if(this.cPtr != 0L) {
            if(this.ownsCMemory) {
               if(this.cleanup != null) {
                  // Freeing goes through the wrapper rather than deleteNative, so the wrapper's
                  // own flag and pointer are cleared too. A later registered run then frees
                  // nothing.
                  this.cleanup.run();
               }

               this.ownsCMemory = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 225422);
            if(result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 225423).a) {
            if(this.cPtr != 0L) {
               if(this.ownsMemory) {
                  // The flag is cleared before the native call, so even if deleteNative throws, a
                  // repeated run will not free again.
                  this.ownsMemory = false;
                  IsSmartRelightCompleteReqStruct.deleteNative(this.cPtr);
               }

               // The pointer is zeroed whether or not the memory was owned, which makes getCPtr
               // return 0 from then on.
               this.cPtr = 0L;
            }

         }
      }
   }
}
