/*
 * Holds a native word node for Java code as a Node subclass. The two-argument constructor records
 * an existing address and ownership; the default one creates a native word and owns it. Owned
 * words free their native object through a cleanup action run by the cleaner after the Java object
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptVideoWord extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient AttachmentScriptVideoWord.CustomCleanupWrapper cleanupWrapper;

   @Override
   public String getNodeName() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 195214);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Uses this class's own address, not the upcast one handed to Node.
      return AttachmentScriptVideoWordModuleJNI.AttachmentScriptVideoWord_getNodeName(this.nativePtr, this);
   }

   public static long getCPtr(AttachmentScriptVideoWord word) {
      if (word == null) {
         return 0L;
      } else {
         // Owned words return the cleanup wrapper's ptr, which equals nativePtr until the wrapper
         // has run.
         return word.cleanupWrapper != null ? word.cleanupWrapper.ptr : word.nativePtr;
      }
   }

   // Releases the owned native object when run.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long ptr;
      protected transient boolean owner;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owner, this, changeQuickRedirect, false, 195206).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         // The ptr and owner checks make a repeated run() do nothing after the first delete.
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195207).a) {
            if (this.ptr != 0L) {
               if (this.owner) {
                  this.owner = false;
                  AttachmentScriptVideoWord.delete(this.ptr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   public static void delete(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 195211).a) {
         AttachmentScriptVideoWordModuleJNI.delete_AttachmentScriptVideoWord(cPtr);
      }
   }

   public AttachmentScriptVideoWord() {
      // The no-argument native constructor's result is wrapped with ownership true, so this Java
      // object's lifetime decides when it is freed.
      this(AttachmentScriptVideoWordModuleJNI.new_AttachmentScriptVideoWord__SWIG_3(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195229).a) {
      }
   }

   public AttachmentScriptVideoWord(long cPtr, boolean cMemoryOwn) {
      // Node receives the converted address from SWIGSmartPtrUpcast; nativePtr keeps the word's
      // own address for its native calls.
      super(AttachmentScriptVideoWordModuleJNI.AttachmentScriptVideoWord_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 195208).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only owned words register a cleanup; for an unowned word the native object is not freed
         // when this proxy is collected.
         if (cMemoryOwn) {
            this.cleanupWrapper = new AttachmentScriptVideoWord.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptVideoWordModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }
}
