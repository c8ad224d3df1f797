/*
 * Wraps a native request struct for adding template text and decides when that native memory is
 * freed. The constructor stores the pointer and, for owned memory, registers a
 * CustomCleanupWrapper with a Cleaner. Release then happens either through delete or once the Java
 * object becomes unreachable. delete, swigSetCMemOwn and getCPointer all read or change the
 * wrapper's owner flag and pointer. The wrapper zeroes its pointer after its first run, so it
 * calls the native delete at most once. Each method first checks the static hotfix redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTemplateTextReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient AddTemplateTextReqStruct.CustomCleanupWrapper cleanupWrapper;

   public AddTemplateTextReqStruct(long pointer, boolean cMemoryOwn) {
      // The superclass gets the pointer as converted by the native upcast call, while this class
      // keeps the unconverted one, which is the one releasePointer passes to the native delete.
      super(AddTemplateTextModuleJNI.AddTemplateTextReqStruct_SWIGSmartPtrUpcast(pointer), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // A hotfix patch may take over this constructor
      if (redirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, redirect, false, 186624).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemoryOwn;
         // Borrowed memory (cMemoryOwn false) gets no wrapper and is never released from Java;
         // getCPointer then falls back to nativePointer.
         if (cMemoryOwn) {
            this.cleanupWrapper = new AddTemplateTextReqStruct.CustomCleanupWrapper(pointer, cMemoryOwn);
            AddTemplateTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 186631);
         if (result.a) {
            return result.h;
         }
      }
      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 186641).a) {
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               // The flag drops before the wrapper runs, and the wrapper zeroes its own pointer,
               // so the Cleaner's later run and any repeated delete release nothing.
               this.cMemOwn = false;
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   public static long getCPointer(AddTemplateTextReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         // Example: an owned struct on pointer P yields P until delete runs the wrapper, then 0. A
         // borrowed one yields nativePointer, which is also 0 after delete. A null argument yields
         // 0.
         pointer = struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer;
      }

      return pointer;
   }

   public static void releasePointer(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 186628).a) {
         AddTemplateTextModuleJNI.delete_AddTemplateTextReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean ownMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ownMemory, this, redirect, false, 186635).a) {
         this.cMemOwn = ownMemory;
         if (this.cleanupWrapper != null) {
            // The Cleaner's run frees only while the wrapper's owner flag is set, so clearing
            // ownership here stops the native delete at collection time.
            this.cleanupWrapper.owner = ownMemory;
         }

         super.swigSetCMemOwn(ownMemory);
      }
   }

   public AddTemplateTextReqStruct() {
      this(AddTemplateTextModuleJNI.new_AddTemplateTextReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186643).a) {
      }

   }

   /**
    * Static, and holding no reference to the struct, so the registered cleanup does not keep its
    * referent reachable and the Cleaner can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long nativePointer;

      public CustomCleanupWrapper(long pointer, boolean ownMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownMemory, this, redirect, false, 186622).a) {
            this.owner = ownMemory;
            this.nativePointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186623).a) {
            if (this.nativePointer != 0L) {
               if (this.owner) {
                  this.owner = false;
                  AddTemplateTextReqStruct.releasePointer(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
