/*
 * Exposes a native vector of QEILAAutoCutTagInfo elements, identified by the long handle in
 * nativePtr, as a java.util.List. The List overrides (get, add, set, remove, indexed add) forward
 * to public helpers such as getAt and addItem. These helpers call private *Native methods, which
 * invoke QuickEditResultParamModuleJNI with the handle. Each element handed back is a fresh Java
 * wrapper around a native pointer, and whether that wrapper owns the memory depends on the
 * operation. For owned vectors, a CustomCleanupWrapper holding the same handle is registered at
 * construction and frees the vector through destroy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks indexed get as the intended traversal. AbstractList builds its iterator on
 * get and size, so every step crosses into native code.
 */
public class VectorOfQEILAAutoCutTagInfo extends AbstractList<QEILAAutoCutTagInfo> implements RandomAccess {
   /**
    * When non-null, each method passes its arguments and a per-method id to PatchProxy.a. If the
    * result's a flag is set, the method returns early with the result's value: e for booleans, g
    * for ints, b for objects.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * True when this wrapper is responsible for freeing the native vector; only then is a cleaner
    * created.
    */
   protected transient boolean nativeOwned;
   private transient long nativePtr;
   /**
    * Null for non-owned vectors. Otherwise it holds a copy of the handle and the owned flag, so it
    * can free the vector without keeping a reference to this object.
    */
   private transient CustomCleanupWrapper cleaner;
   // Holds Java references to items handed to the native vector so they stay reachable.
   private transient ArrayList javaList;

   /**
    * Wraps an existing native vector. With owned false, no cleanup is registered. With owned true,
    * the cleanup action is registered against this object.
    */
   public VectorOfQEILAAutoCutTagInfo(long pointer, boolean owned) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 283847);
         if (result.a) {
            return;
         }
      }

      // If the patch hook returned early above, every field keeps its default: null list, zero
      // handle, no cleaner.
      this.javaList = new ArrayList();
      this.nativePtr = pointer;
      this.nativeOwned = owned;
      if (owned) {
         this.cleaner = new CustomCleanupWrapper(pointer, owned);
         QuickEditResultParamModuleJNI.registerCleanup(this, this.cleaner);
      } else {
         this.cleaner = null;
      }

   }

   /**
    * Allocates a new empty native vector and takes ownership of it. The patch check runs only
    * after this(...) has finished, so allocation and cleanup registration have already happened
    * even if the hook returns early.
    */
   public VectorOfQEILAAutoCutTagInfo() {
      this(QuickEditResultParamModuleJNI.new_VectorOfQEILAAutoCutTagInfo(), true);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283859);
         if (result.a) {
            return;
         }
      }

   }

   private int sizeNative() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283849);
         if (result.a) {
            return result.g;
         }
      }

      // Passing this alongside the handle keeps the wrapper strongly reachable for the length of
      // the native call.
      return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283843);
         if (result.a) {
            return;
         }
      }

      QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283846);
         if (result.a) {
            return result.e;
         }
      }

      // Answered by the native side directly rather than by comparing size() with zero.
      return QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283855);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   @Override
   public QEILAAutoCutTagInfo get(int index) {
      // The AbstractList entry points funnel into the public helpers, so both calling styles share
      // one code path.
      return this.getAt(index);
   }

   @Override
   public QEILAAutoCutTagInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(QEILAAutoCutTagInfo item) {
      return this.addItem((QEILAAutoCutTagInfo) item);
   }

   private void addNative(QEILAAutoCutTagInfo info) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(info, this, patchRedirect, false, 283853);
         if (result.a) {
            return;
         }
      }

      // getCPtr supplies the element's native pointer, and the element wrapper is passed as well
      // so it stays reachable during the call. This overload takes no index and appends.
      QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_doAdd__SWIG_0(this.nativePtr, this, QEILAAutoCutTagInfo.getCPtr(info), info);
   }

   /**
    * Frees a native vector by handle. Within this class it is called only from
    * CustomCleanupWrapper.run.
    */
   public static void destroy(long pointer) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, patchRedirect, true, 283839);
         if (result.a) {
            return;
         }
      }

      QuickEditResultParamModuleJNI.delete_VectorOfQEILAAutoCutTagInfo(pointer);
   }

   private QEILAAutoCutTagInfo removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283844);
         if (result.a) {
            return (QEILAAutoCutTagInfo)result.b;
         }
      }

      // The removed element is no longer held by the vector, so its new wrapper is built with
      // owned true and takes over that memory.
      return new QEILAAutoCutTagInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_doRemove(this.nativePtr, this, index), true);
   }

   private QEILAAutoCutTagInfo getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283836);
         if (result.a) {
            return (QEILAAutoCutTagInfo)result.b;
         }
      }

      // Built with owned false, so this wrapper never frees the element, which stays in the
      // vector.
      return new QEILAAutoCutTagInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_doGet(this.nativePtr, this, index), false);
   }

   public QEILAAutoCutTagInfo removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283845);
         if (result.a) {
            return (QEILAAutoCutTagInfo)result.b;
         }
      }

      // Bumping modCount makes any open AbstractList iterator fail with
      // ConcurrentModificationException on its next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public QEILAAutoCutTagInfo getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283858);
         if (result.a) {
            return (QEILAAutoCutTagInfo)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(QEILAAutoCutTagInfo info) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(info, this, patchRedirect, false, 283837);
         if (result.a) {
            return result.e;
         }
      }

      // Example: two calls leave the native size at 2 and javaList holding both wrappers. The
      // method returns true whenever it reaches the end, as List.add expects.
      ++this.modCount;
      this.addNative(info);
      this.javaList.add(info);
      return true;
   }

   @Override
   public void add(int index, QEILAAutoCutTagInfo item) {
      this.insertAt(index, (QEILAAutoCutTagInfo) item);
   }

   @Override
   public QEILAAutoCutTagInfo set(int index, QEILAAutoCutTagInfo item) {
      return this.setAt(index, (QEILAAutoCutTagInfo) item);
   }

   private void insertNative(int index, QEILAAutoCutTagInfo info) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, patchRedirect, false, 283840);
         if (result.a) {
            return;
         }
      }

      // The indexed overload of the native add, unlike __SWIG_0 used by addNative.
      QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_doAdd__SWIG_1(this.nativePtr, this, index, QEILAAutoCutTagInfo.getCPtr(info), info);
   }

   private QEILAAutoCutTagInfo setNative(int index, QEILAAutoCutTagInfo info) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, patchRedirect, false, 283841);
         if (result.a) {
            return (QEILAAutoCutTagInfo)result.b;
         }
      }

      // The wrapped pointer is what set hands back to its caller, and it is built with owned true,
      // so the caller's wrapper owns it.
      return new QEILAAutoCutTagInfo(QuickEditResultParamModuleJNI.VectorOfQEILAAutoCutTagInfo_doSet(this.nativePtr, this, index, QEILAAutoCutTagInfo.getCPtr(info), info), true);
   }

   public void insertAt(int index, QEILAAutoCutTagInfo info) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, patchRedirect, false, 283860);
         if (result.a) {
            return;
         }
      }

      // The new element is recorded in javaList before the native insert runs.
      ++this.modCount;
      this.javaList.add(info);
      this.insertNative(index, info);
   }

   public QEILAAutoCutTagInfo setAt(int index, QEILAAutoCutTagInfo info) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, patchRedirect, false, 283851);
         if (result.a) {
            return (QEILAAutoCutTagInfo)result.b;
         }
      }

      // modCount is left alone here; under AbstractList's rule, only size-changing operations
      // count as structural modifications.
      this.javaList.add(info);
      return this.setNative(index, info);
   }

   /**
    * Cleanup action for owned vectors. It copies the handle and owned flag, so it can run after
    * the outer wrapper is unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean nativeOwned;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283834);
            if (result.a) {
               return;
            }
         }

         // A second run sees a zero handle and does nothing. A non-owned handle is only zeroed,
         // never freed. The owned flag is cleared before destroy.
         if (this.nativePtr != 0L) {
            if (this.nativeOwned) {
               this.nativeOwned = false;
               VectorOfQEILAAutoCutTagInfo.destroy(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      /**
       * If the patch hook returns early, both fields stay at their defaults, so run does nothing.
       */
      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 283833);
            if (result.a) {
               return;
            }
         }

         this.nativeOwned = owned;
         this.nativePtr = pointer;
      }
   }
}
