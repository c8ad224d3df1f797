/*
 * Exposes a native vector of ArticleVideoSegmentRelationship records through the java.util List
 * interface, with every read and write going to VectorOfArticleVideoSegmentRelationshipModuleJNI
 * using the stored handle. get, set, add and remove pass to public At/Item methods, and those pass
 * to private Native methods that make the JNI call and wrap any returned pointer in a new Java
 * object. add, insert and set also hold on to the passed wrapper in elements, while add, insert
 * and remove increase modCount. When the vector owns its memory, the constructor hands a
 * CustomCleanupWrapper to registerCleanup, and that wrapper frees the vector through
 * releaseNative. Most methods first check the hotfix patchRedirect hook and return the patch's
 * value when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Nothing is cached on the Java side: size and every element come from the native vector, and
 * AbstractList derives iteration, contains and indexOf from get and size.
 */
public class VectorOfArticleVideoSegmentRelationship extends AbstractList<ArticleVideoSegmentRelationship> implements RandomAccess {
   /**
    * Static hotfix hook; with it null, each method runs its normal body.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Holds the Java wrappers handed to the native vector so they stay reachable.
   private transient ArrayList elements;
   /**
    * Address of the native vector, given as the first argument of each JNI call here.
    */
   private transient long nativeHandle;
   /**
    * Whether this wrapper is responsible for freeing the native vector; the same value is copied
    * into the cleanup wrapper.
    */
   protected transient boolean swigMemOwn;
   /**
    * Stays null when ownsMemory is false.
    */
   private transient VectorOfArticleVideoSegmentRelationship.CustomCleanupWrapper cleanupWrapper;

   public VectorOfArticleVideoSegmentRelationship() {
      // The native constructor's result is wrapped as owned, so the cleaner frees it later. The
      // patch check sits after this(...) because Java requires that call first, and its empty
      // branch has no effect.
      this(VectorOfArticleVideoSegmentRelationshipModuleJNI.new_VectorOfArticleVideoSegmentRelationship(), true);
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276701);
         if (proxy.a) {
         }
      }
   }

   private int sizeNative() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276688);
         if (proxy.a) {
            return proxy.g;
         }
      }

      return VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276681);
         if (proxy.a) {
            return;
         }
      }

      // Empties only the native vector; elements keeps its entries and modCount does not change.
      VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_clear(this.nativeHandle, this);
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276682);
         if (proxy.a) {
            return proxy.e;
         }
      }

      // Answered by the native side, not by comparing size with zero.
      return VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276698);
         if (proxy.a) {
            return proxy.g;
         }
      }

      // Goes through sizeNative, so a patch on either method can supply the count.
      return this.sizeNative();
   }

   @Override
   public ArticleVideoSegmentRelationship get(int index) {
      // Every index-based read by AbstractList, including its iterators and indexOf, ends up here.
      return this.getAt(index);
   }

   @Override
   public ArticleVideoSegmentRelationship remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(ArticleVideoSegmentRelationship item) {
      return this.addItem((ArticleVideoSegmentRelationship)item);
   }

   private void addNative(ArticleVideoSegmentRelationship item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 276690);
         if (proxy.a) {
            return;
         }
      }

      // Sends the item's native pointer from getCPtr and the item itself to doAdd__SWIG_0, the
      // entry point without an index.
      VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_doAdd__SWIG_0(
         this.nativeHandle, this, ArticleVideoSegmentRelationship.getCPtr(item), item
      );
   }

   /**
    * Static so the cleanup wrapper can free a vector given only its handle.
    */
   public static void releaseNative(long handle) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(handle, null, patchRedirect, true, 276679);
         if (proxy.a) {
            return;
         }
      }

      VectorOfArticleVideoSegmentRelationshipModuleJNI.delete_VectorOfArticleVideoSegmentRelationship(handle);
   }

   private ArticleVideoSegmentRelationship removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276692);
         if (proxy.a) {
            return (ArticleVideoSegmentRelationship)proxy.b;
         }
      }

      long itemPtr = VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_doRemove(this.nativeHandle, this, index);
      // A zero pointer returns null; otherwise a new wrapper is built around the pointer with true
      // as its second argument.
      return itemPtr == 0L ? null : new ArticleVideoSegmentRelationship(itemPtr, true);
   }

   private ArticleVideoSegmentRelationship getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276693);
         if (proxy.a) {
            return (ArticleVideoSegmentRelationship)proxy.b;
         }
      }

      long itemPtr = VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_doGet(this.nativeHandle, this, index);
      // A fresh wrapper is created on each read, so two reads of one index give two distinct Java
      // objects.
      return itemPtr == 0L ? null : new ArticleVideoSegmentRelationship(itemPtr, true);
   }

   public ArticleVideoSegmentRelationship removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276683);
         if (proxy.a) {
            return (ArticleVideoSegmentRelationship)proxy.b;
         }
      }

      // Marks a structural change so AbstractList iterators opened before the removal throw
      // ConcurrentModificationException.
      ++this.modCount;
      return this.removeNative(index);
   }

   public ArticleVideoSegmentRelationship getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276691);
         if (proxy.a) {
            return (ArticleVideoSegmentRelationship)proxy.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(ArticleVideoSegmentRelationship item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 276694);
         if (proxy.a) {
            return proxy.e;
         }
      }

      ++this.modCount;
      this.addNative(item);
      // Added to elements only after the native append returns, so if the JNI call throws,
      // elements is unchanged.
      this.elements.add(item);
      // Always true, matching the List.add contract for an accepted element.
      return true;
   }

   @Override
   public void add(int index, ArticleVideoSegmentRelationship item) {
      this.insertAt(index, (ArticleVideoSegmentRelationship)item);
   }

   @Override
   public ArticleVideoSegmentRelationship set(int index, ArticleVideoSegmentRelationship item) {
      return this.setAt(index, (ArticleVideoSegmentRelationship)item);
   }

   /**
    * Wraps a native vector that already exists, and ownsMemory decides whether this wrapper frees
    * it. If the patch hook handles the call, the early return leaves elements null and the handle
    * zero.
    */
   public VectorOfArticleVideoSegmentRelationship(long handle, boolean ownsMemory) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 276684);
         if (proxy.a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativeHandle = handle;
      this.swigMemOwn = ownsMemory;
      // The cleanup wrapper is a static nested class and keeps no reference to this vector; if it
      // did, the vector would stay reachable and cleanup could not run.
      if (ownsMemory) {
         // The native vector is freed once this wrapper becomes unreachable.
         VectorOfArticleVideoSegmentRelationshipModuleJNI.registerCleanup(
            this, this.cleanupWrapper = new VectorOfArticleVideoSegmentRelationship.CustomCleanupWrapper(handle, ownsMemory)
         );
      } else {
         this.cleanupWrapper = null;
      }
   }

   private void insertNative(int index, ArticleVideoSegmentRelationship item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276677);
         if (proxy.a) {
            return;
         }
      }

      // The native add overload that takes an index, backing List.add(index, item).
      VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_doAdd__SWIG_1(
         this.nativeHandle, this, index, ArticleVideoSegmentRelationship.getCPtr(item), item
      );
   }

   private ArticleVideoSegmentRelationship setNative(int index, ArticleVideoSegmentRelationship item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276696);
         if (proxy.a) {
            return (ArticleVideoSegmentRelationship)proxy.b;
         }
      }

      long previousPtr = VectorOfArticleVideoSegmentRelationshipModuleJNI.VectorOfArticleVideoSegmentRelationship_doSet(
         this.nativeHandle, this, index, ArticleVideoSegmentRelationship.getCPtr(item), item
      );
      // The native set returns a pointer that becomes set's result, wrapped as in getNative; zero
      // gives null.
      return previousPtr == 0L ? null : new ArticleVideoSegmentRelationship(previousPtr, true);
   }

   public void insertAt(int index, ArticleVideoSegmentRelationship item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276686);
         if (proxy.a) {
            return;
         }
      }

      ++this.modCount;
      // The item is appended whatever the index is, so elements keeps wrappers reachable but does
      // not follow native order; it is stored before the native call here, unlike in addItem.
      this.elements.add(item);
      this.insertNative(index, item);
   }

   public ArticleVideoSegmentRelationship setAt(int index, ArticleVideoSegmentRelationship item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276685);
         if (proxy.a) {
            return (ArticleVideoSegmentRelationship)proxy.b;
         }
      }

      // Under AbstractList's rules, replacing an element is not a structural modification, so
      // modCount stays the same.
      this.elements.add(item);
      return this.setNative(index, item);
   }

   /**
    * Copies the handle and ownership flag at construction, so freeing the vector needs nothing
    * from the vector object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean swigMemOwn;
      public transient long nativeHandle;

      @Override
      public final void run() {
         if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276675);
            if (proxy.a) {
               return;
            }
         }

         // swigMemOwn is cleared before the release and the handle zeroed after it, so a second
         // run sees a zero handle and returns. A non-owning wrapper just zeroes its handle without
         // freeing anything.
         if (this.nativeHandle != 0L) {
            if (this.swigMemOwn) {
               this.swigMemOwn = false;
               VectorOfArticleVideoSegmentRelationship.releaseNative(this.nativeHandle);
            }

            this.nativeHandle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
         if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 276674);
            if (proxy.a) {
               return;
            }
         }

         this.swigMemOwn = ownsMemory;
         this.nativeHandle = handle;
      }
   }
}
