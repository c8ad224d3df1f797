/*
 * Presents a native vector of AttachmentVideoAlgorithmInfo as a java.util List: reads and writes
 * are forwarded through VectorOfAttachmentVideoAlgorithmInfoModuleJNI using the stored native
 * address, and element addresses coming back are wrapped in new AttachmentVideoAlgorithmInfo
 * objects, with 0 mapped to null. The List overrides get, add, remove and set delegate to public
 * helpers (getAt, addItem, addAt, removeAt, setAt), which update modCount for structural changes
 * and call private native-forwarding methods. Items handed in are also kept in pendingItems. For
 * owned addresses a CustomCleanupWrapper registered at construction deletes the native vector at
 * most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentVideoAlgorithmInfo extends AbstractList<AttachmentVideoAlgorithmInfo> implements RandomAccess {
   /**
    * When non-null, each guarded method first passes its arguments to PatchProxy, and if the
    * returned result's a flag is true the method skips its own body and returns the value carried
    * by the result; while it is null every method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Holds a Java reference to each item passed in through addItem, addAt or setAt, so those
    * wrapper objects stay reachable for as long as this list is.
    */
   private transient ArrayList pendingItems;
   /**
    * Address of the native vector; every JNI call passes it together with this object.
    */
   private transient long nativePtr;
   /**
    * True when this object is responsible for deleting the native vector; it decides at
    * construction whether a cleanup wrapper is registered.
    */
   protected transient boolean memoryOwned;
   /**
    * Set only for owned vectors; it keeps its own copy of the address rather than a reference to
    * this list.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Wraps an existing native vector. With owned true the wrapper is registered against this
    * object so the vector is deleted after the list becomes unreachable; with owned false nothing
    * is registered and the memory stays the caller's responsibility.
    */
   public VectorOfAttachmentVideoAlgorithmInfo(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 279045).a) {
         this.pendingItems = new ArrayList();
         this.nativePtr = pointer;
         this.memoryOwned = owned;
         if (owned) {
            VectorOfAttachmentVideoAlgorithmInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new VectorOfAttachmentVideoAlgorithmInfo.CustomCleanupWrapper(pointer, owned));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public VectorOfAttachmentVideoAlgorithmInfo() {
      // Allocates a fresh empty native vector and passes owned as true, so the two-argument
      // constructor sets up its release.
      this(VectorOfAttachmentVideoAlgorithmInfoModuleJNI.new_VectorOfAttachmentVideoAlgorithmInfo(), true);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279055);
         if (result.a) {
            return;
         }
      }

   }

   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279047);
         if (result.a) {
            return result.g;
         }
      }

      // The size is not cached on the Java side; each call asks the native vector, so it reflects
      // changes made through any wrapper of the same address.
      return VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 279038).a) {
         VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279041);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279052);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public AttachmentVideoAlgorithmInfo get(int index) {
      // AbstractList's iterator also reads through get, so every element visited during iteration
      // is a freshly built wrapper.
      return this.getAt(index);
   }

   @Override
   public AttachmentVideoAlgorithmInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentVideoAlgorithmInfo item) {
      return this.addItem((AttachmentVideoAlgorithmInfo)item);
   }

   private void addNative(AttachmentVideoAlgorithmInfo item) {
      if (patchRedirect == null || !PatchProxy.a(item, this, patchRedirect, false, 279043).a) {
         VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentVideoAlgorithmInfo.getCPtr(item), item);
      }
   }

   public static void releaseNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 279035).a) {
         VectorOfAttachmentVideoAlgorithmInfoModuleJNI.delete_VectorOfAttachmentVideoAlgorithmInfo(pointer);
      }
   }

   private AttachmentVideoAlgorithmInfo removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279042);
         if (result.a) {
            return (AttachmentVideoAlgorithmInfo)result.b;
         }
      }

      // The native call returns the removed element's address: a return of 0 yields null, while
      // any nonzero address yields a new AttachmentVideoAlgorithmInfo constructed with ownership
      // set.
      long itemPtr = VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_doRemove(this.nativePtr, this, index);
      return itemPtr == 0L ? null : new AttachmentVideoAlgorithmInfo(itemPtr, true);
   }

   private AttachmentVideoAlgorithmInfo getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279056);
         if (result.a) {
            return (AttachmentVideoAlgorithmInfo)result.b;
         }
      }

      // A new wrapper is built on each call, so two get(0) calls return distinct objects for the
      // same element and == between them is false.
      long itemPtr = VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_doGet(this.nativePtr, this, index);
      return itemPtr == 0L ? null : new AttachmentVideoAlgorithmInfo(itemPtr, true);
   }

   public AttachmentVideoAlgorithmInfo removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279033);
         if (result.a) {
            return (AttachmentVideoAlgorithmInfo)result.b;
         }
      }

      // Incremented before the native removal so that AbstractList iterators notice the structural
      // change and fail fast on their next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentVideoAlgorithmInfo getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279044);
         if (result.a) {
            return (AttachmentVideoAlgorithmInfo)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(AttachmentVideoAlgorithmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, patchRedirect, false, 279057);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(item);
      // The item is retained only after the native append returns, keeping the Java wrapper
      // reachable alongside its native entry.
      this.pendingItems.add(item);
      return true;
   }

   @Override
   public void add(int index, AttachmentVideoAlgorithmInfo item) {
      // Without this override AbstractList.add(int, E) throws UnsupportedOperationException;
      // delegating to addAt makes positional insertion work.
      this.addAt(index, (AttachmentVideoAlgorithmInfo)item);
   }

   private void addNativeAt(int index, AttachmentVideoAlgorithmInfo item) {
      if (patchRedirect == null || !PatchProxy.a(index, item, this, patchRedirect, false, 279049).a) {
         // The index goes straight to native code; no bounds check is done on the Java side.
         VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentVideoAlgorithmInfo.getCPtr(item), item);
      }
   }

   private AttachmentVideoAlgorithmInfo setNative(int index, AttachmentVideoAlgorithmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, patchRedirect, false, 279039);
         if (result.a) {
            return (AttachmentVideoAlgorithmInfo)result.b;
         }
      }

      // The native call hands back the element previously at index, which becomes the return value
      // of set; an address of 0 gives null.
      long itemPtr = VectorOfAttachmentVideoAlgorithmInfoModuleJNI.VectorOfAttachmentVideoAlgorithmInfo_doSet(this.nativePtr, this, index, AttachmentVideoAlgorithmInfo.getCPtr(item), item);
      return itemPtr == 0L ? null : new AttachmentVideoAlgorithmInfo(itemPtr, true);
   }

   @Override
   public AttachmentVideoAlgorithmInfo set(int index, AttachmentVideoAlgorithmInfo item) {
      // Overriding set is what makes the list modifiable in place, since AbstractList.set
      // otherwise throws UnsupportedOperationException.
      return this.setAt(index, (AttachmentVideoAlgorithmInfo)item);
   }

   public void addAt(int index, AttachmentVideoAlgorithmInfo item) {
      if (patchRedirect == null || !PatchProxy.a(index, item, this, patchRedirect, false, 279040).a) {
         ++this.modCount;
         // Here the item is retained before the native insert, so it stays referenced even if the
         // insert call does not return normally.
         this.pendingItems.add(item);
         this.addNativeAt(index, item);
      }
   }

   public AttachmentVideoAlgorithmInfo setAt(int index, AttachmentVideoAlgorithmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, patchRedirect, false, 279037);
         if (result.a) {
            return (AttachmentVideoAlgorithmInfo)result.b;
         }
      }

      // Replacing an element is not a structural change under the List contract, so modCount is
      // left alone here.
      this.pendingItems.add(item);
      return this.setNative(index, item);
   }

   /**
    * Static nested so it carries no hidden reference to the outer list; such a reference would
    * keep the list reachable and the cleanup would never be triggered.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 279030).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 279031).a) {
            // The first run with a nonzero owned address deletes the vector and zeroes the
            // address; any later run sees 0 and does nothing, and with ownsPointer false the
            // address is only zeroed.
            if (this.pointer != 0L) {
               if (this.ownsPointer) {
                  // Cleared before the delete call so the same address cannot be released a second
                  // time through this wrapper.
                  this.ownsPointer = false;
                  VectorOfAttachmentVideoAlgorithmInfo.releaseNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
