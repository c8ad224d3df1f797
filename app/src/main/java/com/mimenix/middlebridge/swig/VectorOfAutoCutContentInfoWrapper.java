/*
 * Wraps a native vector of AutoCutContentInfoWrapper as a random-access Java List, routing each
 * operation through QuickEditResultParamModuleJNI with nativeHandle and this as the leading
 * arguments. The List methods delegate to the public getAt, setAt, insertAt, addItem and removeAt,
 * which call private helpers that perform the JNI calls. Counts come from the native side on every
 * query. Inserted elements are also kept in items. An owned vector gets a CustomCleanupWrapper,
 * registered at construction, that frees it once through deleteNative. Most methods first consult
 * patchRedirect, and when PatchProxy reports a handled call, its stored result replaces the normal
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAutoCutContentInfoWrapper extends AbstractList<AutoCutContentInfoWrapper> implements RandomAccess {
   /**
    * Static patch hook common to every instance; when it is null, each method goes straight to its
    * own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Records whether this wrapper must free the native vector; fixed at construction.
    */
   protected transient boolean memoryOwned;
   // Keeps Java references to inserted elements alive while the native vector uses them.
   private transient ArrayList items;
   /**
    * Non-null only when memoryOwned is true, so a borrowed vector never gets a cleanup task from
    * this class.
    */
   private transient VectorOfAutoCutContentInfoWrapper.CustomCleanupWrapper cleaner;
   private transient long nativeHandle;

   /**
    * Static so the cleanup task, which keeps only the handle, can free the vector.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 279282).a) {
         QuickEditResultParamModuleJNI.delete_VectorOfAutoCutContentInfoWrapper(handle);
      }
   }

   /**
    * Ownership false: the returned wrapper refers to the element inside the vector and will not
    * free it.
    */
   private AutoCutContentInfoWrapper getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279295);
         if (result.a) {
            return (AutoCutContentInfoWrapper)result.b;
         }
      }

      return new AutoCutContentInfoWrapper(QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * Ownership true, unlike getNative: the caller's wrapper takes charge of the element taken out
    * of the vector.
    */
   private AutoCutContentInfoWrapper removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279280);
         if (result.a) {
            return (AutoCutContentInfoWrapper)result.b;
         }
      }

      return new AutoCutContentInfoWrapper(QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * Backs size(), so the bounds and iteration that AbstractList derives from size follow the
    * native vector.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279293);
         if (result.a) {
            return result.g;
         }
      }

      return QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_doSize(this.nativeHandle, this);
   }

   /**
    * A single JNI call clears the native vector; removeAt is not used for each element.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279283).a) {
         QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_clear(this.nativeHandle, this);
      }
   }

   /**
    * Answered by the native vector itself instead of by testing size() against zero.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279287);
         if (result.a) {
            return result.e;
         }
      }

      return QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_isEmpty(this.nativeHandle, this);
   }

   /**
    * Goes through nativeSize, which can be patched separately from this method.
    */
   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279299);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * The List overrides from here down forward to the public methods, so any patch applied to
    * getAt, removeAt, addItem, insertAt or setAt covers List callers too.
    */
   @Override
   public AutoCutContentInfoWrapper get(int index) {
      return this.getAt(index);
   }

   @Override
   public AutoCutContentInfoWrapper remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AutoCutContentInfoWrapper element) {
      return this.addItem((AutoCutContentInfoWrapper)element);
   }

   /**
    * The append call receives the native pointer from getCPtr together with the Java object.
    */
   private void addNative(AutoCutContentInfoWrapper item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(item, this, redirect, false, 279284).a) {
         QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_doAdd__SWIG_0(this.nativeHandle, this, AutoCutContentInfoWrapper.getCPtr(item), item);
      }
   }

   @Override
   public void add(int index, AutoCutContentInfoWrapper element) {
      this.insertAt(index, (AutoCutContentInfoWrapper)element);
   }

   @Override
   public AutoCutContentInfoWrapper set(int index, AutoCutContentInfoWrapper element) {
      return this.setAt(index, (AutoCutContentInfoWrapper)element);
   }

   /**
    * Takes over an existing native vector. ownsMemory true creates a CustomCleanupWrapper for the
    * same handle and registers it through registerCleanup; false leaves freeing to whoever owns
    * the vector. When the patch hook intercepts, no field is assigned and items is left null.
    */
   public VectorOfAutoCutContentInfoWrapper(long handle, boolean ownsMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, ownsMemory, this, redirect, false, 279290).a) {
         this.items = new ArrayList();
         this.nativeHandle = handle;
         this.memoryOwned = ownsMemory;
         if (ownsMemory) {
            VectorOfAutoCutContentInfoWrapper.CustomCleanupWrapper cleanupWrapper = new VectorOfAutoCutContentInfoWrapper.CustomCleanupWrapper(handle, ownsMemory);
            this.cleaner = cleanupWrapper;
            QuickEditResultParamModuleJNI.registerCleanup(this, cleanupWrapper);
         } else {
            this.cleaner = null;
         }
      }
   }

   /**
    * Uses the doAdd overload that takes an index; addNative uses the one without.
    */
   private void insertNative(int index, AutoCutContentInfoWrapper item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, item, this, redirect, false, 279289).a) {
         QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_doAdd__SWIG_1(this.nativeHandle, this, index, AutoCutContentInfoWrapper.getCPtr(item), item);
      }
   }

   /**
    * Whatever pointer doSet returns is wrapped as owning, matching removeNative.
    */
   private AutoCutContentInfoWrapper setNative(int index, AutoCutContentInfoWrapper item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 279291);
         if (result.a) {
            return (AutoCutContentInfoWrapper)result.b;
         }
      }

      return new AutoCutContentInfoWrapper(QuickEditResultParamModuleJNI.VectorOfAutoCutContentInfoWrapper_doSet(this.nativeHandle, this, index, AutoCutContentInfoWrapper.getCPtr(item), item), true);
   }

   /**
    * Counted as a structural change through modCount; the element is appended to items before the
    * native insert.
    */
   public void insertAt(int index, AutoCutContentInfoWrapper item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, item, this, redirect, false, 279296).a) {
         ++this.modCount;
         this.items.add(item);
         this.insertNative(index, item);
      }
   }

   /**
    * Replacing an element is not structural, so modCount stays as is, but the new element is still
    * appended to items.
    */
   public AutoCutContentInfoWrapper setAt(int index, AutoCutContentInfoWrapper item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 279286);
         if (result.a) {
            return (AutoCutContentInfoWrapper)result.b;
         }
      }

      this.items.add(item);
      return this.setNative(index, item);
   }

   /**
    * Every call makes a fresh non-owning wrapper, so repeated reads of one index give different
    * Java objects for the same native element.
    */
   public AutoCutContentInfoWrapper getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279285);
         if (result.a) {
            return (AutoCutContentInfoWrapper)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Returns true as List.add expects on success; the native append precedes recording the element
    * in items, the reverse of insertAt's order.
    */
   public boolean addItem(AutoCutContentInfoWrapper item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, redirect, false, 279302);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(item);
      this.items.add(item);
      return true;
   }

   /**
    * Increments modCount so live iterators detect the change, then returns removeNative's owning
    * wrapper.
    */
   public AutoCutContentInfoWrapper removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279279);
         if (result.a) {
            return (AutoCutContentInfoWrapper)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * Creates a new native vector and adopts it as owned, so a cleanup task is registered before
    * the patch hook is called; that hook's result is not used.
    */
   public VectorOfAutoCutContentInfoWrapper() {
      this(QuickEditResultParamModuleJNI.new_VectorOfAutoCutContentInfoWrapper(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279303);
      }
   }

   // Frees the native vector once, if this wrapper owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Reset to false before deleting, so a second run cannot free the handle twice.
       */
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279277).a) {
            if (this.nativeHandle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAutoCutContentInfoWrapper.deleteNative(this.nativeHandle);
               }

               this.nativeHandle = 0L;
            }

         }
      }

      /**
       * When the patch hook intercepts, handle stays 0 and owned stays false, so run has nothing
       * to free.
       */
      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 279276).a) {
            this.owned = owned;
            this.nativeHandle = handle;
         }
      }
   }
}
