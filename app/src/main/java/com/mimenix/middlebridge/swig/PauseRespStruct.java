/*
 * Wraps a native pause response in a Java object that frees the native memory at most once, either
 * through an explicit delete() or when the object is garbage-collected. The constructors can adopt
 * a pointer with an explicit ownership flag, adopt a pointer as owner, or allocate a fresh native
 * object. When the object owns the memory, a CustomCleanupWrapper registered with a Cleaner holds
 * the pointer. delete() runs that same wrapper and then zeroes the handle. Each method returns
 * early when the static quickRedirect hook is set and its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PauseRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean ownsMemory;
   private transient PauseRespStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer of this derived type; the base class holds the upcast version.
    */
   private transient long nativeHandle;

   public PauseRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to RespStruct, while cPtr itself is kept below.
      super(PauseModuleJNI.PauseRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238404).a) {
         return;
      }

      this.ownsMemory = cMemoryOwn;
      this.nativeHandle = cPtr;
      // Only owners register cleanup, so wrappers around borrowed pointers never free native
      // memory.
      if (cMemoryOwn) {
         this.cleanupWrapper = new PauseRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         PauseModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static so the cleanup wrapper can free memory without a reference to the struct.
    */
   public static void deletePointer(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 238407).a) {
         return;
      }

      PauseModuleJNI.delete_PauseRespStruct(cPtr);
   }

   public PauseRespStruct(long cPtr) {
      // Adopting a pointer this way always takes ownership, so it is freed on delete() or
      // collection; the caller must not free it separately.
      this(cPtr, true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 238406).a) {
         return;
      }
   }

   public PauseRespStruct() {
      // Creates a new native response and owns it.
      this(PauseModuleJNI.new_PauseRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238409).a) {
         return;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 238405).a) {
         return;
      }

      if (this.nativeHandle != 0L) {
         if (this.ownsMemory) {
            if (this.cleanupWrapper != null) {
               // This is the same Runnable the Cleaner holds; once run() has zeroed its pointer,
               // the later Cleaner call does nothing.
               this.cleanupWrapper.run();
            }
            this.ownsMemory = false;
         }

         this.nativeHandle = 0L;
      }

      super.delete();
   }

   /**
    * Static nested with no link to the outer instance, so registering it does not stop the struct
    * from becoming unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 238401).a) {
            return;
         }

         this.owned = cMemoryOwn;
         this.pointer = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 238402).a) {
            return;
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               // The flag is reset before the native delete so that any later run() is a no-op.
               this.owned = false;
               PauseRespStruct.deletePointer(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
