/*
 * Presents a native vector of AutoBeautyInfo as a Java List through BeautyFacePresetModuleJNI
 * calls, each of which passes nativeHandle and this. The List overrides forward to getAt, setAt,
 * insertAt, addItem and removeAt, which call private helpers that do the JNI work. size and
 * isEmpty ask the native side, so there is no Java-side count. Elements passed in are also
 * appended to items. When the instance owns its vector, a CustomCleanupWrapper is registered to
 * free it through deleteNative. Most methods first offer the call to patchRedirect; if
 * PatchProxy's result has its a flag set, that result's value is returned and the normal body is
 * skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAutoBeautyInfo extends AbstractList<AutoBeautyInfo> implements RandomAccess {
   /**
    * Static hook shared by all instances; while it is null, methods run their normal bodies
    * without consulting PatchProxy.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * True when this wrapper is responsible for freeing the native vector; set once in the
    * two-argument constructor.
    */
   protected transient boolean memoryOwned;
   // Keeps Java references to inserted elements alive while the native vector uses them.
   private transient ArrayList items;
   /**
    * Holds the registered cleanup task only for owned vectors; it stays null for borrowed handles,
    * so nothing here frees a vector this wrapper does not own.
    */
   private transient VectorOfAutoBeautyInfo.CustomCleanupWrapper cleaner;
   private transient long nativeHandle;

   /**
    * Static so the cleanup task can free a vector from the handle alone, without a wrapper
    * instance.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 279253).a) {
         BeautyFacePresetModuleJNI.delete_VectorOfAutoBeautyInfo(handle);
      }
   }

   /**
    * Wraps the element with ownership false, so the returned AutoBeautyInfo refers to the vector's
    * element and does not free it.
    */
   private AutoBeautyInfo getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279264);
         if (result.a) {
            return (AutoBeautyInfo)result.b;
         }
      }

      return new AutoBeautyInfo(BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_doGet(this.nativeHandle, this, index), false);
   }

   /**
    * Unlike getNative, the result is wrapped with ownership true, so the returned Java object
    * takes charge of the native element taken out of the vector.
    */
   private AutoBeautyInfo removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279257);
         if (result.a) {
            return (AutoBeautyInfo)result.b;
         }
      }

      return new AutoBeautyInfo(BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_doRemove(this.nativeHandle, this, index), true);
   }

   /**
    * size() relies on this count, so AbstractList's iteration and index range follow the native
    * vector.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279266);
         if (result.a) {
            return result.g;
         }
      }

      return BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_doSize(this.nativeHandle, this);
   }

   /**
    * Empties the native vector in one JNI call rather than removing elements one at a time through
    * removeAt.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279258).a) {
         BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_clear(this.nativeHandle, this);
      }
   }

   /**
    * Queried natively rather than by comparing size() with zero.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279259);
         if (result.a) {
            return result.e;
         }
      }

      return BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279272);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Allocates a new native vector and adopts it with ownership true, so a cleaner is registered;
    * the patch hook is called only after the delegated constructor finishes, and its result is
    * ignored.
    */
   public VectorOfAutoBeautyInfo() {
      this(BeautyFacePresetModuleJNI.new_VectorOfAutoBeautyInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 279275);
      }
   }

   /**
    * The List overrides here and below forward to the public getAt, removeAt, addItem, insertAt
    * and setAt, so patch hooks on those also reach List callers.
    */
   @Override
   public AutoBeautyInfo get(int index) {
      return this.getAt(index);
   }

   @Override
   public AutoBeautyInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AutoBeautyInfo element) {
      return this.addItem((AutoBeautyInfo)element);
   }

   /**
    * Passes both the element's native pointer from getCPtr and the Java object itself to the
    * append call.
    */
   private void addNative(AutoBeautyInfo info) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(info, this, redirect, false, 279256).a) {
         BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_doAdd__SWIG_0(this.nativeHandle, this, AutoBeautyInfo.getCPtr(info), info);
      }
   }

   @Override
   public void add(int index, AutoBeautyInfo element) {
      this.insertAt(index, (AutoBeautyInfo)element);
   }

   @Override
   public AutoBeautyInfo set(int index, AutoBeautyInfo element) {
      return this.setAt(index, (AutoBeautyInfo)element);
   }

   /**
    * Adopts an existing native vector. With ownsMemory true, a CustomCleanupWrapper holding the
    * same handle is registered through registerCleaner. With false, nothing in this class frees
    * the vector. If the patch hook handles construction, no field is set and items remains null.
    */
   public VectorOfAutoBeautyInfo(long handle, boolean ownsMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(handle, ownsMemory, this, redirect, false, 279261).a) {
         this.items = new ArrayList();
         this.nativeHandle = handle;
         this.memoryOwned = ownsMemory;
         if (ownsMemory) {
            VectorOfAutoBeautyInfo.CustomCleanupWrapper cleanupWrapper = new VectorOfAutoBeautyInfo.CustomCleanupWrapper(handle, ownsMemory);
            this.cleaner = cleanupWrapper;
            BeautyFacePresetModuleJNI.registerCleaner(this, cleanupWrapper);
         } else {
            this.cleaner = null;
         }
      }
   }

   private void insertNative(int index, AutoBeautyInfo info) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, info, this, redirect, false, 279260).a) {
         // Uses the indexed doAdd variant, unlike addNative's append-only variant.
         BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_doAdd__SWIG_1(this.nativeHandle, this, index, AutoBeautyInfo.getCPtr(info), info);
      }
   }

   private AutoBeautyInfo setNative(int index, AutoBeautyInfo info) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, redirect, false, 279254);
         if (result.a) {
            return (AutoBeautyInfo)result.b;
         }
      }

      // The pointer doSet returns is wrapped with ownership true, as in removeNative.
      return new AutoBeautyInfo(BeautyFacePresetModuleJNI.VectorOfAutoBeautyInfo_doSet(this.nativeHandle, this, index, AutoBeautyInfo.getCPtr(info), info), true);
   }

   /**
    * Bumps modCount as a structural change for AbstractList iterators; the element goes into items
    * before the native insert runs.
    */
   public void insertAt(int index, AutoBeautyInfo info) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, info, this, redirect, false, 279269).a) {
         ++this.modCount;
         this.items.add(info);
         this.insertNative(index, info);
      }
   }

   /**
    * Not counted as structural, so modCount is left alone; the new element is still appended to
    * items.
    */
   public AutoBeautyInfo setAt(int index, AutoBeautyInfo info) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, info, this, redirect, false, 279262);
         if (result.a) {
            return (AutoBeautyInfo)result.b;
         }
      }

      this.items.add(info);
      return this.setNative(index, info);
   }

   /**
    * Each call builds a new non-owning wrapper, so two reads of one index return distinct Java
    * objects.
    */
   public AutoBeautyInfo getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279268);
         if (result.a) {
            return (AutoBeautyInfo)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Returns true, as List.add requires when the list changes; here the native append runs before
    * the element is recorded in items.
    */
   public boolean addItem(AutoBeautyInfo info) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(info, this, redirect, false, 279251);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(info);
      this.items.add(info);
      return true;
   }

   /**
    * Bumps modCount so open iterators fail fast, then hands off to removeNative for the owning
    * result.
    */
   public AutoBeautyInfo removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279263);
         if (result.a) {
            return (AutoBeautyInfo)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   // Frees the native vector once, if this wrapper owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Cleared before the delete call, so a repeated run cannot free the same handle again.
       */
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279249).a) {
            if (this.nativeHandle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAutoBeautyInfo.deleteNative(this.nativeHandle);
               }

               this.nativeHandle = 0L;
            }

         }
      }

      /**
       * If the patch hook intercepts, handle and owned keep their defaults of 0 and false, so run
       * does nothing.
       */
      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 279248).a) {
            this.owned = owned;
            this.nativeHandle = handle;
         }
      }
   }
}
