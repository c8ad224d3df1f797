/*
 * Presents a native vector of MaterialCommonMask values as a java.util List, with each read and
 * write going to a static native call in VectorOfMaterialCommonMaskModuleJNI keyed by the cPtr
 * address. The List overrides forward to public methods such as getAt, addItem and insertAt. These
 * bump modCount for structural changes and then call private do* helpers that make the native
 * call. Items handed to the vector are also kept in javaList, so their Java wrappers stay
 * reachable while this list lives. When the list owns its native vector, a CustomCleanupWrapper
 * registered through a Cleaner deletes it once the list is unreachable. Most methods first check
 * quickRedirect and, when the proxy result's a flag is set, return that result's value and skip
 * their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialCommonMask extends AbstractList<MaterialCommonMask> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Java-side references to every item handed to the native vector
   private transient ArrayList javaList;
   /**
    * Address of the native vector. It is passed as the first argument to every native call and is
    * set only in the constructor.
    */
   private transient long cPtr;
   /**
    * When true, the constructor registers a cleaner that deletes the native vector; when false,
    * nothing in this class deletes it.
    */
   protected transient boolean ownsMemory;
   /**
    * Held here as well as by the Cleaner; it carries its own copies of the address and flag rather
    * than a reference back to this list.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   private int doSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282485);
         if (result.a) {
            return result.g;
         }
      }

      // The size comes from the native vector, not from javaList, which can hold more entries than
      // the vector does.
      return VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_doSize(this.cPtr, this);
   }

   @Override
   public void clear() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282479);
         if (result.a) {
            return;
         }
      }

      // Only the native vector is emptied; javaList keeps its references and modCount is left as
      // it was.
      VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_clear(this.cPtr, this);
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282480);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_isEmpty(this.cPtr, this);
   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282490);
         if (result.a) {
            return result.g;
         }
      }

      return this.doSize();
   }

   @Override
   public MaterialCommonMask get(int index) {
      // AbstractList's iterator, contains and indexOf all read elements through this override
      // together with size().
      return this.getAt(index);
   }

   @Override
   public MaterialCommonMask remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(MaterialCommonMask item) {
      return this.addItem((MaterialCommonMask)item);
   }

   private void doAdd(MaterialCommonMask mask) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(mask, this, quickRedirect, false, 282472);
         if (result.a) {
            return;
         }
      }

      // Appends at the end of the native vector, reading the mask's own native address through
      // MaterialCommonMask.getCPtr.
      VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_doAdd__SWIG_0(this.cPtr, this, MaterialCommonMask.getCPtr(mask), mask);
   }

   /**
    * Static and keyed only by an address, so the cleanup action can free the vector without
    * holding the list object.
    */
   public static void deleteNative(long cPtr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, quickRedirect, true, 282475);
         if (result.a) {
            return;
         }
      }

      VectorOfMaterialCommonMaskModuleJNI.delete_VectorOfMaterialCommonMask(cPtr);
   }

   private MaterialCommonMask doRemove(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282483);
         if (result.a) {
            return (MaterialCommonMask)result.b;
         }
      }

      long ptr = VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_doRemove(this.cPtr, this, index);
      // A zero address from native becomes null; any other address is wrapped in a new
      // MaterialCommonMask, so the caller never gets back one of the objects stored in javaList.
      return ptr == 0L ? null : new MaterialCommonMask(ptr, true);
   }

   private MaterialCommonMask doGet(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282492);
         if (result.a) {
            return (MaterialCommonMask)result.b;
         }
      }

      long ptr = VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_doGet(this.cPtr, this, index);
      // Each call builds a fresh wrapper, so calling get(0) twice yields two distinct objects
      // around the address that native returns.
      return ptr == 0L ? null : new MaterialCommonMask(ptr, true);
   }

   public MaterialCommonMask removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282471);
         if (result.a) {
            return (MaterialCommonMask)result.b;
         }
      }

      // modCount rises before the native removal, so an iterator created earlier fails fast on its
      // next step. javaList is not touched.
      ++this.modCount;
      return this.doRemove(index);
   }

   public MaterialCommonMask getAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 282494);
         if (result.a) {
            return (MaterialCommonMask)result.b;
         }
      }

      return this.doGet(index);
   }

   public boolean addItem(MaterialCommonMask mask) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(mask, this, quickRedirect, false, 282478);
         if (result.a) {
            return result.e;
         }
      }

      // The native append runs before the reference is recorded, so if it throws, javaList stays
      // unchanged; otherwise the method returns true as Collection.add requires.
      ++this.modCount;
      this.doAdd(mask);
      this.javaList.add(mask);
      return true;
   }

   @Override
   public void add(int index, MaterialCommonMask item) {
      // Reached from List.add(int, E) and also from AbstractList's list-iterator add.
      this.insertAt(index, (MaterialCommonMask)item);
   }

   @Override
   public MaterialCommonMask set(int index, MaterialCommonMask item) {
      return this.setAt(index, (MaterialCommonMask)item);
   }

   /**
    * Wraps an existing native vector address. With ownsMemory false, no cleaner is registered and
    * cleanupWrapper stays null.
    */
   public VectorOfMaterialCommonMask(long cPtr, boolean ownsMemory) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 282481);
         if (result.a) {
            return;
         }
      }

      this.javaList = new ArrayList();
      this.cPtr = cPtr;
      this.ownsMemory = ownsMemory;
      if (ownsMemory) {
         // The cleanup action copies cPtr and the flag at this moment, so later changes to this
         // object's ownsMemory field are not seen by it.
         VectorOfMaterialCommonMaskModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory));
      } else {
         this.cleanupWrapper = null;
      }

   }

   public VectorOfMaterialCommonMask() {
      // Java requires this(...) to come first, so the native vector is allocated and the cleaner
      // registered before the quickRedirect check runs.
      this(VectorOfMaterialCommonMaskModuleJNI.new_VectorOfMaterialCommonMask(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282495);
         if (result.a) {
            return;
         }
      }

   }

   private void doAdd(int index, MaterialCommonMask mask) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, mask, this, quickRedirect, false, 282477);
         if (result.a) {
            return;
         }
      }

      VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_doAdd__SWIG_1(this.cPtr, this, index, MaterialCommonMask.getCPtr(mask), mask);
   }

   private MaterialCommonMask doSet(int index, MaterialCommonMask mask) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, mask, this, quickRedirect, false, 282482);
         if (result.a) {
            return (MaterialCommonMask)result.b;
         }
      }

      long ptr = VectorOfMaterialCommonMaskModuleJNI.VectorOfMaterialCommonMask_doSet(this.cPtr, this, index, MaterialCommonMask.getCPtr(mask), mask);
      return ptr == 0L ? null : new MaterialCommonMask(ptr, true);
   }

   public void insertAt(int index, MaterialCommonMask mask) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, mask, this, quickRedirect, false, 282476);
         if (result.a) {
            return;
         }
      }

      ++this.modCount;
      // javaList gets the mask appended at its end whatever the index: after insertAt(0, m), m is
      // last in javaList, so javaList order does not follow list order. The reference is recorded
      // before the native insert, the reverse of addItem.
      this.javaList.add(mask);
      this.doAdd(index, mask);
   }

   public MaterialCommonMask setAt(int index, MaterialCommonMask mask) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, mask, this, quickRedirect, false, 282473);
         if (result.a) {
            return (MaterialCommonMask)result.b;
         }
      }

      // The new mask is recorded, but the replaced one stays in javaList. modCount is not bumped,
      // since a replacement leaves the size unchanged.
      this.javaList.add(mask);
      return this.doSet(index, mask);
   }

   /**
    * Given to Cleaner.create as the cleanup action. It holds only the address and flag, because an
    * action that referenced the list would keep the list reachable and so would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 282469);
            if (result.a) {
               return;
            }
         }

         long ptr = this.cPtr;
         // Clearing ownsMemory before the delete and zeroing cPtr afterwards makes a repeat run do
         // nothing: the first run with address p deletes p, and the next run sees 0 and returns.
         if (ptr != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               VectorOfMaterialCommonMask.deleteNative(ptr);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 282468);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
