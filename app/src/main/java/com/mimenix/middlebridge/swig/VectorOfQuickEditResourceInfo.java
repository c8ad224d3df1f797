/*
 * Exposes a native vector of QuickEditResourceInfo elements as a java.util List backed by
 * QuickEditResourceResultModuleJNI. The List overrides delegate to the public getAt, removeAt,
 * addItem, addAt and setAt methods, which update modCount on structural changes and then reach
 * private *Native helpers that pass nativeHandle and this to JNI. Apart from get, remove, add and
 * set, every method checks the static quickRedirect hook first; when the PatchProxy result has a
 * set, that method returns the result's value instead of running its body. Ownership decides
 * cleanup: only an owning wrapper registers a CustomCleanupWrapper that later frees the native
 * vector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfQuickEditResourceInfo extends AbstractList<QuickEditResourceInfo> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Holds references to elements handed to the native vector so they are not collected early
   private transient ArrayList items;
   /**
    * Address of the native vector, passed with this to each JNI call.
    */
   private transient long nativeHandle;
   /**
    * Set when this wrapper must free the native vector; only then is a cleanup action created.
    */
   protected transient boolean owned;
   /**
    * Cleanup action holding copies of the address and ownership flag, independent of this wrapper;
    * null when the vector is borrowed.
    */
   private transient VectorOfQuickEditResourceInfo.CustomCleanupWrapper cleanup;

   /**
    * Creates a new native vector that this wrapper owns; setup and cleanup registration finish in
    * the delegating constructor before the hook check, which can only return early.
    */
   public VectorOfQuickEditResourceInfo() {
      this(QuickEditResourceResultModuleJNI.new_VectorOfQuickEditResourceInfo(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284055);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Returns the count reported by native code; nothing is tracked in Java.
    */
   private int sizeNative() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284043);
         if (result.a) {
            return result.g;
         }
      }

      return QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_doSize(this.nativeHandle, this);
   }

   /**
    * Empties the native vector; size and isEmpty read from native code, so they reflect the change
    * at once.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 284036).a) {
         QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_clear(this.nativeHandle, this);
      }

   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284038);
         if (result.a) {
            return result.e;
         }
      }

      return QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_isEmpty(this.nativeHandle, this);
   }

   /**
    * Routes through sizeNative, so two hooks are consulted before the native count is read.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284051);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   /**
    * No hook on these overrides; the public methods they call perform the checks.
    */
   @Override
   public QuickEditResourceInfo get(int index) {
      return this.getAt(index);
   }

   @Override
   public QuickEditResourceInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(QuickEditResourceInfo element) {
      return this.addItem((QuickEditResourceInfo)element);
   }

   /**
    * Appends through the SWIG_0 overload, which has no index, giving JNI both the getCPtr pointer
    * and the Java object.
    */
   private void addNative(QuickEditResourceInfo info) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(info, this, redirect, false, 284046).a) {
         QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_doAdd__SWIG_0(this.nativeHandle, this, QuickEditResourceInfo.getCPtr(info), info);
      }

   }

   /**
    * Static so CustomCleanupWrapper can free by address alone; its hook is called with a null
    * target and the static flag true.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 284034).a) {
         QuickEditResourceResultModuleJNI.delete_VectorOfQuickEditResourceInfo(pointer);
      }

   }

   /**
    * Ownership true on the wrapper, so the returned QuickEditResourceInfo takes over the removed
    * element's native memory.
    */
   private QuickEditResourceInfo removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284039);
         if (result.a) {
            return (QuickEditResourceInfo)result.b;
         }
      }

      return new QuickEditResourceInfo(QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * Ownership false, so the returned object only refers to the vector's element and never frees
    * it.
    */
   private QuickEditResourceInfo getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284047);
         if (result.a) {
            return (QuickEditResourceInfo)result.b;
         }
      }

      return new QuickEditResourceInfo(QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * The modCount bump lets AbstractList iterators created earlier fail fast with
    * ConcurrentModificationException.
    */
   public QuickEditResourceInfo removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284041);
         if (result.a) {
            return (QuickEditResourceInfo)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public QuickEditResourceInfo getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284054);
         if (result.a) {
            return (QuickEditResourceInfo)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Adds natively, then keeps the Java object in items so it stays reachable while the vector
    * uses it; always returns true once the hook does not intercept.
    */
   public boolean addItem(QuickEditResourceInfo info) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(info, this, redirect, false, 284049);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(info);
      this.items.add(info);
      return true;
   }

   @Override
   public void add(int index, QuickEditResourceInfo element) {
      this.addAt(index, (QuickEditResourceInfo)element);
   }

   @Override
   public QuickEditResourceInfo set(int index, QuickEditResourceInfo element) {
      return this.setAt(index, (QuickEditResourceInfo)element);
   }

   /**
    * For example, ownsMemory true registers a CustomCleanupWrapper through registerCleaner, while
    * false leaves cleanup null so the vector's owner frees it. If the hook intercepts, the fields
    * stay unset and items remains null.
    */
   public VectorOfQuickEditResourceInfo(long handle, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, ownsMemory, this, redirect, false, 284040).a) {
         this.items = new ArrayList();
         this.nativeHandle = handle;
         this.owned = ownsMemory;
         if (ownsMemory) {
            this.cleanup = new VectorOfQuickEditResourceInfo.CustomCleanupWrapper(handle, ownsMemory);
            QuickEditResourceResultModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * Inserts at index via the SWIG_1 overload, which takes the position ahead of the element
    * pointer.
    */
   private void addNativeAt(int index, QuickEditResourceInfo info) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, info, this, redirect, false, 284056).a) {
         QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_doAdd__SWIG_1(this.nativeHandle, this, index, QuickEditResourceInfo.getCPtr(info), info);
      }

   }

   /**
    * Wraps the doSet result with ownership true, so the returned object is responsible for freeing
    * that native element.
    */
   private QuickEditResourceInfo setNative(int index, QuickEditResourceInfo info) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, redirect, false, 284044);
         if (result.a) {
            return (QuickEditResourceInfo)result.b;
         }
      }

      return new QuickEditResourceInfo(QuickEditResourceResultModuleJNI.VectorOfQuickEditResourceInfo_doSet(this.nativeHandle, this, index, QuickEditResourceInfo.getCPtr(info), info), true);
   }

   /**
    * Bumps modCount and records the element in items, in that order, before the native insert.
    */
   public void addAt(int index, QuickEditResourceInfo info) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, info, this, redirect, false, 284032).a) {
         ++this.modCount;
         this.items.add(info);
         this.addNativeAt(index, info);
      }

   }

   /**
    * Does not touch modCount, since a replacement is not structural for AbstractList; the incoming
    * element is still added to items.
    */
   public QuickEditResourceInfo setAt(int index, QuickEditResourceInfo info) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, redirect, false, 284037);
         if (result.a) {
            return (QuickEditResourceInfo)result.b;
         }
      }

      this.items.add(info);
      return this.setNative(index, info);
   }

   /**
    * Runnable given to registerCleaner; it holds just the address and the ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 284029).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      /**
       * Idempotent: owned is cleared before deleteNative and pointer is set to 0, so a later call
       * sees 0 and returns. With owned false the vector is not deleted; only the address is
       * forgotten.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 284030).a) {
            long pointer = this.pointer;
            if (pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfQuickEditResourceInfo.deleteNative(pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
