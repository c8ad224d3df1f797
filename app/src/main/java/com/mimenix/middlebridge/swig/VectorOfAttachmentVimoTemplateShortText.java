/*
 * Exposes a native vector of AttachmentVimoTemplateShortText through the java.util List interface:
 * each operation forwards the stored native address to
 * VectorOfAttachmentVimoTemplateShortTextModuleJNI, and element addresses returned from native
 * code are wrapped in new AttachmentVimoTemplateShortText objects, 0 becoming null. get, add,
 * remove and set route through the public helpers getAt, addItem, addAt, removeAt and setAt, which
 * adjust modCount for structural changes and then call private native-forwarding methods. Items
 * supplied by callers are retained in pendingItems. Owned vectors get a CustomCleanupWrapper at
 * construction that deletes the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentVimoTemplateShortText extends AbstractList<AttachmentVimoTemplateShortText> implements RandomAccess {
   /**
    * While null, every guarded method runs its own body; once set, a method whose PatchProxy
    * result carries a true a flag returns the result's value instead.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Keeps each item passed to addItem, addAt or setAt referenced from Java for the lifetime of
    * this list.
    */
   private transient ArrayList pendingItems;
   /**
    * Native vector address sent with every JNI call.
    */
   private transient long nativePtr;
   /**
    * Records whether this object must delete the native vector; only an owned vector gets a
    * cleanup wrapper.
    */
   protected transient boolean memoryOwned;
   /**
    * Null for borrowed vectors; otherwise it holds the address and ownership flag without
    * referring back to this list.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Stores the address and ownership. The wrapper is created only for owned addresses, so this
    * object schedules no release for a borrowed one.
    */
   public VectorOfAttachmentVimoTemplateShortText(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 279073).a) {
         this.pendingItems = new ArrayList();
         this.nativePtr = pointer;
         this.memoryOwned = owned;
         if (owned) {
            VectorOfAttachmentVimoTemplateShortTextModuleJNI.setupCleanup(this, this.cleanupWrapper = new VectorOfAttachmentVimoTemplateShortText.CustomCleanupWrapper(pointer, owned));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public VectorOfAttachmentVimoTemplateShortText() {
      // Creates an empty native vector and claims ownership of it by passing true to the
      // two-argument constructor.
      this(VectorOfAttachmentVimoTemplateShortTextModuleJNI.new_VectorOfAttachmentVimoTemplateShortText(), true);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279089);
         if (result.a) {
            return;
         }
      }

   }

   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279075);
         if (result.a) {
            return result.g;
         }
      }

      // Nothing is cached: each size query is a native call, so it tracks changes made through any
      // other wrapper of the same address.
      return VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 279068).a) {
         // Empties the native vector with one native call instead of removing elements one at a
         // time.
         VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279070);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279083);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public AttachmentVimoTemplateShortText get(int index) {
      // Iteration from AbstractList also goes through get, so every element it visits is a newly
      // built wrapper.
      return this.getAt(index);
   }

   @Override
   public AttachmentVimoTemplateShortText remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentVimoTemplateShortText item) {
      return this.addItem((AttachmentVimoTemplateShortText)item);
   }

   private void addNative(AttachmentVimoTemplateShortText item) {
      if (patchRedirect == null || !PatchProxy.a(item, this, patchRedirect, false, 279065).a) {
         VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_doAdd__SWIG_0(this.nativePtr, this, AttachmentVimoTemplateShortText.getCPtr(item), item);
      }
   }

   public static void releaseNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 279067).a) {
         VectorOfAttachmentVimoTemplateShortTextModuleJNI.delete_VectorOfAttachmentVimoTemplateShortText(pointer);
      }
   }

   private AttachmentVimoTemplateShortText removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279069);
         if (result.a) {
            return (AttachmentVimoTemplateShortText)result.b;
         }
      }

      // A 0 address from the native removal maps to null; a nonzero one becomes a new
      // AttachmentVimoTemplateShortText constructed with ownership set.
      long itemPtr = VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_doRemove(this.nativePtr, this, index);
      return itemPtr == 0L ? null : new AttachmentVimoTemplateShortText(itemPtr, true);
   }

   private AttachmentVimoTemplateShortText getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279071);
         if (result.a) {
            return (AttachmentVimoTemplateShortText)result.b;
         }
      }

      // Each call constructs a new wrapper, so repeated reads of one index give distinct objects
      // that are not == to each other.
      long itemPtr = VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_doGet(this.nativePtr, this, index);
      return itemPtr == 0L ? null : new AttachmentVimoTemplateShortText(itemPtr, true);
   }

   public AttachmentVimoTemplateShortText removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279082);
         if (result.a) {
            return (AttachmentVimoTemplateShortText)result.b;
         }
      }

      // Bumped ahead of the native removal so AbstractList iterators detect the structural change
      // and throw on their next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentVimoTemplateShortText getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 279079);
         if (result.a) {
            return (AttachmentVimoTemplateShortText)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(AttachmentVimoTemplateShortText item) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, patchRedirect, false, 279087);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(item);
      // Retained after the native append returns, so the Java wrapper remains reachable together
      // with its native entry.
      this.pendingItems.add(item);
      return true;
   }

   @Override
   public void add(int index, AttachmentVimoTemplateShortText item) {
      // AbstractList.add(int, E) would otherwise throw UnsupportedOperationException; routing to
      // addAt enables positional insertion.
      this.addAt(index, (AttachmentVimoTemplateShortText)item);
   }

   private void addNativeAt(int index, AttachmentVimoTemplateShortText item) {
      if (patchRedirect == null || !PatchProxy.a(index, item, this, patchRedirect, false, 279078).a) {
         // The index is passed unchecked to native code; bounds handling is not done in Java.
         VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentVimoTemplateShortText.getCPtr(item), item);
      }
   }

   private AttachmentVimoTemplateShortText setNative(int index, AttachmentVimoTemplateShortText item) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, patchRedirect, false, 279076);
         if (result.a) {
            return (AttachmentVimoTemplateShortText)result.b;
         }
      }

      // Native code returns the element that was at index before replacement, which set returns to
      // its caller; 0 gives null.
      long itemPtr = VectorOfAttachmentVimoTemplateShortTextModuleJNI.VectorOfAttachmentVimoTemplateShortText_doSet(this.nativePtr, this, index, AttachmentVimoTemplateShortText.getCPtr(item), item);
      return itemPtr == 0L ? null : new AttachmentVimoTemplateShortText(itemPtr, true);
   }

   @Override
   public AttachmentVimoTemplateShortText set(int index, AttachmentVimoTemplateShortText item) {
      // Required for in-place replacement, since AbstractList.set otherwise throws
      // UnsupportedOperationException.
      return this.setAt(index, (AttachmentVimoTemplateShortText)item);
   }

   public void addAt(int index, AttachmentVimoTemplateShortText item) {
      if (patchRedirect == null || !PatchProxy.a(index, item, this, patchRedirect, false, 279086).a) {
         ++this.modCount;
         // Retained before the native insert, so the item remains referenced even if the insert
         // does not return normally.
         this.pendingItems.add(item);
         this.addNativeAt(index, item);
      }
   }

   public AttachmentVimoTemplateShortText setAt(int index, AttachmentVimoTemplateShortText item) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, patchRedirect, false, 279088);
         if (result.a) {
            return (AttachmentVimoTemplateShortText)result.b;
         }
      }

      // Replacement is not structural under the List contract, so modCount is not changed.
      this.pendingItems.add(item);
      return this.setNative(index, item);
   }

   /**
    * Declared static so it holds no implicit reference to the enclosing list, which would
    * otherwise keep the list reachable and prevent its cleanup from ever being triggered.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 279062).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 279063).a) {
            // The first run on a nonzero owned address deletes the vector and then zeroes the
            // address; later runs find 0 and return, and a non-owning wrapper only zeroes its
            // address.
            if (this.pointer != 0L) {
               if (this.ownsPointer) {
                  // Cleared before the delete so this wrapper never releases the same address
                  // twice.
                  this.ownsPointer = false;
                  VectorOfAttachmentVimoTemplateShortText.releaseNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
