/*
 * Owns or borrows a native redo response through a long pointer. An owning instance registers a
 * static CustomCleanupWrapper through RedoModuleJNI.registerCleaner, and delete() runs that same
 * wrapper early. Because run() zeroes the wrapper's pointer copy, the later Cleaner pass finds 0,
 * so the response is not deleted twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RedoRespStruct extends RespStruct {

   public static void deleteStruct(long cPtr) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 241269).a) {
            RedoModuleJNI.delete_RedoRespStruct(cPtr);
         }
         }

   /**
    * The original pointer stays in cPtr, while the base receives RedoRespStruct_SWIGSmartPtrUpcast
    * of it with the same ownership flag.
    */
   public RedoRespStruct(long cPtr, boolean cMemoryOwn) {
         super(RedoModuleJNI.RedoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241266).a) {
                  this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
               CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
               this.cleanupWrapper = customCleanupWrapper;
               RedoModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
               this.cleanupWrapper = null;
            }
         }
         }

   /**
    * Example: for an owning instance with a nonzero cPtr, run() deletes, cMemOwn and cPtr become
    * false and 0, then super.delete() runs. For a borrowed instance, only cPtr is zeroed before
    * super.delete().
    */
   @Override
   public synchronized void delete() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241267).a) {
            if (this.cPtr != 0) {
                  if (this.cMemOwn) {
                        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                        if (customCleanupWrapper != null) {
                              customCleanupWrapper.run();
                           }
                        this.cMemOwn = false;
                        }
                  this.cPtr = 0L;
               }
            super.delete();
         }
         }

   /**
    * new_RedoRespStruct allocates, and passing true makes this object responsible for deleting it.
    */
   public RedoRespStruct() {
         this(RedoModuleJNI.new_RedoRespStruct(), true);
         if (quickRedirect == null) {
               return;
            }
         PatchProxy.a(this, quickRedirect, false, 241272);
      }

   /**
    * Holds only the pointer and flag, not the RedoRespStruct, so the Cleaner's reference to it
    * does not keep the response reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {

      @Override
      public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241264).a) {
               long ptr = this.cPtr;
               if (ptr != 0) {
                     if (this.cMemOwn) {
                           this.cMemOwn = false;
                           RedoRespStruct.deleteStruct(ptr);
                        }
                     this.cPtr = 0;
                  }
               }
            }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241263).a) {
                  this.cMemOwn = cMemoryOwn;
               this.cPtr = cPtr;
            }
            }

      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect quickRedirect;
   }

   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;
   private transient long cPtr;
   public static ChangeQuickRedirect quickRedirect;
}
