/*
 * Presents a native vector of QuickEditResourceFetchParam elements as a java.util List, so
 * ordinary list code can read and edit it through StartQuickEditModuleJNI. The List overrides
 * forward to the public getAt, removeAt, addItem, addAt and setAt methods. Where the list's
 * structure changes, those methods bump modCount, and they then call private *Native helpers that
 * pass nativeHandle and this to JNI. Apart from get, remove, add and set, each method first
 * consults the static quickRedirect hook; when the PatchProxy result has a set, it returns that
 * result's value and skips its own body. The nested CustomCleanupWrapper frees the native vector,
 * and the two-argument constructor registers it only when this wrapper owns the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfQuickEditResourceFetchParam extends AbstractList<QuickEditResourceFetchParam> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Holds references to elements handed to the native vector so they are not collected early
   private transient ArrayList items;
   /**
    * Address of the native vector; every JNI call here receives it together with this.
    */
   private transient long nativeHandle;
   /**
    * True when this wrapper is responsible for freeing the native vector, which decides whether a
    * cleanup action is registered.
    */
   protected transient boolean owned;
   /**
    * Keeps its own copy of the handle and ownership flag, so it can free the vector without
    * referring back to this wrapper; null for a borrowed vector.
    */
   private transient VectorOfQuickEditResourceFetchParam.CustomCleanupWrapper cleanup;

   /**
    * The delegating constructor has already allocated the vector, taken ownership and registered
    * cleanup, so the hook check below can only return early.
    */
   public VectorOfQuickEditResourceFetchParam() {
      this(StartQuickEditModuleJNI.new_VectorOfQuickEditResourceFetchParam(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284028);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Reads the element count directly from the native vector; no count is cached on the Java side.
    */
   private int sizeNative() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284020);
         if (result.a) {
            return result.g;
         }
      }

      return StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_doSize(this.nativeHandle, this);
   }

   /**
    * Empties the native vector through JNI; because size and isEmpty query native code, they
    * report 0 and true right afterwards.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 284008).a) {
         StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_clear(this.nativeHandle, this);
      }

   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284011);
         if (result.a) {
            return result.e;
         }
      }

      return StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_isEmpty(this.nativeHandle, this);
   }

   /**
    * Goes through sizeNative, so both this method's hook and the helper's hook are checked.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 284025);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   /**
    * These List overrides carry no hook of their own; they delegate to the public methods that do.
    */
   @Override
   public QuickEditResourceFetchParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public QuickEditResourceFetchParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(QuickEditResourceFetchParam element) {
      return this.addItem((QuickEditResourceFetchParam)element);
   }

   /**
    * Appends at the end using the SWIG_0 overload, passing both the raw pointer from getCPtr and
    * the Java object.
    */
   private void addNative(QuickEditResourceFetchParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 284009).a) {
         StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_doAdd__SWIG_0(this.nativeHandle, this, QuickEditResourceFetchParam.getCPtr(param), param);
      }

   }

   /**
    * Static so the cleanup action can free a vector by address without holding a wrapper; its hook
    * call passes null as the target and true for the static flag.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 284006).a) {
         StartQuickEditModuleJNI.delete_VectorOfQuickEditResourceFetchParam(pointer);
      }

   }

   /**
    * Wraps the returned pointer with ownership true, so the returned QuickEditResourceFetchParam
    * is responsible for the removed element's native memory.
    */
   private QuickEditResourceFetchParam removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284018);
         if (result.a) {
            return (QuickEditResourceFetchParam)result.b;
         }
      }

      return new QuickEditResourceFetchParam(StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * Wraps with ownership false, so the returned object refers to the vector's element and does
    * not free it.
    */
   private QuickEditResourceFetchParam getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284017);
         if (result.a) {
            return (QuickEditResourceFetchParam)result.b;
         }
      }

      return new QuickEditResourceFetchParam(StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * Incrementing modCount marks a structural change, so an AbstractList iterator opened before
    * the removal throws ConcurrentModificationException on its next step.
    */
   public QuickEditResourceFetchParam removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284016);
         if (result.a) {
            return (QuickEditResourceFetchParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public QuickEditResourceFetchParam getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284004);
         if (result.a) {
            return (QuickEditResourceFetchParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Adds the element natively first, then records it in items so the Java object stays reachable
    * while the vector refers to it. Returns true, as Collection.add expects from a list that
    * accepted the element.
    */
   public boolean addItem(QuickEditResourceFetchParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 284015);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(param);
      this.items.add(param);
      return true;
   }

   @Override
   public void add(int index, QuickEditResourceFetchParam element) {
      this.addAt(index, (QuickEditResourceFetchParam)element);
   }

   @Override
   public QuickEditResourceFetchParam set(int index, QuickEditResourceFetchParam element) {
      return this.setAt(index, (QuickEditResourceFetchParam)element);
   }

   /**
    * For example, a handle from new_VectorOfQuickEditResourceFetchParam with ownsMemory true gets
    * a CustomCleanupWrapper registered through registerCleaner. With false, cleanup stays null and
    * freeing is left to the vector's owner. When the hook intercepts, none of these fields is set
    * and items stays null.
    */
   public VectorOfQuickEditResourceFetchParam(long handle, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, ownsMemory, this, redirect, false, 284013).a) {
         this.items = new ArrayList();
         this.nativeHandle = handle;
         this.owned = ownsMemory;
         if (ownsMemory) {
            this.cleanup = new VectorOfQuickEditResourceFetchParam.CustomCleanupWrapper(handle, ownsMemory);
            StartQuickEditModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * Inserts at index using the SWIG_1 overload, which takes the position before the element
    * pointer.
    */
   private void addNativeAt(int index, QuickEditResourceFetchParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 284022).a) {
         StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_doAdd__SWIG_1(this.nativeHandle, this, index, QuickEditResourceFetchParam.getCPtr(param), param);
      }

   }

   /**
    * The pointer that doSet returns is wrapped with ownership true, so the returned object frees
    * that native element.
    */
   private QuickEditResourceFetchParam setNative(int index, QuickEditResourceFetchParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 284007);
         if (result.a) {
            return (QuickEditResourceFetchParam)result.b;
         }
      }

      return new QuickEditResourceFetchParam(StartQuickEditModuleJNI.VectorOfQuickEditResourceFetchParam_doSet(this.nativeHandle, this, index, QuickEditResourceFetchParam.getCPtr(param), param), true);
   }

   /**
    * The order here is that modCount is bumped and the element is kept in items before the native
    * insert runs.
    */
   public void addAt(int index, QuickEditResourceFetchParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 284010).a) {
         ++this.modCount;
         this.items.add(param);
         this.addNativeAt(index, param);
      }

   }

   /**
    * Leaves modCount alone because replacing an element is not a structural modification under
    * AbstractList's rules; the new element is still kept in items.
    */
   public QuickEditResourceFetchParam setAt(int index, QuickEditResourceFetchParam param) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 284014);
         if (result.a) {
            return (QuickEditResourceFetchParam)result.b;
         }
      }

      this.items.add(param);
      return this.setNative(index, param);
   }

   /**
    * Runnable handed to registerCleaner; it captures only the address and the ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 284001).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      /**
       * Repeated runs do nothing, because owned is cleared before deleteNative and pointer is
       * reset to 0, so a second call sees 0 and skips. A borrowed vector (owned false) is never
       * freed; only its address is dropped.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 284002).a) {
            long pointer = this.pointer;
            if (pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfQuickEditResourceFetchParam.deleteNative(pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
