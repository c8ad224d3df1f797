/*
 * Presents a native vector of QEILAFace elements as a java.util.List, addressing it only through
 * the long handle in nativePtr. List operations go to public helpers (getAt, addItem, insertAt,
 * setAt, removeAt), which reach QuickEditResultParamModuleJNI through private *Native methods.
 * Elements come back as new QEILAFace wrappers, owned or not depending on whether the vector still
 * holds them. An owned vector gets a CustomCleanupWrapper at construction that later releases it
 * through destroy. The static patchRedirect hook is checked first in each patched method and can
 * supply the return value instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Because AbstractList's iterator uses get and size, iterating calls into native code once per
 * element.
 */
public class VectorOfQEILAFace extends AbstractList<QEILAFace> implements RandomAccess {
   /**
    * If set, PatchProxy.a is consulted with the arguments and a method id, and a result whose a
    * flag is true short-circuits the method.
    */
   public static ChangeQuickRedirect patchRedirect;
   protected transient boolean nativeOwned;
   private transient long nativePtr;
   /**
    * Only created when the vector is owned. It stores the handle by value rather than a reference
    * back to this list.
    */
   private transient CustomCleanupWrapper cleaner;
   // Holds Java references to items handed to the native vector so they stay reachable.
   private transient ArrayList javaList;

   /**
    * owned decides both nativeOwned and whether registerCleanup is called. A borrowed handle
    * (owned false) is never freed by this object.
    */
   public VectorOfQEILAFace(long pointer, boolean owned) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 283878);
         if (result.a) {
            return;
         }
      }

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

   public VectorOfQEILAFace() {
      // A freshly created native vector is always owned. The patch hook is checked after
      // allocation, so an early return still leaves an allocated, registered vector.
      this(QuickEditResultParamModuleJNI.new_VectorOfQEILAFace(), true);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283888);
         if (result.a) {
            return;
         }
      }

   }

   private int sizeNative() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283880);
         if (result.a) {
            return result.g;
         }
      }

      // this travels with the handle into native code so the wrapper is not collected while the
      // call runs.
      return QuickEditResultParamModuleJNI.VectorOfQEILAFace_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283871);
         if (result.a) {
            return;
         }
      }

      QuickEditResultParamModuleJNI.VectorOfQEILAFace_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283876);
         if (result.a) {
            return result.e;
         }
      }

      // The empty check is made natively rather than derived from size().
      return QuickEditResultParamModuleJNI.VectorOfQEILAFace_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283885);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   @Override
   public QEILAFace get(int index) {
      // get, remove and add delegate to the helpers that also serve direct callers.
      return this.getAt(index);
   }

   @Override
   public QEILAFace remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(QEILAFace item) {
      return this.addItem((QEILAFace) item);
   }

   private void addNative(QEILAFace face) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(face, this, patchRedirect, false, 283865);
         if (result.a) {
            return;
         }
      }

      // The face's own native pointer goes in through getCPtr, with the wrapper alongside to keep
      // it alive during the call. No index is given, so this is the appending overload.
      QuickEditResultParamModuleJNI.VectorOfQEILAFace_doAdd__SWIG_0(this.nativePtr, this, QEILAFace.getCPtr(face), face);
   }

   /**
    * Static release of a native vector, reached from the cleanup action's run.
    */
   public static void destroy(long pointer) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, patchRedirect, true, 283867);
         if (result.a) {
            return;
         }
      }

      QuickEditResultParamModuleJNI.delete_VectorOfQEILAFace(pointer);
   }

   private QEILAFace removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283875);
         if (result.a) {
            return (QEILAFace)result.b;
         }
      }

      // owned true: the vector no longer holds this face, so the returned wrapper is responsible
      // for it.
      return new QEILAFace(QuickEditResultParamModuleJNI.VectorOfQEILAFace_doRemove(this.nativePtr, this, index), true);
   }

   private QEILAFace getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283870);
         if (result.a) {
            return (QEILAFace)result.b;
         }
      }

      // owned false: the face still lives in the vector, so this wrapper does not free it.
      return new QEILAFace(QuickEditResultParamModuleJNI.VectorOfQEILAFace_doGet(this.nativePtr, this, index), false);
   }

   public QEILAFace removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283868);
         if (result.a) {
            return (QEILAFace)result.b;
         }
      }

      // Structural change, so modCount goes up and any active iterator throws on its next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public QEILAFace getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 283872);
         if (result.a) {
            return (QEILAFace)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(QEILAFace face) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(face, this, patchRedirect, false, 283883);
         if (result.a) {
            return result.e;
         }
      }

      // Native append comes first, then the Java reference is kept. For example, a list of size 1
      // becomes size 2.
      ++this.modCount;
      this.addNative(face);
      this.javaList.add(face);
      return true;
   }

   @Override
   public void add(int index, QEILAFace item) {
      this.insertAt(index, (QEILAFace) item);
   }

   @Override
   public QEILAFace set(int index, QEILAFace item) {
      return this.setAt(index, (QEILAFace) item);
   }

   private void insertNative(int index, QEILAFace face) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, face, this, patchRedirect, false, 283874);
         if (result.a) {
            return;
         }
      }

      // Indexed native add, distinct from the __SWIG_0 overload used for appending.
      QuickEditResultParamModuleJNI.VectorOfQEILAFace_doAdd__SWIG_1(this.nativePtr, this, index, QEILAFace.getCPtr(face), face);
   }

   private QEILAFace setNative(int index, QEILAFace face) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, face, this, patchRedirect, false, 283877);
         if (result.a) {
            return (QEILAFace)result.b;
         }
      }

      // The returned pointer becomes the result of set, wrapped with owned true so the caller
      // takes ownership of it.
      return new QEILAFace(QuickEditResultParamModuleJNI.VectorOfQEILAFace_doSet(this.nativePtr, this, index, QEILAFace.getCPtr(face), face), true);
   }

   public void insertAt(int index, QEILAFace face) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, face, this, patchRedirect, false, 283873);
         if (result.a) {
            return;
         }
      }

      // The face is stored in javaList before it is inserted natively.
      ++this.modCount;
      this.javaList.add(face);
      this.insertNative(index, face);
   }

   public QEILAFace setAt(int index, QEILAFace face) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, face, this, patchRedirect, false, 283869);
         if (result.a) {
            return (QEILAFace)result.b;
         }
      }

      // Size does not change on a replacement, so modCount is not incremented.
      this.javaList.add(face);
      return this.setNative(index, face);
   }

   /**
    * Runnable given to registerCleanup for owned vectors. It carries its own copy of the handle
    * and the owned flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean nativeOwned;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 283862);
            if (result.a) {
               return;
            }
         }

         // The handle is zeroed after the first run, so repeat runs are no-ops. The owned flag is
         // cleared before destroy, and a non-owned handle is just dropped.
         if (this.nativePtr != 0L) {
            if (this.nativeOwned) {
               this.nativeOwned = false;
               VectorOfQEILAFace.destroy(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      /**
       * Receives the outer constructor's handle and flag. If the hook returns early, the handle
       * stays 0 and run frees nothing.
       */
      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 283861);
            if (result.a) {
               return;
            }
         }

         this.nativeOwned = owned;
         this.nativePtr = pointer;
      }
   }
}
