/*
 * Presents a native vector of UploadFileInfo.FilePath elements as a java.util list whose
 * operations are forwarded to CloudDraftModuleJNI on a stored native pointer. Most methods first
 * give a static redirector the chance to answer through PatchProxy. Added elements are kept in a
 * Java list, and structural changes raise modCount for fail-fast iteration. A native element
 * pointer of 0 from get, remove or set yields null. An owned vector frees its native memory once
 * through a nested cleanup Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfUploadFilePath extends AbstractList<UploadFileInfo.FilePath> implements RandomAccess {
   /**
    * When set and PatchProxy reports the call handled through its a flag, the proxy's result is
    * returned and the native call is skipped.
    */
   public static ChangeQuickRedirect redirector;
   // Keeps added elements reachable while the native vector refers to them
   private transient ArrayList javaItems;
   /**
    * Native vector address used by every JNI call in this class.
    */
   private transient long nativePointer;
   protected transient boolean ownsNative;
   /**
    * Present only when the vector is owned; getCPtr is not defined in this class, so this
    * wrapper's pointer is read only by its own run.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   public int size() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 286505);
         if (result.a) {
            return result.g;
         }
      }

      return this.doSize();
   }

   public void clear() {
      if (redirector == null || !PatchProxy.a(this, redirector, false, 286490).a) {
         CloudDraftModuleJNI.VectorOfUploadFilePath_clear(this.nativePointer, this);
      }
   }

   public boolean isEmpty() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 286491);
         if (result.a) {
            return result.e;
         }
      }

      return CloudDraftModuleJNI.VectorOfUploadFilePath_isEmpty(this.nativePointer, this);
   }

   public UploadFileInfo.FilePath get(int index) {
      return this.getAt(index);
   }

   public UploadFileInfo.FilePath remove(int index) {
      return this.removeAt(index);
   }

   public boolean add(UploadFileInfo.FilePath item) {
      return this.addItem((UploadFileInfo.FilePath)item);
   }

   /**
    * Static so the cleanup Runnable can free the native vector by pointer alone.
    */
   public static void doDelete(long pointer) {
      if (redirector == null || !PatchProxy.a(pointer, null, redirector, true, 286487).a) {
         CloudDraftModuleJNI.delete_VectorOfUploadFilePath(pointer);
      }
   }

   private int doSize() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 286499);
         if (result.a) {
            return result.g;
         }
      }

      // Plain int count from the native side; size routes through here, so the redirector is
      // checked in both methods.
      return CloudDraftModuleJNI.VectorOfUploadFilePath_doSize(this.nativePointer, this);
   }

   private UploadFileInfo.FilePath doRemove(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286492);
         if (result.a) {
            return (UploadFileInfo.FilePath)result.b;
         }
      }

      long pointer = CloudDraftModuleJNI.VectorOfUploadFilePath_doRemove(this.nativePointer, this, index);
      // A removed element comes back owned (true), so its wrapper is responsible for freeing it; a
      // 0 pointer gives null instead of a wrapper.
      return pointer == 0L ? null : new UploadFileInfo.FilePath(pointer, true);
   }

   private UploadFileInfo.FilePath doGet(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286494);
         if (result.a) {
            return (UploadFileInfo.FilePath)result.b;
         }
      }

      long pointer = CloudDraftModuleJNI.VectorOfUploadFilePath_doGet(this.nativePointer, this, index);
      // The fetched element stays owned by the native vector, so it is wrapped with false, and a
      // 0 pointer yields null.
      return pointer == 0L ? null : new UploadFileInfo.FilePath(pointer, false);
   }

   private void doAdd(UploadFileInfo.FilePath path) {
      if (redirector == null || !PatchProxy.a(path, this, redirector, false, 286489).a) {
         // Only the element's native pointer is passed to the native add, not the Java object.
         CloudDraftModuleJNI.VectorOfUploadFilePath_doAdd__SWIG_0(this.nativePointer, this, UploadFileInfo.FilePath.getCPtr(path));
      }
   }

   public UploadFileInfo.FilePath removeAt(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286508);
         if (result.a) {
            return (UploadFileInfo.FilePath)result.b;
         }
      }

      // Bumping modCount first lets iterators that are already open fail on their next step.
      ++super.modCount;
      return this.doRemove(index);
   }

   public UploadFileInfo.FilePath getAt(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286496);
         if (result.a) {
            return (UploadFileInfo.FilePath)result.b;
         }
      }

      return this.doGet(index);
   }

   /**
    * Native append comes first and the element is then stored in javaItems so it stays reachable;
    * true is returned unless the proxy answers instead.
    */
   public boolean addItem(UploadFileInfo.FilePath path) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(path, this, redirector, false, 286504);
         if (result.a) {
            return result.e;
         }
      }

      ++super.modCount;
      this.doAdd(path);
      this.javaItems.add(path);
      return true;
   }

   public void add(int index, UploadFileInfo.FilePath item) {
      this.insertAt(index, (UploadFileInfo.FilePath)item);
   }

   public UploadFileInfo.FilePath set(int index, UploadFileInfo.FilePath item) {
      return this.setAt(index, (UploadFileInfo.FilePath)item);
   }

   public VectorOfUploadFilePath() {
      // Creates a new native vector and takes ownership of it, so a cleanup wrapper is always set
      // up on this path.
      this(CloudDraftModuleJNI.new_VectorOfUploadFilePath(), true);
      if (redirector != null && PatchProxy.a(this, redirector, false, 286509).a) {
      }

   }

   private void doInsert(int index, UploadFileInfo.FilePath path) {
      if (redirector == null || !PatchProxy.a(index, path, this, redirector, false, 286500).a) {
         // Inserts at index through the native add overload that takes a position, passing only
         // the element pointer.
         CloudDraftModuleJNI.VectorOfUploadFilePath_doAdd__SWIG_1(this.nativePointer, this, index, UploadFileInfo.FilePath.getCPtr(path));
      }
   }

   private UploadFileInfo.FilePath doSet(int index, UploadFileInfo.FilePath path) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, path, this, redirector, false, 286497);
         if (result.a) {
            return (UploadFileInfo.FilePath)result.b;
         }
      }

      long pointer = CloudDraftModuleJNI.VectorOfUploadFilePath_doSet(this.nativePointer, this, index, UploadFileInfo.FilePath.getCPtr(path));
      // The pointer from the native set is wrapped with ownership true, and a pointer of 0 yields
      // null.
      return pointer == 0L ? null : new UploadFileInfo.FilePath(pointer, true);
   }

   /**
    * With owns true a CustomCleanupWrapper is created and passed to setupCleanup along with this
    * list; with owns false cleanupWrapper stays null and nothing here frees the vector.
    */
   public VectorOfUploadFilePath(long pointer, boolean owns) {
      if (redirector == null || !PatchProxy.a(pointer, owns, this, redirector, false, 286495).a) {
         this.javaItems = new ArrayList();
         this.nativePointer = pointer;
         this.ownsNative = owns;
         if (owns) {
            this.cleanupWrapper = new CustomCleanupWrapper(pointer, owns);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * The element is stored in javaItems before the native insert, the reverse of the order in
    * addItem.
    */
   public void insertAt(int index, UploadFileInfo.FilePath path) {
      if (redirector == null || !PatchProxy.a(index, path, this, redirector, false, 286493).a) {
         ++super.modCount;
         this.javaItems.add(path);
         this.doInsert(index, path);
      }
   }

   public UploadFileInfo.FilePath setAt(int index, UploadFileInfo.FilePath path) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, path, this, redirector, false, 286488);
         if (result.a) {
            return (UploadFileInfo.FilePath)result.b;
         }
      }

      // Keeps the new element reachable before the native set stores its pointer at index.
      this.javaItems.add(path);
      return this.doSet(index, path);
   }

   /**
    * Holds the pointer and ownership flag separately from the list so that cleanup can run on its
    * own.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean ownsNative;
      public transient long nativePointer;

      /**
       * ownsNative is cleared before doDelete and the pointer is zeroed afterwards, so repeated
       * runs delete at most once; a non-owning wrapper only zeroes its pointer.
       */
      public final void run() {
         if (redirector == null || !PatchProxy.a(this, redirector, false, 286483).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  VectorOfUploadFilePath.doDelete(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owns) {
         if (redirector == null || !PatchProxy.a(pointer, owns, this, redirector, false, 286482).a) {
            this.ownsNative = owns;
            this.nativePointer = pointer;
         }
      }
   }
}
