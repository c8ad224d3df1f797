/*
 * Wraps a native vector of AttachmentOverdubSentenceIds as a java.util.List, forwarding reads,
 * appends, inserts, replacements and removals over JNI to the vector at nativePtr. Public List
 * overrides call the named helpers, which call private *Native methods; these make the JNI call
 * and turn a returned element address into a fresh wrapper, or into null for zero. Before doing
 * any work, each method consults the static quickRedirect hook and, when PatchProxy reports the
 * call handled, returns the patch's value instead. An owned vector is freed by a
 * CustomCleanupWrapper that a Cleaner runs once the list is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentOverdubSentenceIds extends AbstractList<AttachmentOverdubSentenceIds> implements RandomAccess {
   /**
    * Hook shared by every instance; a null value means each method runs its normal body.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Holds the registered cleanup action when the list owns its vector, and null otherwise.
    */
   private transient CustomCleanupWrapper cleanup;
   // Java-side references to every element handed to the native vector
   private transient ArrayList elements;
   /**
    * Native vector address used as the first argument of each JNI call.
    */
   private transient long nativePtr;
   /**
    * Records whether this list must delete the native vector; assigned only by the constructor.
    */
   protected transient boolean owned;

   /**
    * Creates a new native vector and owns it. The redirect check must follow the this(...) call,
    * which has to come first in the constructor.
    */
   public VectorOfAttachmentOverdubSentenceIds() {
      this(VectorOfAttachmentOverdubSentenceIdsModuleJNI.new_VectorOfAttachmentOverdubSentenceIds(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 278033).a) {
      }
   }

   /**
    * Queries the native vector each time; no count is kept in Java.
    */
   private int sizeNative() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278022);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_doSize(this.nativePtr, this);
   }

   /**
    * A single JNI call empties the native vector, instead of AbstractList's iterator-driven
    * removal.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 278014).a) {
         VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_clear(this.nativePtr, this);
      }
   }

   /**
    * Answers from the native vector directly rather than from size().
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278015);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278029);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   /**
    * AbstractList's iterator, contains, indexOf and equals are built on get and size, so all of
    * them go through native indexed access.
    */
   @Override
   public AttachmentOverdubSentenceIds get(int index) {
      return this.getAt(index);
   }

   @Override
   public AttachmentOverdubSentenceIds remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentOverdubSentenceIds element) {
      return this.addItem((AttachmentOverdubSentenceIds)element);
   }

   /**
    * Sends both the raw element address and the wrapper object to the append overload.
    */
   private void addNative(AttachmentOverdubSentenceIds ids) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(ids, this, redirect, false, 278020).a) {
         VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_doAdd__SWIG_0(this.nativePtr, this, AttachmentOverdubSentenceIds.getCPtr(ids), ids);
      }
   }

   /**
    * Static and public so the nested cleanup class can delete a vector using only its address.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 278011).a) {
         VectorOfAttachmentOverdubSentenceIdsModuleJNI.delete_VectorOfAttachmentOverdubSentenceIds(cPtr);
      }
   }

   /**
    * Zero from the native removal becomes null; any other address is wrapped with the ownership
    * flag true.
    */
   private AttachmentOverdubSentenceIds removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278019);
         if (result.a) {
            return (AttachmentOverdubSentenceIds)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_doRemove(this.nativePtr, this, index);
      AttachmentOverdubSentenceIds item;
      if (itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentOverdubSentenceIds(itemPtr, true);
      }

      return item;
   }

   /**
    * Each call creates a new wrapper around the returned address, so repeated reads of one index
    * give different wrapper objects.
    */
   private AttachmentOverdubSentenceIds getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278009);
         if (result.a) {
            return (AttachmentOverdubSentenceIds)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_doGet(this.nativePtr, this, index);
      AttachmentOverdubSentenceIds item;
      if (itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentOverdubSentenceIds(itemPtr, true);
      }

      return item;
   }

   /**
    * Incrementing modCount first makes any iterator that is still in use throw
    * ConcurrentModificationException on its next step.
    */
   public AttachmentOverdubSentenceIds removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278032);
         if (result.a) {
            return (AttachmentOverdubSentenceIds)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentOverdubSentenceIds getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 278012);
         if (result.a) {
            return (AttachmentOverdubSentenceIds)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Appends to the end and returns true, which Collection.add requires whenever the element was
    * accepted.
    */
   public boolean addItem(AttachmentOverdubSentenceIds ids) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ids, this, redirect, false, 278026);
         if (result.a) {
            return result.e;
         }
      }

      // The native append runs before the wrapper is stored in elements, so an element whose
      // append throws is not recorded on the Java side.
      ++this.modCount;
      this.addNative(ids);
      this.elements.add(ids);
      return true;
   }

   @Override
   public void add(int index, AttachmentOverdubSentenceIds element) {
      this.insertAt(index, (AttachmentOverdubSentenceIds)element);
   }

   @Override
   public AttachmentOverdubSentenceIds set(int index, AttachmentOverdubSentenceIds element) {
      return this.setAt(index, (AttachmentOverdubSentenceIds)element);
   }

   /**
    * Wraps an existing native vector. For (p, false), no cleaner is set up and p must be freed by
    * whoever owns it. For (p, true), a cleanup wrapper holding p is registered and deletes p after
    * this list becomes unreachable. elements is only created here, so the no-arg constructor has
    * to delegate to this one.
    */
   public VectorOfAttachmentOverdubSentenceIds(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 278017).a) {
         this.elements = new ArrayList();
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            // The action gets a copy of the address and flag rather than this list, since a
            // Cleaner action that references its owner would keep the owner reachable forever.
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VectorOfAttachmentOverdubSentenceIdsModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * Inserts at index through the overload that takes a position.
    */
   private void insertNative(int index, AttachmentOverdubSentenceIds ids) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, ids, this, redirect, false, 278025).a) {
         VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentOverdubSentenceIds.getCPtr(ids), ids);
      }
   }

   private AttachmentOverdubSentenceIds setNative(int index, AttachmentOverdubSentenceIds ids) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, ids, this, redirect, false, 278016);
         if (result.a) {
            return (AttachmentOverdubSentenceIds)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentOverdubSentenceIdsModuleJNI.VectorOfAttachmentOverdubSentenceIds_doSet(this.nativePtr, this, index, AttachmentOverdubSentenceIds.getCPtr(ids), ids);
      AttachmentOverdubSentenceIds item;
      if (itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentOverdubSentenceIds(itemPtr, true);
      }

      return item;
   }

   /**
    * Shifts elements from index onward up by one; the wrapper is added to elements before the
    * native insert.
    */
   public void insertAt(int index, AttachmentOverdubSentenceIds ids) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, ids, this, redirect, false, 278013).a) {
         ++this.modCount;
         this.elements.add(ids);
         this.insertNative(index, ids);
      }
   }

   /**
    * Replaces the element at index and returns the previous one, or null when the native call
    * returns zero. set is not a structural change in AbstractList, so modCount stays the same.
    */
   public AttachmentOverdubSentenceIds setAt(int index, AttachmentOverdubSentenceIds ids) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, ids, this, redirect, false, 278018);
         if (result.a) {
            return (AttachmentOverdubSentenceIds)result.b;
         }
      }

      this.elements.add(ids);
      return this.setNative(index, ids);
   }

   // Frees the native vector once the owning list becomes unreachable
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      /**
       * Clearing owned before the delete and zeroing nativePtr afterwards makes a repeated run a
       * no-op. When owned is false, native memory is left alone and only the address is cleared.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 278007).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAttachmentOverdubSentenceIds.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      /**
       * Receives the owning list's address with true, the only way the list constructor creates
       * one.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 278006).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
