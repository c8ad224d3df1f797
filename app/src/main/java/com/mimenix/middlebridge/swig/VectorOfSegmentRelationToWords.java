/*
 * Presents a native vector of SegmentRelationToWords as a java.util.List. The AbstractList
 * overrides forward to public helpers such as getAt and addItem, which call private native*
 * methods that pass nativeHandle to QuerySegmentWordRelationsModuleJNI. Most methods first offer
 * the call to the quickRedirect hotfix dispatcher and return its value when it reports the call
 * handled. Items handed to the native side are also kept in elements. When the list owns its
 * vector, a CustomCleanupWrapper registered with a cleaner deletes the vector after the list
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSegmentRelationToWords extends AbstractList<SegmentRelationToWords> implements RandomAccess {
   /**
    * When non-null and PatchProxy reports the call handled (result.a), a method returns the
    * patched value instead: g for int, e for boolean, b for objects.
    */
   public static ChangeQuickRedirect quickRedirect;
   // Java-side references to the items handed to the native vector
   private transient ArrayList elements;
   /**
    * Non-null only when this list owns the native vector; the cleaner runs it to free that vector.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw pointer passed, with this list, to each vector operation.
    */
   private transient long nativeHandle;
   protected transient boolean owned;

   private int nativeSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284723);
         if (result.a) {
            return result.g;
         }
      }
      return QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284714).a) {
         QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_clear(this.nativeHandle, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284715);
         if (result.a) {
            return result.e;
         }
      }
      return QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_isEmpty(this.nativeHandle, this);
   }

   /**
    * Creates a new native vector and takes ownership, so a cleaner is registered to delete it.
    */
   public VectorOfSegmentRelationToWords() {
      this(QuerySegmentWordRelationsModuleJNI.new_VectorOfSegmentRelationToWords(), true);
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284733).a) {
      }

   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284727);
         if (result.a) {
            return result.g;
         }
      }
      // Goes through nativeSize, so a patch can intercept the size at either of the two levels.
      return this.nativeSize();
   }

   @Override
   public SegmentRelationToWords get(int index) {
      return this.getAt(index);
   }

   @Override
   public boolean add(SegmentRelationToWords item) {
      return this.addItem((SegmentRelationToWords) item);
   }

   @Override
   public SegmentRelationToWords remove(int index) {
      return this.removeAt(index);
   }

   private void nativeInsert(int index, SegmentRelationToWords item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 284720).a) {
         QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_doAdd__SWIG_1(this.nativeHandle, this, index, SegmentRelationToWords.getCPtr(item), item);
      }
   }

   private SegmentRelationToWords nativeGet(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284721);
         if (result.a) {
            return (SegmentRelationToWords) result.b;
         }
      }
      // The element wrapper is built with ownership false, unlike those returned by nativeRemove
      // and nativeSet, which pass true.
      return new SegmentRelationToWords(QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_doGet(this.nativeHandle, this, index), false);
   }

   private void nativeAdd(SegmentRelationToWords item) {
      if (quickRedirect == null || !PatchProxy.a(item, this, quickRedirect, false, 284732).a) {
         QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_doAdd__SWIG_0(this.nativeHandle, this, SegmentRelationToWords.getCPtr(item), item);
      }
   }

   /**
    * Static and handle-based so that CustomCleanupWrapper can free the vector without referencing
    * the list, which would keep the list reachable.
    */
   public static void deleteNative(long handle) {
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 284712).a) {
         QuerySegmentWordRelationsModuleJNI.delete_VectorOfSegmentRelationToWords(handle);
      }
   }

   @Override
   public void add(int index, SegmentRelationToWords item) {
      this.insertItem(index, (SegmentRelationToWords) item);
   }

   @Override
   public SegmentRelationToWords set(int index, SegmentRelationToWords item) {
      return this.setItem(index, (SegmentRelationToWords) item);
   }

   private SegmentRelationToWords nativeSet(int index, SegmentRelationToWords item) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, quickRedirect, false, 284731);
         if (result.a) {
            return (SegmentRelationToWords) result.b;
         }
      }
      return new SegmentRelationToWords(QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_doSet(this.nativeHandle, this, index, SegmentRelationToWords.getCPtr(item), item), true);
   }

   /**
    * Wraps an existing handle. With ownsMemory false, no cleaner is registered and the caller
    * stays responsible for freeing the native vector.
    */
   public VectorOfSegmentRelationToWords(long handle, boolean ownsMemory) {
      if (quickRedirect == null || !PatchProxy.a(handle, ownsMemory, this, quickRedirect, false, 284718).a) {
         this.elements = new ArrayList();
         this.nativeHandle = handle;
         this.owned = ownsMemory;
         if (ownsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsMemory);
            QuerySegmentWordRelationsModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * modCount is bumped before removal so that AbstractList iterators over this list fail fast;
    * the removed element is returned in an owning wrapper.
    */
   public SegmentRelationToWords removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284716);
         if (result.a) {
            return (SegmentRelationToWords) result.b;
         }
      }
      ++this.modCount;
      return this.nativeRemove(index);
   }

   private SegmentRelationToWords nativeRemove(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284713);
         if (result.a) {
            return (SegmentRelationToWords) result.b;
         }
      }
      return new SegmentRelationToWords(QuerySegmentWordRelationsModuleJNI.VectorOfSegmentRelationToWords_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * Does not touch modCount, since replacing an element does not change the size. Per List.set,
    * the returned wrapper holds the previous element and owns it.
    */
   public SegmentRelationToWords setItem(int index, SegmentRelationToWords item) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, quickRedirect, false, 284710);
         if (result.a) {
            return (SegmentRelationToWords) result.b;
         }
      }
      this.elements.add(item);
      return this.nativeSet(index, item);
   }

   public SegmentRelationToWords getAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284709);
         if (result.a) {
            return (SegmentRelationToWords) result.b;
         }
      }
      return this.nativeGet(index);
   }

   /**
    * The native append runs first, so if it throws, the item is never recorded in elements.
    */
   public boolean addItem(SegmentRelationToWords item) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, quickRedirect, false, 284730);
         if (result.a) {
            return result.e;
         }
      }
      ++this.modCount;
      this.nativeAdd(item);
      this.elements.add(item);
      return true;
   }

   /**
    * Unlike addItem, this records the item in elements before the native insert.
    */
   public void insertItem(int index, SegmentRelationToWords item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 284719).a) {
         ++this.modCount;
         this.elements.add(item);
         this.nativeInsert(index, item);
      }
   }

   /**
    * Copies the handle and ownership flag instead of holding the list, so registering it with the
    * cleaner does not keep the list alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativeHandle;

      @Override
      public final void run() {
         // Running it twice is harmless. With a nonzero handle and owned true, the first run
         // clears owned, deletes the vector and zeroes the handle; the second run sees handle 0
         // and does nothing.
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284707).a) {
            if (this.nativeHandle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfSegmentRelationToWords.deleteNative(this.nativeHandle);
               }

               this.nativeHandle = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
         if (quickRedirect == null || !PatchProxy.a(handle, ownsMemory, this, quickRedirect, false, 284706).a) {
            this.owned = ownsMemory;
            this.nativeHandle = handle;
         }
      }
   }
}
