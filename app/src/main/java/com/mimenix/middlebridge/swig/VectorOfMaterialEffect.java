/*
 * Exposes a native vector of MaterialEffect values through the java.util List interface. Reads and
 * writes go to static native calls in VectorOfMaterialEffectModuleJNI using the cPtr address. List
 * overrides such as get, add and set delegate to getAt, addItem, insertAt and setAt, which adjust
 * modCount where the size changes and then call private do* helpers for the native step. Each
 * effect handed over is also appended to javaList so its wrapper stays reachable for as long as
 * the list is. An owned native vector is deleted by a CustomCleanupWrapper registered with a
 * Cleaner once the list becomes unreachable. Most methods first consult quickRedirect and, when
 * the proxy result's a flag is set, return that result and skip their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialEffect extends AbstractList<MaterialEffect> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Java-side references to every item handed to the native vector
   private transient ArrayList javaList;
   /**
    * Native vector address. It is the first argument of every native call and is assigned only by
    * the constructor.
    */
   private transient long cPtr;
   /**
    * Decides at construction whether a cleaner is registered to delete the native vector. With
    * false, nothing in this class frees it.
    */
   protected transient boolean ownsMemory;
   /**
    * The same action the Cleaner holds; it stores copied values, never a reference back to this
    * list.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   private int doSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282516);
         if (result.a) {
            return result.g;
         }
      }

      // Size is read from native. javaList is not consulted and may hold more entries, since
      // nothing in this class removes from it.
      return VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_doSize(this.cPtr, this);
   }

   @Override
   public void clear() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282509);
         if (result.a) {
            return;
         }
      }

      // Empties only the native side; javaList keeps its entries and modCount does not change.
      VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_clear(this.cPtr, this);
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282510);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_isEmpty(this.cPtr, this);
   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282522);
         if (result.a) {
            return result.g;
         }
      }

      return this.doSize();
   }

   @Override
   public MaterialEffect get(int index) {
      // Iteration, contains and indexOf from AbstractList reach native elements through this
      // method and size().
      return this.getAt(index);
   }

   @Override
   public MaterialEffect remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(MaterialEffect item) {
      return this.addItem((MaterialEffect)item);
   }

   private void doAdd(MaterialEffect effect) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(effect, this, quickRedirect, false, 282524);
         if (result.a) {
            return;
         }
      }

      // Appends to the end of the native vector, passing both the effect and its native address
      // from MaterialEffect.getCPtr.
      VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_doAdd__SWIG_0(this.cPtr, this, MaterialEffect.getCPtr(effect), effect);
   }

   /**
    * Takes only an address, so the cleanup action can call it without a reference to any list
    * object.
    */
   public static void deleteNative(long cPtr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, quickRedirect, true, 282505);
         if (result.a) {
            return;
         }
      }

      VectorOfMaterialEffectModuleJNI.delete_VectorOfMaterialEffect(cPtr);
   }

   private MaterialEffect doRemove(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282520);
         if (result.a) {
            return (MaterialEffect)result.b;
         }
      }

      long ptr = VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_doRemove(this.cPtr, this, index);
      // A zero address maps to null. Any other address gets a newly built MaterialEffect, which is
      // never the same object as one stored in javaList.
      return ptr == 0L ? null : new MaterialEffect(ptr, true);
   }

   private MaterialEffect doGet(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282502);
         if (result.a) {
            return (MaterialEffect)result.b;
         }
      }

      long ptr = VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_doGet(this.cPtr, this, index);
      // A new wrapper is created per call, so two get(0) calls return different objects even when
      // the element has not changed.
      return ptr == 0L ? null : new MaterialEffect(ptr, true);
   }

   public MaterialEffect removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282508);
         if (result.a) {
            return (MaterialEffect)result.b;
         }
      }

      // Bumping modCount before the native removal makes any earlier iterator throw
      // ConcurrentModificationException on its next step.
      ++this.modCount;
      return this.doRemove(index);
   }

   public MaterialEffect getAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282503);
         if (result.a) {
            return (MaterialEffect)result.b;
         }
      }

      return this.doGet(index);
   }

   public boolean addItem(MaterialEffect effect) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(effect, this, quickRedirect, false, 282511);
         if (result.a) {
            return result.e;
         }
      }

      // The native append comes first, so javaList is updated only if it succeeds; the method then
      // returns true.
      ++this.modCount;
      this.doAdd(effect);
      this.javaList.add(effect);
      return true;
   }

   @Override
   public void add(int index, MaterialEffect item) {
      // Both List.add(int, E) and AbstractList's list-iterator add arrive here.
      this.insertAt(index, (MaterialEffect)item);
   }

   @Override
   public MaterialEffect set(int index, MaterialEffect item) {
      return this.setAt(index, (MaterialEffect)item);
   }

   /**
    * Adopts an existing native vector address. A cleaner is registered only when ownsMemory is
    * true; otherwise cleanupWrapper is null.
    */
   public VectorOfMaterialEffect(long cPtr, boolean ownsMemory) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 282512);
         if (result.a) {
            return;
         }
      }

      this.javaList = new ArrayList();
      this.cPtr = cPtr;
      this.ownsMemory = ownsMemory;
      if (ownsMemory) {
         // The action captures cPtr and ownsMemory as they are now, so it does not see later
         // changes to this object's fields.
         VectorOfMaterialEffectModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
      } else {
         this.cleanupWrapper = null;
      }

   }

   public VectorOfMaterialEffect() {
      // this(...) must be the first statement, so the native allocation and cleaner registration
      // happen before the quickRedirect check.
      this(VectorOfMaterialEffectModuleJNI.new_VectorOfMaterialEffect(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282526);
         if (result.a) {
            return;
         }
      }

   }

   private void doAdd(int index, MaterialEffect effect) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, effect, this, quickRedirect, false, 282518);
         if (result.a) {
            return;
         }
      }

      VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_doAdd__SWIG_1(this.cPtr, this, index, MaterialEffect.getCPtr(effect), effect);
   }

   private MaterialEffect doSet(int index, MaterialEffect effect) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, effect, this, quickRedirect, false, 282506);
         if (result.a) {
            return (MaterialEffect)result.b;
         }
      }

      long ptr = VectorOfMaterialEffectModuleJNI.VectorOfMaterialEffect_doSet(this.cPtr, this, index, MaterialEffect.getCPtr(effect), effect);
      return ptr == 0L ? null : new MaterialEffect(ptr, true);
   }

   public void insertAt(int index, MaterialEffect effect) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, effect, this, quickRedirect, false, 282507);
         if (result.a) {
            return;
         }
      }

      ++this.modCount;
      // The effect goes to the end of javaList regardless of index, so after insertAt(0, e)
      // javaList lists e last. It is recorded before the native insert, unlike addItem.
      this.javaList.add(effect);
      this.doAdd(index, effect);
   }

   public MaterialEffect setAt(int index, MaterialEffect effect) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, effect, this, quickRedirect, false, 282514);
         if (result.a) {
            return (MaterialEffect)result.b;
         }
      }

      // The replaced effect stays in javaList next to the new one. modCount stays the same because
      // the size does not change.
      this.javaList.add(effect);
      return this.doSet(index, effect);
   }

   /**
    * Cleanup action for an owned vector. It keeps only the address and ownership flag, since
    * holding the list would stop the list from ever becoming unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282500);
            if (result.a) {
               return;
            }
         }

         long ptr = this.cPtr;
         // A zero address means cleanup already ran. Otherwise ownsMemory is cleared before the
         // delete and cPtr zeroed after it, so a second run with the same wrapper does nothing.
         if (ptr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               VectorOfMaterialEffect.deleteNative(ptr);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 282499);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
