/*
 * Wraps a native sentence node as a Java Node, holding its address and, when it owns the native
 * memory, a cleanup action that frees it once the Java object is unreachable. Construction either
 * wraps an existing address or creates a fresh native object; getNodeName and getCPtr read through
 * the stored address. When PatchProxy reports a patch for a call, the method body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptVideoSentence extends Node {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient AttachmentScriptVideoSentence.CustomCleanupWrapper cleanupWrapper;

   @Override
   public String getNodeName() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 195149);
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentScriptVideoSentenceModuleJNI.AttachmentScriptVideoSentence_getNodeName(this.nativePtr, this);
   }

   public static long getCPtr(AttachmentScriptVideoSentence sentence) {
      if (sentence == null) {
         return 0L;
      } else {
         // An owned object answers with the cleanup wrapper's copy of the address, which run()
         // sets to 0 after freeing.
         return sentence.cleanupWrapper != null ? sentence.cleanupWrapper.ptr : sentence.nativePtr;
      }
   }

   // Releases the owned native object when run.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long ptr;
      protected transient boolean owner;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owner, this, changeQuickRedirect, false, 195142).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195143).a) {
            if (this.ptr != 0L) {
               if (this.owner) {
                  // Clearing owner and then the address makes any later run() a no-op, so the
                  // native object is freed at most once.
                  this.owner = false;
                  AttachmentScriptVideoSentence.delete(this.ptr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   public static void delete(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 195148).a) {
         AttachmentScriptVideoSentenceModuleJNI.delete_AttachmentScriptVideoSentence(cPtr);
      }
   }

   public AttachmentScriptVideoSentence() {
      // Takes ownership of a newly created native sentence, so it is freed after this object is
      // collected.
      this(AttachmentScriptVideoSentenceModuleJNI.new_AttachmentScriptVideoSentence__SWIG_3(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195168).a) {
      }
   }

   public AttachmentScriptVideoSentence(long cPtr, boolean cMemoryOwn) {
      // The Node base gets the address converted by SWIGSmartPtrUpcast, while nativePtr keeps the
      // unconverted one used for this class's own native calls.
      super(AttachmentScriptVideoSentenceModuleJNI.AttachmentScriptVideoSentence_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 195158).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The wrapper is a static nested class holding only the address, so it keeps no
            // reference to this object that would stop the cleaner from running.
            this.cleanupWrapper = new AttachmentScriptVideoSentence.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptVideoSentenceModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }
}
