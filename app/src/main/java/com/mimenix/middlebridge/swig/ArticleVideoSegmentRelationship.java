/*
 * Wraps a native segment relationship pointer as a Node and, when the wrapper owns the native
 * memory, ties its release to garbage collection. The constructor registers a CustomCleanupWrapper
 * with a Cleaner, and the wrapper's run calls destroy, which calls the native delete. getCPtr
 * reads the pointer from that wrapper when one exists, so it reports zero once cleanup has run.
 * Each method first consults patchRedirect and skips its own body when PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ArticleVideoSegmentRelationship extends Node {
   public static ChangeQuickRedirect patchRedirect = null;
   private transient boolean owned;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   public ArticleVideoSegmentRelationship(long cPtr, boolean cMemoryOwn) {
      // Java requires the super call first, so the native upcast runs even when a patch then takes
      // over, leaving nativePtr zero and no cleaner registered.
      super(ArticleVideoSegmentRelationshipModuleJNI.ArticleVideoSegmentRelationship_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190130).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.owned = cMemoryOwn;
      // A lent pointer gets no cleaner, so this object schedules nothing to free it.
      if (cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         ArticleVideoSegmentRelationshipModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public static long getCPtr(ArticleVideoSegmentRelationship relationship) {
      long ptr;
      if (relationship == null) {
         ptr = 0L;
      } else {
         // Example: built with pointer 42 and ownership, this returns 42 until the cleaner runs,
         // then 0, although the nativePtr field still holds 42.
         CustomCleanupWrapper wrapper = relationship.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.nativePtr;
         } else {
            ptr = relationship.nativePtr;
         }
      }

      return ptr;
   }

   public static void destroy(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 190134).a) {
         ArticleVideoSegmentRelationshipModuleJNI.delete_ArticleVideoSegmentRelationship(cPtr);
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 190139);
         if (result.a) {
            return (String) result.b;
         }
      }
      return ArticleVideoSegmentRelationshipModuleJNI.ArticleVideoSegmentRelationship_getNodeName(this.nativePtr, this);
   }

   /**
    * Static nested, so it keeps no reference to the outer object, which must become unreachable
    * before the Cleaner runs this.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect = null;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 190128).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Clearing owned before destroy and zeroing nativePtr after make any second run
                  // do nothing, so the native delete happens at most once per wrapper.
                  this.owned = false;
                  ArticleVideoSegmentRelationship.destroy(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 190127).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
