/*
 * Presents a native vector of SegmentTemplateParam as a java.util.List. The AbstractList overrides
 * delegate to public helpers, which call private native* methods that pass nativeHandle to
 * AdDraftManagerModuleJNI. Most methods first give the quickRedirect hotfix dispatcher a chance to
 * handle the call. Elements read, replaced or removed come back as owning wrappers, or null when
 * the native call yields a zero pointer. Added items are also kept in elements. An owned vector is
 * freed by a CustomCleanupWrapper registered through setupCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSegmentTemplateParam extends AbstractList<SegmentTemplateParam> implements RandomAccess {
   /**
    * If this is non-null and PatchProxy sets result.a, the method returns the patched result: g
    * for int, e for boolean, b for objects.
    */
   public static ChangeQuickRedirect quickRedirect;
   // Java-side references to the items handed to the native vector
   private transient ArrayList elements;
   /**
    * Set only when this list owns the native vector, and otherwise null.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Native vector pointer handed, together with this list, to each vector operation.
    */
   private transient long nativeHandle;
   protected transient boolean owned;

   private int nativeSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284749);
         if (result.a) {
            return result.g;
         }
      }
      return AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284741).a) {
         AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_clear(this.nativeHandle, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284742);
         if (result.a) {
            return result.e;
         }
      }
      return AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_isEmpty(this.nativeHandle, this);
   }

   /**
    * Allocates a new native vector and owns it, so cleanup is registered right away.
    */
   public VectorOfSegmentTemplateParam() {
      this(AdDraftManagerModuleJNI.new_VectorOfSegmentTemplateParam(), true);
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284759).a) {
      }

   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 284756);
         if (result.a) {
            return result.g;
         }
      }
      // Calls nativeSize, which runs its own patch check, so a patch can take over at either step.
      return this.nativeSize();
   }

   @Override
   public SegmentTemplateParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public boolean add(SegmentTemplateParam item) {
      return this.addItem((SegmentTemplateParam) item);
   }

   @Override
   public SegmentTemplateParam remove(int index) {
      return this.removeAt(index);
   }

   private void nativeInsert(int index, SegmentTemplateParam item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 284753).a) {
         AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_doAdd__SWIG_1(this.nativeHandle, this, index, SegmentTemplateParam.getCPtr(item), item);
      }
   }

   private SegmentTemplateParam nativeGet(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284751);
         if (result.a) {
            return (SegmentTemplateParam) result.b;
         }
      }
      long handle = AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_doGet(this.nativeHandle, this, index);
      // A zero pointer maps to null. Any other pointer is wrapped with ownership true, so each get
      // yields a wrapper that owns its pointer.
      return handle == 0L ? null : new SegmentTemplateParam(handle, true);
   }

   private void nativeAdd(SegmentTemplateParam item) {
      if (quickRedirect == null || !PatchProxy.a(item, this, quickRedirect, false, 284743).a) {
         AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_doAdd__SWIG_0(this.nativeHandle, this, SegmentTemplateParam.getCPtr(item), item);
      }
   }

   /**
    * Static and driven only by the handle, so the cleanup wrapper can free the vector while
    * holding no reference to the list.
    */
   public static void deleteNative(long handle) {
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 284739).a) {
         AdDraftManagerModuleJNI.delete_VectorOfSegmentTemplateParam(handle);
      }
   }

   @Override
   public void add(int index, SegmentTemplateParam item) {
      this.insertItem(index, (SegmentTemplateParam) item);
   }

   @Override
   public SegmentTemplateParam set(int index, SegmentTemplateParam item) {
      return this.setItem(index, (SegmentTemplateParam) item);
   }

   private SegmentTemplateParam nativeSet(int index, SegmentTemplateParam item) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, quickRedirect, false, 284760);
         if (result.a) {
            return (SegmentTemplateParam) result.b;
         }
      }
      long handle = AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_doSet(this.nativeHandle, this, index, SegmentTemplateParam.getCPtr(item), item);
      // Same zero-to-null rule as nativeGet; the previous element comes back in an owning wrapper.
      return handle == 0L ? null : new SegmentTemplateParam(handle, true);
   }

   /**
    * Wraps an existing handle. Only when ownsMemory is true are a CustomCleanupWrapper and its
    * cleanup set up; otherwise the caller frees the vector.
    */
   public VectorOfSegmentTemplateParam(long handle, boolean ownsMemory) {
      if (quickRedirect == null || !PatchProxy.a(handle, ownsMemory, this, quickRedirect, false, 284744).a) {
         this.elements = new ArrayList();
         this.nativeHandle = handle;
         this.owned = ownsMemory;
         if (ownsMemory) {
            this.cleanupWrapper = new CustomCleanupWrapper(handle, ownsMemory);
            AdDraftManagerModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Incrementing modCount first lets AbstractList iterators notice the removal and fail fast.
    */
   public SegmentTemplateParam removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284761);
         if (result.a) {
            return (SegmentTemplateParam) result.b;
         }
      }
      ++this.modCount;
      return this.nativeRemove(index);
   }

   private SegmentTemplateParam nativeRemove(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284747);
         if (result.a) {
            return (SegmentTemplateParam) result.b;
         }
      }
      long handle = AdDraftManagerModuleJNI.VectorOfSegmentTemplateParam_doRemove(this.nativeHandle, this, index);
      // Wraps the removed element with ownership true, or returns null when the native call yields
      // a zero pointer.
      return handle == 0L ? null : new SegmentTemplateParam(handle, true);
   }

   /**
    * modCount is left alone, since a replacement keeps the size unchanged.
    */
   public SegmentTemplateParam setItem(int index, SegmentTemplateParam item) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, quickRedirect, false, 284737);
         if (result.a) {
            return (SegmentTemplateParam) result.b;
         }
      }
      this.elements.add(item);
      return this.nativeSet(index, item);
   }

   public SegmentTemplateParam getAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 284752);
         if (result.a) {
            return (SegmentTemplateParam) result.b;
         }
      }
      return this.nativeGet(index);
   }

   /**
    * Native append first, then recording; if the append throws, elements is left unchanged.
    */
   public boolean addItem(SegmentTemplateParam item) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, quickRedirect, false, 284745);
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
    * Here the item enters elements before the native insert runs, the reverse of addItem.
    */
   public void insertItem(int index, SegmentTemplateParam item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 284746).a) {
         ++this.modCount;
         this.elements.add(item);
         this.nativeInsert(index, item);
      }
   }

   /**
    * Keeps only the handle and ownership flag, so the cleanup action never keeps the list
    * reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativeHandle;

      @Override
      public final void run() {
         // Idempotent. With a nonzero handle and owned true, the first run clears owned, deletes
         // through deleteNative and zeroes the handle; any later run sees handle 0 and skips.
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 284735).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfSegmentTemplateParam.deleteNative(handle);
               }

               this.nativeHandle = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
         if (quickRedirect == null || !PatchProxy.a(handle, ownsMemory, this, quickRedirect, false, 284734).a) {
            this.owned = ownsMemory;
            this.nativeHandle = handle;
         }
      }
   }
}
