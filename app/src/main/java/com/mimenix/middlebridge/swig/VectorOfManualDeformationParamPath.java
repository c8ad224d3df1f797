/*
 * Presents a native vector of ManualDeformationParamPath as a java.util.List backed entirely by
 * VectorOfManualDeformationParamPathModuleJNI calls. Each call passes the stored native pointer
 * and this wrapper, and the vector's size and contents live only natively. The AbstractList
 * overrides route through getAt, setAt, addItem, insertAt and removeAt, which call private native*
 * helpers. Elements handed in are also held in javaList, and each element read back is a new
 * wrapper object. An owning instance registers a cleanup runnable through sun.misc.Cleaner, which
 * deletes the native vector after this object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The RandomAccess marker steers generic algorithms to indexed get; each such get is a separate
 * native call.
 */
public class VectorOfManualDeformationParamPath extends AbstractList<ManualDeformationParamPath> implements RandomAccess {
   /**
    * If set, each method and constructor consults PatchProxy.a before its body. A result whose a
    * flag is true supplies the return value instead: g for int, e for boolean, b for objects.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Mirrors the constructor's cMemoryOwn argument; the cleanup wrapper keeps its own copy that
    * actually governs deletion.
    */
   protected transient boolean memoryOwned;
   /**
    * Address of the native vector, used as the first argument of every JNI call.
    */
   private transient long nativePtr;
   // holds added elements so their Java objects stay reachable
   private transient ArrayList javaList;
   /**
    * Only created for owned vectors. As a static nested class it keeps the pointer without
    * referencing this list, which the Cleaner needs in order to ever run it.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Creates an empty native vector owned by this wrapper. The patch check follows this(...)
    * because the delegating call must be the constructor's first statement.
    */
   public VectorOfManualDeformationParamPath() {
      this(VectorOfManualDeformationParamPathModuleJNI.new_VectorOfManualDeformationParamPath(), true);
      // hotfix hook only; nothing else to do here
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282343).a) {
      }
   }

   /**
    * Size is read from the native vector on every call rather than tracked in Java.
    */
   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 282334);
         if (proxyResult.a) {
            return proxyResult.g;
         }
      }

      return VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282329).a) {
         return;
      }

      VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 282330);
         if (proxyResult.a) {
            return proxyResult.e;
         }
      }

      return VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 282339);
         if (proxyResult.a) {
            return proxyResult.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Iteration, indexOf and equals inherited from AbstractList all go through here, so walking the
    * list creates one new wrapper per element.
    */
   @Override
   public ManualDeformationParamPath get(int index) {
      return this.getAt(index);
   }

   @Override
   public ManualDeformationParamPath remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Wraps the returned element pointer with false as the second constructor argument, unlike
    * nativeSet and nativeRemove, which pass true. Calling it twice for one index gives two
    * separate objects.
    */
   private ManualDeformationParamPath nativeGet(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, this, patchRedirect, false, 282322);
         if (proxyResult.a) {
            return (ManualDeformationParamPath)proxyResult.b;
         }
      }

      return new ManualDeformationParamPath(VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_doGet(this.nativePtr, this, index), false);
   }

   /**
    * Raising modCount first makes any outstanding AbstractList iterator fail fast with
    * ConcurrentModificationException.
    */
   public ManualDeformationParamPath removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, this, patchRedirect, false, 282327);
         if (proxyResult.a) {
            return (ManualDeformationParamPath)proxyResult.b;
         }
      }

      ++this.modCount;
      return this.nativeRemove(index);
   }

   /**
    * Sends the element's raw pointer from getCPtr together with the element object, and pos as the
    * insertion index.
    */
   private void nativeInsert(int pos, ManualDeformationParamPath obj) {
      if (patchRedirect != null && PatchProxy.a(pos, obj, this, patchRedirect, false, 282332).a) {
         return;
      }

      VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_doAdd__SWIG_1(this.nativePtr, this, pos, ManualDeformationParamPath.getCPtr(obj), obj);
   }

   private ManualDeformationParamPath nativeSet(int pos, ManualDeformationParamPath obj) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(pos, obj, this, patchRedirect, false, 282341);
         if (proxyResult.a) {
            return (ManualDeformationParamPath)proxyResult.b;
         }
      }

      // Returns a wrapper around what doSet hands back, created with true as the second
      // constructor argument.
      return new ManualDeformationParamPath(VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_doSet(this.nativePtr, this, pos, ManualDeformationParamPath.getCPtr(obj), obj), true);
   }

   private void nativeAdd(ManualDeformationParamPath obj) {
      if (patchRedirect != null && PatchProxy.a(obj, this, patchRedirect, false, 282318).a) {
         return;
      }

      VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_doAdd__SWIG_0(this.nativePtr, this, ManualDeformationParamPath.getCPtr(obj), obj);
   }

   /**
    * Keeps obj in javaList before inserting natively, and increments modCount since the list
    * grows.
    */
   public void insertAt(int pos, ManualDeformationParamPath obj) {
      if (patchRedirect != null && PatchProxy.a(pos, obj, this, patchRedirect, false, 282320).a) {
         return;
      }

      ++this.modCount;
      this.javaList.add(obj);
      this.nativeInsert(pos, obj);
   }

   /**
    * Native append first, then obj is kept in javaList. It returns true on every unpatched call,
    * as Collection.add expects.
    */
   public boolean addItem(ManualDeformationParamPath obj) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(obj, this, patchRedirect, false, 282328);
         if (proxyResult.a) {
            return proxyResult.e;
         }
      }

      ++this.modCount;
      this.nativeAdd(obj);
      this.javaList.add(obj);
      return true;
   }

   public ManualDeformationParamPath getAt(int pos) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(pos, this, patchRedirect, false, 282321);
         if (proxyResult.a) {
            return (ManualDeformationParamPath)proxyResult.b;
         }
      }

      return this.nativeGet(pos);
   }

   @Override
   public void add(int pos, ManualDeformationParamPath obj) {
      this.insertAt(pos, (ManualDeformationParamPath)obj);
   }

   @Override
   public ManualDeformationParamPath set(int pos, ManualDeformationParamPath obj) {
      return this.setAt(pos, (ManualDeformationParamPath)obj);
   }

   @Override
   public boolean add(ManualDeformationParamPath obj) {
      return this.addItem((ManualDeformationParamPath)obj);
   }

   /**
    * Setting an index leaves the size unchanged, so modCount stays as is, though obj is still
    * appended to javaList.
    */
   public ManualDeformationParamPath setAt(int pos, ManualDeformationParamPath obj) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(pos, obj, this, patchRedirect, false, 282324);
         if (proxyResult.a) {
            return (ManualDeformationParamPath)proxyResult.b;
         }
      }

      this.javaList.add(obj);
      return this.nativeSet(pos, obj);
   }

   /**
    * Wraps an existing native vector. If cMemoryOwn is true, a CustomCleanupWrapper is created for
    * cPtr and tied to this object via registerCleaner; if false, this class never frees cPtr. A
    * patch hit skips every assignment, leaving the fields at their defaults.
    */
   public VectorOfManualDeformationParamPath(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 282331).a) {
         return;
      }

      this.javaList = new ArrayList();
      this.memoryOwned = cMemoryOwn;
      this.nativePtr = cPtr;
      if (cMemoryOwn) {
         this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         VectorOfManualDeformationParamPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Deletes the native vector at cPtr. The cleanup runnable calls it at most once per owning
    * wrapper, since it clears owning first.
    */
   public static void deleteNative(long cPtr) {
      if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 282326).a) {
         return;
      }

      VectorOfManualDeformationParamPathModuleJNI.delete_VectorOfManualDeformationParamPath(cPtr);
   }

   private ManualDeformationParamPath nativeRemove(int pos) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(pos, this, patchRedirect, false, 282336);
         if (proxyResult.a) {
            return (ManualDeformationParamPath)proxyResult.b;
         }
      }

      // Wraps the removed element's pointer with true as the second constructor argument.
      return new ManualDeformationParamPath(VectorOfManualDeformationParamPathModuleJNI.VectorOfManualDeformationParamPath_doRemove(this.nativePtr, this, pos), true);
   }

   /**
    * Stores just the pointer and ownership flag so the Cleaner can run it without the list being
    * alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owning;
      public transient long nativePtr;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 282317).a) {
            return;
         }

         if (this.nativePtr != 0L) {
            if (this.owning) {
               // Cleared ahead of the delete so this wrapper never reports ownership of a pointer
               // already handed to deleteNative.
               this.owning = false;
               VectorOfManualDeformationParamPath.deleteNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owning) {
         if (patchRedirect != null && PatchProxy.a(nativePtr, owning, this, patchRedirect, false, 282316).a) {
            return;
         }

         this.owning = owning;
         this.nativePtr = nativePtr;
      }
   }
}
