/*
 * Presents a native vector of AttachmentAimServerEditTextItem as a java.util List. Every read and
 * write is forwarded through VectorOfAttachmentAimServerEditTextItemModuleJNI to the vector at
 * swigPtr. Public List methods delegate to private *Internal helpers, which turn Java items into
 * native addresses with getPointer and turn returned addresses back into new item wrappers. When
 * the wrapper owns its vector, a CustomCleanupWrapper registered with a Cleaner frees the native
 * memory through releaseNative once the wrapper becomes unreachable. Each method first checks the
 * quickRedirect hook and returns the hook's result whenever the hook reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAimServerEditTextItem extends AbstractList<AttachmentAimServerEditTextItem> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Holds references to the items handed to the native vector
   private transient ArrayList items;
   /**
    * Address of the native vector; every JNI call passes it as the first argument, alongside this
    * wrapper.
    */
   private transient long swigPtr;
   /**
    * True when this wrapper, rather than its creator, is responsible for freeing the native
    * vector.
    */
   protected transient boolean swigOwnsMemory;
   /**
    * Null when ownsMemory was false, because no cleaner is registered in that case.
    */
   private transient VectorOfAttachmentAimServerEditTextItem.CustomCleanupWrapper cleanup;

   public VectorOfAttachmentAimServerEditTextItem(long ptr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, ownsMemory, this, redirect, false, 277094).a)) {
         this.items = new ArrayList();
         this.swigPtr = ptr;
         this.swigOwnsMemory = ownsMemory;
         VectorOfAttachmentAimServerEditTextItem.CustomCleanupWrapper wrapper;
         // Only an owning wrapper registers a cleanup; with ownsMemory false the native vector
         // outlives this object and must be freed by whoever holds it.
         if (ownsMemory) {
            // The wrapper copies the address and flag instead of referencing this object, so the
            // Cleaner can still fire once this object becomes unreachable.
            wrapper = new CustomCleanupWrapper(ptr, ownsMemory);
            VectorOfAttachmentAimServerEditTextItemModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.cleanup = wrapper;
      }
   }

   private void addInternal(AttachmentAimServerEditTextItem item) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(item, this, redirect, false, 277110).a)) {
         long ptr = this.swigPtr;
         // Appends at the native end; getPointer supplies the item's native address, and the item
         // itself is passed along with it.
         VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_doAdd__SWIG_0(ptr, this, AttachmentAimServerEditTextItem.getPointer(item), item);
      }
   }

   private void insertInternal(int index, AttachmentAimServerEditTextItem item) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(index, item, this, redirect, false, 277108).a)) {
         long ptr = this.swigPtr;
         long itemPtr = AttachmentAimServerEditTextItem.getPointer(item);
         // Inserts at index in the native vector, shifting later elements right.
         VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_doAdd__SWIG_1(ptr, this, index, itemPtr, item);
      }
   }

   private int sizeInternal() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277099);
         if (result.a) {
            return result.g;
         }
      }

      // The size always comes from the native vector, not from the items list.
      return VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_doSize(this.swigPtr, this);
   }

   private AttachmentAimServerEditTextItem getInternal(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277096);
         if (result.a) {
            return (AttachmentAimServerEditTextItem)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_doGet(this.swigPtr, this, index);
      // A zero address yields null; otherwise a fresh wrapper is built with ownership true, so two
      // calls to get(0) return two different Java references.
      return itemPtr == 0L ? null : new AttachmentAimServerEditTextItem(itemPtr, true);
   }

   private AttachmentAimServerEditTextItem setInternal(int index, AttachmentAimServerEditTextItem item) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 277087);
         if (result.a) {
            return (AttachmentAimServerEditTextItem)result.b;
         }
      }

      long ptr = this.swigPtr;
      long itemPtr = AttachmentAimServerEditTextItem.getPointer(item);
      // doSet returns the address of the element that was at index before the replacement.
      long previousPtr = VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_doSet(ptr, this, index, itemPtr, item);
      // The previous element is wrapped the same way as in getInternal, with zero giving null.
      return previousPtr == 0L ? null : new AttachmentAimServerEditTextItem(previousPtr, true);
   }

   private AttachmentAimServerEditTextItem removeInternal(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277106);
         if (result.a) {
            return (AttachmentAimServerEditTextItem)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_doRemove(this.swigPtr, this, index);
      // The removed element's address is wrapped like getInternal's result, so the caller receives
      // a new owning wrapper.
      return itemPtr == 0L ? null : new AttachmentAimServerEditTextItem(itemPtr, true);
   }

   public VectorOfAttachmentAimServerEditTextItem() {
      // Allocates an empty native vector and passes ownership true, so the two-argument
      // constructor registers its cleanup.
      this(VectorOfAttachmentAimServerEditTextItemModuleJNI.new_VectorOfAttachmentAimServerEditTextItem(), true);
      // This hook check runs only after this() has allocated the vector, so a redirect here cannot
      // prevent the allocation.
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(this, redirect, false, 277109).a)) {
      }

   }

   @Override
   public AttachmentAimServerEditTextItem get(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277098);
         if (result.a) {
            return (AttachmentAimServerEditTextItem)result.b;
         }
      }

      // AbstractList builds its iterator, indexOf and equals on get and size, so those inherited
      // methods also read the native vector.
      AttachmentAimServerEditTextItem item = this.getInternal(index);
      return item;
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277104);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeInternal();
   }

   @Override
   public AttachmentAimServerEditTextItem set(int index, AttachmentAimServerEditTextItem item) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 277092);
         if (result.a) {
            return (AttachmentAimServerEditTextItem)result.b;
         }
      }

      // The item is recorded in items before the native replacement is made.
      this.items.add(item);
      AttachmentAimServerEditTextItem previous = this.setInternal(index, item);
      return previous;
   }

   @Override
   public boolean add(AttachmentAimServerEditTextItem item) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, redirect, false, 277101);
         if (result.a) {
            return result.e;
         }
      }

      // Incrementing modCount makes iterators obtained earlier from AbstractList fail fast with
      // ConcurrentModificationException.
      ++super.modCount;
      // Here the native append happens before the item is recorded in items; the indexed add below
      // does the two steps in the opposite order.
      this.addInternal(item);
      this.items.add(item);
      return true;
   }

   @Override
   public void add(int index, AttachmentAimServerEditTextItem item) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(index, item, this, redirect, false, 277095).a)) {
         ++super.modCount;
         this.items.add(item);
         // Index handling and bounds are decided by the native insert.
         this.insertInternal(index, item);
      }
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(this, redirect, false, 277090).a)) {
         // Empties the native vector directly in one call instead of removing elements one by one.
         VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_clear(this.swigPtr, this);
      }
   }

   @Override
   public AttachmentAimServerEditTextItem remove(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277091);
         if (result.a) {
            return (AttachmentAimServerEditTextItem)result.b;
         }
      }

      // modCount is bumped before the native removal so that open iterators detect the change.
      ++super.modCount;
      AttachmentAimServerEditTextItem removed = this.removeInternal(index);
      return removed;
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277093);
         if (result.a) {
            return result.e;
         }
      }

      // Asks the native vector directly instead of comparing size() with zero.
      return VectorOfAttachmentAimServerEditTextItemModuleJNI.VectorOfAttachmentAimServerEditTextItem_isEmpty(this.swigPtr, this);
   }

   /**
    * Static so the cleanup action can free the vector from its address alone, without holding a
    * reference to the wrapper.
    */
   public static void releaseNative(long ptr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, null, redirect, true, 277089).a)) {
         VectorOfAttachmentAimServerEditTextItemModuleJNI.delete_VectorOfAttachmentAimServerEditTextItem(ptr);
      }

   }

   /**
    * Static nested class, so it keeps no hidden reference to the enclosing vector; otherwise the
    * vector would stay reachable from its own cleaner and never be released.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (!(redirect != null && PatchProxy.a(this, redirect, false, 277084).a)) {
            long ptr = this.nativePtr;
            // A zero address means the vector was already released or never set, so nothing is
            // freed.
            if (ptr != 0L) {
               // Clearing owned before releasing ensures that a second run of this action does not
               // free the same address again.
               if (this.owned) {
                  this.owned = false;
                  VectorOfAttachmentAimServerEditTextItem.releaseNative(ptr);
               }

               // Zeroing the address makes any later run a no-op, including for a non-owning
               // wrapper.
               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (!(redirect != null && PatchProxy.a(ptr, owned, this, redirect, false, 277083).a)) {
            this.owned = owned;
            this.nativePtr = ptr;
         }
      }
   }
}
