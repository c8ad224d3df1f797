/*
 * Presents a native vector of ArticleVideoBgmInfo records as a java.util List. get, set, add and
 * remove hand off to public At/Item methods, which hand off to private Native methods that call
 * VectorOfArticleVideoBgmInfoModuleJNI with the stored handle and wrap any pointer that comes
 * back. Adding, inserting and setting also keep the passed wrapper in elements, and adding,
 * inserting and removing bump modCount. An owning vector registers a CustomCleanupWrapper in its
 * constructor, and that wrapper later frees the native storage through releaseNative. Most methods
 * first consult the hotfix patchRedirect hook and return the patch's result instead when
 * PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Size and element access are read from the native side on every call, and AbstractList builds
 * iteration, indexOf, contains and equality on top of get and size.
 */
public class VectorOfArticleVideoBgmInfo extends AbstractList<ArticleVideoBgmInfo> implements RandomAccess {
   /**
    * Hotfix hook shared by all instances; while it is null, every method runs its normal body.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Holds the Java wrappers handed to the native vector so they stay reachable.
   private transient ArrayList elements;
   /**
    * Native address of the vector, passed as the first argument of each JNI call this class makes.
    */
   private transient long nativeHandle;
   /**
    * True when this wrapper must free the native vector; it is set in the constructor and also
    * copied into the cleanup wrapper.
    */
   protected transient boolean swigMemOwn;
   /**
    * Null for a vector that does not own its memory.
    */
   private transient VectorOfArticleVideoBgmInfo.CustomCleanupWrapper cleanupWrapper;

   public VectorOfArticleVideoBgmInfo() {
      // A vector made here owns what the native constructor returned, so the cleaner frees it. The
      // patch check can only come after the this call because Java requires that call first, and
      // its empty branch changes nothing.
      this(VectorOfArticleVideoBgmInfoModuleJNI.new_VectorOfArticleVideoBgmInfo(), true);
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276669);
         if (proxy.a) {
         }
      }
   }

   private int sizeNative() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276658);
         if (proxy.a) {
            return proxy.g;
         }
      }

      return VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276649);
         if (proxy.a) {
            return;
         }
      }

      // Only the native vector is emptied; elements and modCount are left as they are.
      VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_clear(this.nativeHandle, this);
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276653);
         if (proxy.a) {
            return proxy.e;
         }
      }

      return VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276665);
         if (proxy.a) {
            return proxy.g;
         }
      }

      // Routed through sizeNative, so a patch on either method can replace the count.
      return this.sizeNative();
   }

   @Override
   public ArticleVideoBgmInfo get(int index) {
      // AbstractList's iterators, indexOf and contains all reach the native vector through this
      // call.
      return this.getAt(index);
   }

   @Override
   public ArticleVideoBgmInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(ArticleVideoBgmInfo item) {
      return this.addItem((ArticleVideoBgmInfo)item);
   }

   private void addNative(ArticleVideoBgmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 276662);
         if (proxy.a) {
            return;
         }
      }

      // The item's native pointer from getCPtr and the item itself both go to the append entry
      // point, doAdd__SWIG_0.
      VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_doAdd__SWIG_0(this.nativeHandle, this, ArticleVideoBgmInfo.getCPtr(item), item);
   }

   /**
    * Static, so the cleanup wrapper can free a vector from its handle alone without reaching the
    * vector object.
    */
   public static void releaseNative(long handle) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(handle, null, patchRedirect, true, 276648);
         if (proxy.a) {
            return;
         }
      }

      VectorOfArticleVideoBgmInfoModuleJNI.delete_VectorOfArticleVideoBgmInfo(handle);
   }

   private ArticleVideoBgmInfo removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276670);
         if (proxy.a) {
            return (ArticleVideoBgmInfo)proxy.b;
         }
      }

      long itemPtr = VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_doRemove(this.nativeHandle, this, index);
      // A zero pointer maps to null; otherwise a new wrapper is built with true as its second
      // argument.
      return itemPtr == 0L ? null : new ArticleVideoBgmInfo(itemPtr, true);
   }

   private ArticleVideoBgmInfo getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276646);
         if (proxy.a) {
            return (ArticleVideoBgmInfo)proxy.b;
         }
      }

      long itemPtr = VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_doGet(this.nativeHandle, this, index);
      // Each read builds a fresh wrapper, so reading the same index twice returns two different
      // Java objects.
      return itemPtr == 0L ? null : new ArticleVideoBgmInfo(itemPtr, true);
   }

   public ArticleVideoBgmInfo removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276661);
         if (proxy.a) {
            return (ArticleVideoBgmInfo)proxy.b;
         }
      }

      // Counting removal as a structural change makes an iterator opened earlier fail fast on its
      // next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public ArticleVideoBgmInfo getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 276651);
         if (proxy.a) {
            return (ArticleVideoBgmInfo)proxy.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(ArticleVideoBgmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, patchRedirect, false, 276655);
         if (proxy.a) {
            return proxy.e;
         }
      }

      ++this.modCount;
      this.addNative(item);
      // Stored only after the native append returns, so a JNI call that throws leaves elements
      // unchanged.
      this.elements.add(item);
      // Always true, as List.add requires of a list that accepted the element.
      return true;
   }

   @Override
   public void add(int index, ArticleVideoBgmInfo item) {
      this.insertAt(index, (ArticleVideoBgmInfo)item);
   }

   @Override
   public ArticleVideoBgmInfo set(int index, ArticleVideoBgmInfo item) {
      return this.setAt(index, (ArticleVideoBgmInfo)item);
   }

   /**
    * Wraps an existing native vector, and ownsMemory decides whether this wrapper will ever free
    * it. If the patch hook handles the call, the early return leaves elements null and the handle
    * zero.
    */
   public VectorOfArticleVideoBgmInfo(long handle, boolean ownsMemory) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 276654);
         if (proxy.a) {
            return;
         }
      }

      this.elements = new ArrayList();
      this.nativeHandle = handle;
      this.swigMemOwn = ownsMemory;
      // CustomCleanupWrapper is a static nested class, so it holds no reference to this vector. A
      // reference would keep the vector reachable, and the cleanup would never run.
      if (ownsMemory) {
         // The native vector is freed once this wrapper becomes unreachable.
         VectorOfArticleVideoBgmInfoModuleJNI.registerCleaner(
            this, this.cleanupWrapper = new VectorOfArticleVideoBgmInfo.CustomCleanupWrapper(handle, ownsMemory)
         );
      } else {
         this.cleanupWrapper = null;
      }
   }

   private void insertNative(int index, ArticleVideoBgmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276656);
         if (proxy.a) {
            return;
         }
      }

      // The index overload of the native add, used for List.add(index, item).
      VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_doAdd__SWIG_1(this.nativeHandle, this, index, ArticleVideoBgmInfo.getCPtr(item), item);
   }

   private ArticleVideoBgmInfo setNative(int index, ArticleVideoBgmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276652);
         if (proxy.a) {
            return (ArticleVideoBgmInfo)proxy.b;
         }
      }

      long previousPtr = VectorOfArticleVideoBgmInfoModuleJNI.VectorOfArticleVideoBgmInfo_doSet(this.nativeHandle, this, index, ArticleVideoBgmInfo.getCPtr(item), item);
      // The pointer the native set returns becomes set's result, wrapped as in getNative, with
      // zero giving null.
      return previousPtr == 0L ? null : new ArticleVideoBgmInfo(previousPtr, true);
   }

   public void insertAt(int index, ArticleVideoBgmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276668);
         if (proxy.a) {
            return;
         }
      }

      ++this.modCount;
      // The wrapper is appended regardless of index, so elements tracks reachability only and does
      // not follow native order; here it is stored before the native call, unlike in addItem.
      this.elements.add(item);
      this.insertNative(index, item);
   }

   public ArticleVideoBgmInfo setAt(int index, ArticleVideoBgmInfo item) {
      if (patchRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, patchRedirect, false, 276650);
         if (proxy.a) {
            return (ArticleVideoBgmInfo)proxy.b;
         }
      }

      // Replacing an element is not structural under AbstractList's rules, so modCount is left
      // alone.
      this.elements.add(item);
      return this.setNative(index, item);
   }

   /**
    * Keeps its own copies of the handle and the ownership flag so it can free the vector without
    * touching the vector object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean swigMemOwn;
      public transient long nativeHandle;

      @Override
      public final void run() {
         if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 276644);
            if (proxy.a) {
               return;
            }
         }

         // Clearing swigMemOwn before the release and zeroing the handle afterwards make run
         // idempotent, so a second call finds a zero handle and does nothing. If ownership is
         // false, the handle is only zeroed and nothing is freed.
         if (this.nativeHandle != 0L) {
            if (this.swigMemOwn) {
               this.swigMemOwn = false;
               VectorOfArticleVideoBgmInfo.releaseNative(this.nativeHandle);
            }

            this.nativeHandle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean ownsMemory) {
         if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(handle, ownsMemory, this, patchRedirect, false, 276643);
            if (proxy.a) {
               return;
            }
         }

         this.swigMemOwn = ownsMemory;
         this.nativeHandle = handle;
      }
   }
}
