/*
 * Presents a native vector of clip-flow node responses as a java.util.List by forwarding each list
 * operation to static JNI calls on ClipFlowNodeDataModuleJNI, keyed by the stored native handle.
 * The List overrides hand off to public methods, which call private native helpers; any call that
 * returns an element gets back a native pointer and wraps it in a Resp subclass chosen by that
 * node's type string. Every method first checks the static quickRedirect, and when PatchProxy
 * reports the call handled, it returns the proxy's result and skips its own body. An owning
 * instance registers a CustomCleanupWrapper, which frees the native vector through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds its iterator, contains and indexOf on size() and get(int), so each traversal
 * makes one JNI call per element plus size lookups.
 */
public class VectorOfClipflowNodeResp extends AbstractList<ClipflowNodeResp> implements RandomAccess {
   /**
    * Shared by all instances; while it is null, every method runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Holds Java references to each element passed to append, insertAt or replaceAt; size and
    * element lookups are answered by the native vector, not by this list.
    */
   private transient ArrayList items;
   /**
    * Native vector address passed as the first argument to every JNI call on this instance.
    */
   private transient long nativeHandle;
   /**
    * True only when this instance was built with own set, which is also the only case that
    * registers a cleanup action.
    */
   protected transient boolean owned;
   /**
    * Null for a non-owning instance.
    */
   private transient VectorOfClipflowNodeResp.CustomCleanupWrapper cleanup;

   private int nativeSize() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // If a patch handles the call (result.a), its int field g is returned in place of the
         // native count.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279933);
         if (result.a) {
            return result.g;
         }
      }

      return ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279926).a) {
         // Empties the vector on the native side through JNI.
         ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_clear(this.nativeHandle, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279927);
         if (result.a) {
            return result.e;
         }
      }

      // Asks the native vector directly instead of comparing size() with zero; a patched result
      // comes from the boolean field e.
      return ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 279940);
         if (result.a) {
            return result.g;
         }
      }

      // Two redirect checks can apply here: this method's own and then the one inside nativeSize.
      return this.nativeSize();
   }

   @Override
   public ClipflowNodeResp get(int index) {
      // Each call builds a fresh wrapper, so two gets of the same index return distinct Java
      // objects for the same native node.
      return this.getAt(index);
   }

   @Override
   public ClipflowNodeResp remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(ClipflowNodeResp element) {
      // Returns true unless a patch supplies another answer.
      return this.append((ClipflowNodeResp) element);
   }

   /**
    * When the redirect handles construction, no field is set, leaving items null, the handle 0 and
    * owned false.
    */
   public VectorOfClipflowNodeResp(long handle, boolean own) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, own, this, redirect, false, 279930).a) {
         this.items = new ArrayList();
         this.nativeHandle = handle;
         this.owned = own;
         if (own) {
            // CustomCleanupWrapper is a static nested class given copies of the handle and flag,
            // so the registered cleanup holds no reference back to this list.
            this.cleanup = new CustomCleanupWrapper(handle, own);
            ClipFlowNodeDataModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   public VectorOfClipflowNodeResp() {
      // Creates a new native vector and takes ownership of it, so a cleanup action is registered
      // for it.
      this(ClipFlowNodeDataModuleJNI.new_VectorOfClipflowNodeResp(), true);
      // This check runs only after this(...) has finished, so the native vector is already created
      // and owned whatever the patch returns.
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 279946).a) {
         ;
      }
   }

   public boolean append(ClipflowNodeResp element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 279928);
         if (result.a) {
            return result.e;
         }
      }

      // Bumping modCount marks a structural change, so iterators already obtained from
      // AbstractList fail fast on their next step.
      ++this.modCount;
      // The native add runs before items is updated; if it throws, the element is not recorded in
      // items.
      this.addNative(element);
      this.items.add(element);
      return true;
   }

   private void addNative(ClipflowNodeResp element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(element, this, redirect, false, 279944).a) {
         // Passes both the raw pointer from getPointer and the element object itself to the native
         // add.
         ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_doAdd__SWIG_0(this.nativeHandle, this, ClipflowNodeResp.getPointer(element), element);
      }
   }

   private ClipflowNodeResp getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279925);
         if (result.a) {
            return (ClipflowNodeResp)result.b;
         }
      }

      // A handle of 0 from the native lookup yields null rather than a wrapper.
      long handle = ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_doGet(this.nativeHandle, this, index);
      if (handle == 0L) {
         return null;
      } else {
         // This non-owning wrapper is built only to read the node type; the returned object is a
         // separate wrapper on the same handle.
         ClipflowNodeResp resp = new ClipflowNodeResp(handle, false);

         // Wrap the native node in the subclass matching its node type
         String nodeType = resp.getNodeType();
         int kind;
         // Matching is exact and case-sensitive: for example "DownloadNode" gives kind 10 and a
         // DownloadNodeResp, while any string not listed gives -1 and the base ClipflowNodeResp.
         // "ClipVideoNodeConvertNode" maps to ClipVideoNodeConvertResp.
         switch(nodeType) {
         case "InspirationPublishUploadNode":
            kind = 0;
            break;
         case "CopyNode":
            kind = 1;
            break;
         case "RemoteTaskNodeConvert":
            kind = 2;
            break;
         case "ClusterNode":
            kind = 3;
            break;
         case "InspirationPublishNode":
            kind = 4;
            break;
         case "ClipVideoNodeConvertNode":
            kind = 5;
            break;
         case "DecisionNode":
            kind = 6;
            break;
         case "ImageParseNode":
            kind = 7;
            break;
         case "InspirationPublishInitNode":
            kind = 8;
            break;
         case "UpdateItemNode":
            kind = 9;
            break;
         case "DownloadNode":
            kind = 10;
            break;
         case "DownloadNodeConvert":
            kind = 11;
            break;
         case "BuildItemNode":
            kind = 12;
            break;
         case "ProxyNode":
            kind = 13;
            break;
         case "ClipVideoNode":
            kind = 14;
            break;
         case "RemoteTaskNode":
            kind = 15;
            break;
         case "UploadNode":
            kind = 16;
            break;
         case "UploadNodeConvert":
            kind = 17;
            break;
         default:
            kind = -1;
            break;
         }

         // Every returned wrapper, the default case included, is built with true as its second
         // argument, unlike the probe above.
         switch(kind) {
         case 0:
            return new InspirationPublishUploadNodeResp(handle, true);
         case 1:
            return new CopyNodeResp(handle, true);
         case 2:
            return new RemoteTaskNodeConvertResp(handle, true);
         case 3:
            return new ClusterNodeResp(handle, true);
         case 4:
            return new InspirationPublishNodeResp(handle, true);
         case 5:
            return new ClipVideoNodeConvertResp(handle, true);
         case 6:
            return new DecisionNodeResp(handle, true);
         case 7:
            return new ImageParseResp(handle, true);
         case 8:
            return new InspirationPublishInitNodeResp(handle, true);
         case 9:
            return new UpdateItemResp(handle, true);
         case 10:
            return new DownloadNodeResp(handle, true);
         case 11:
            return new DownloadNodeConvertResp(handle, true);
         case 12:
            return new BuildItemResp(handle, true);
         case 13:
            return new ProxyNodeResp(handle, true);
         case 14:
            return new ClipVideoNodeResp(handle, true);
         case 15:
            return new RemoteTaskNodeResp(handle, true);
         case 16:
            return new UploadNodeResp(handle, true);
         case 17:
            return new UploadNodeConvertResp(handle, true);
         default:
            return new ClipflowNodeResp(handle, true);
         }
      }
   }

   /**
    * Same wrapping as getNative, applied to the handle that the native removal hands back.
    */
   private ClipflowNodeResp removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279938);
         if (result.a) {
            return (ClipflowNodeResp)result.b;
         }
      }

      long handle = ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_doRemove(this.nativeHandle, this, index);
      // A handle of 0 from the native removal gives null.
      if (handle == 0L) {
         return null;
      } else {
         ClipflowNodeResp resp = new ClipflowNodeResp(handle, false);

         // Wrap the native node in the subclass matching its node type
         String nodeType = resp.getNodeType();
         int kind;
         // This table repeats the one in getNative and replaceNative; a new node type must be
         // added to all three to be wrapped consistently.
         switch(nodeType) {
         case "InspirationPublishUploadNode":
            kind = 0;
            break;
         case "CopyNode":
            kind = 1;
            break;
         case "RemoteTaskNodeConvert":
            kind = 2;
            break;
         case "ClusterNode":
            kind = 3;
            break;
         case "InspirationPublishNode":
            kind = 4;
            break;
         case "ClipVideoNodeConvertNode":
            kind = 5;
            break;
         case "DecisionNode":
            kind = 6;
            break;
         case "ImageParseNode":
            kind = 7;
            break;
         case "InspirationPublishInitNode":
            kind = 8;
            break;
         case "UpdateItemNode":
            kind = 9;
            break;
         case "DownloadNode":
            kind = 10;
            break;
         case "DownloadNodeConvert":
            kind = 11;
            break;
         case "BuildItemNode":
            kind = 12;
            break;
         case "ProxyNode":
            kind = 13;
            break;
         case "ClipVideoNode":
            kind = 14;
            break;
         case "RemoteTaskNode":
            kind = 15;
            break;
         case "UploadNode":
            kind = 16;
            break;
         case "UploadNodeConvert":
            kind = 17;
            break;
         default:
            kind = -1;
            break;
         }

         switch(kind) {
         case 0:
            return new InspirationPublishUploadNodeResp(handle, true);
         case 1:
            return new CopyNodeResp(handle, true);
         case 2:
            return new RemoteTaskNodeConvertResp(handle, true);
         case 3:
            return new ClusterNodeResp(handle, true);
         case 4:
            return new InspirationPublishNodeResp(handle, true);
         case 5:
            return new ClipVideoNodeConvertResp(handle, true);
         case 6:
            return new DecisionNodeResp(handle, true);
         case 7:
            return new ImageParseResp(handle, true);
         case 8:
            return new InspirationPublishInitNodeResp(handle, true);
         case 9:
            return new UpdateItemResp(handle, true);
         case 10:
            return new DownloadNodeResp(handle, true);
         case 11:
            return new DownloadNodeConvertResp(handle, true);
         case 12:
            return new BuildItemResp(handle, true);
         case 13:
            return new ProxyNodeResp(handle, true);
         case 14:
            return new ClipVideoNodeResp(handle, true);
         case 15:
            return new RemoteTaskNodeResp(handle, true);
         case 16:
            return new UploadNodeResp(handle, true);
         case 17:
            return new UploadNodeConvertResp(handle, true);
         default:
            return new ClipflowNodeResp(handle, true);
         }
      }
   }

   /**
    * Static so the cleanup action can call it without a list instance; the handle must not be used
    * after this returns.
    */
   public static void deleteNative(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 279924).a) {
         ClipFlowNodeDataModuleJNI.delete_VectorOfClipflowNodeResp(handle);
      }
   }

   @Override
   public void add(int index, ClipflowNodeResp element) {
      // The List insert goes through insertAt, so it gets the same modCount bump and items update.
      this.insertAt(index, (ClipflowNodeResp) element);
   }

   @Override
   public ClipflowNodeResp set(int index, ClipflowNodeResp element) {
      // Returns whatever replaceNative wraps from the native set call, or null when that call
      // gives handle 0.
      return this.replaceAt(index, (ClipflowNodeResp) element);
   }

   public ClipflowNodeResp getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279922);
         if (result.a) {
            return (ClipflowNodeResp)result.b;
         }
      }

      // The index is passed unchanged to the native lookup.
      return this.getNative(index);
   }

   public ClipflowNodeResp removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 279945);
         if (result.a) {
            return (ClipflowNodeResp)result.b;
         }
      }

      // modCount is raised before the native call, so it changes even when the removal returns
      // null.
      ++this.modCount;
      return this.removeNative(index);
   }

   private void insertNative(int index, ClipflowNodeResp element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 279942).a) {
         // Uses the indexed native add overload, unlike addNative, which has no index.
         ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_doAdd__SWIG_1(this.nativeHandle, this, index, ClipflowNodeResp.getPointer(element), element);
      }
   }

   public void insertAt(int index, ClipflowNodeResp element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, element, this, redirect, false, 279935).a) {
         ++this.modCount;
         // items only collects the element; the index affects only the native insert.
         this.items.add(element);
         this.insertNative(index, element);
      }
   }

   public ClipflowNodeResp replaceAt(int index, ClipflowNodeResp element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 279936);
         if (result.a) {
            return (ClipflowNodeResp)result.b;
         }
      }

      // No modCount change here, matching the List contract that set is not a structural
      // modification.
      this.items.add(element);
      return this.replaceNative(index, element);
   }

   private ClipflowNodeResp replaceNative(int index, ClipflowNodeResp element) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 279929);
         if (result.a) {
            return (ClipflowNodeResp)result.b;
         }
      }

      // The handle returned by the native set is wrapped with the same type dispatch as getNative;
      // 0 gives null.
      long handle = ClipFlowNodeDataModuleJNI.VectorOfClipflowNodeResp_doSet(this.nativeHandle, this, index, ClipflowNodeResp.getPointer(element), element);
      if (handle == 0L) {
         return null;
      } else {
         ClipflowNodeResp resp = new ClipflowNodeResp(handle, false);

         // Wrap the native node in the subclass matching its node type
         String nodeType = resp.getNodeType();
         int kind;
         // Same mapping as in getNative; keep the three copies in step.
         switch(nodeType) {
         case "InspirationPublishUploadNode":
            kind = 0;
            break;
         case "CopyNode":
            kind = 1;
            break;
         case "RemoteTaskNodeConvert":
            kind = 2;
            break;
         case "ClusterNode":
            kind = 3;
            break;
         case "InspirationPublishNode":
            kind = 4;
            break;
         case "ClipVideoNodeConvertNode":
            kind = 5;
            break;
         case "DecisionNode":
            kind = 6;
            break;
         case "ImageParseNode":
            kind = 7;
            break;
         case "InspirationPublishInitNode":
            kind = 8;
            break;
         case "UpdateItemNode":
            kind = 9;
            break;
         case "DownloadNode":
            kind = 10;
            break;
         case "DownloadNodeConvert":
            kind = 11;
            break;
         case "BuildItemNode":
            kind = 12;
            break;
         case "ProxyNode":
            kind = 13;
            break;
         case "ClipVideoNode":
            kind = 14;
            break;
         case "RemoteTaskNode":
            kind = 15;
            break;
         case "UploadNode":
            kind = 16;
            break;
         case "UploadNodeConvert":
            kind = 17;
            break;
         default:
            kind = -1;
            break;
         }

         switch(kind) {
         case 0:
            return new InspirationPublishUploadNodeResp(handle, true);
         case 1:
            return new CopyNodeResp(handle, true);
         case 2:
            return new RemoteTaskNodeConvertResp(handle, true);
         case 3:
            return new ClusterNodeResp(handle, true);
         case 4:
            return new InspirationPublishNodeResp(handle, true);
         case 5:
            return new ClipVideoNodeConvertResp(handle, true);
         case 6:
            return new DecisionNodeResp(handle, true);
         case 7:
            return new ImageParseResp(handle, true);
         case 8:
            return new InspirationPublishInitNodeResp(handle, true);
         case 9:
            return new UpdateItemResp(handle, true);
         case 10:
            return new DownloadNodeResp(handle, true);
         case 11:
            return new DownloadNodeConvertResp(handle, true);
         case 12:
            return new BuildItemResp(handle, true);
         case 13:
            return new ProxyNodeResp(handle, true);
         case 14:
            return new ClipVideoNodeResp(handle, true);
         case 15:
            return new RemoteTaskNodeResp(handle, true);
         case 16:
            return new UploadNodeResp(handle, true);
         case 17:
            return new UploadNodeConvertResp(handle, true);
         default:
            return new ClipflowNodeResp(handle, true);
         }
      }
   }

   /**
    * Runnable handed to ClipFlowNodeDataModuleJNI.registerCleaner; it owns its own copies of the
    * handle and ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativeHandle;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 279920).a) {
            if (this.nativeHandle != 0L) {
               if (this.owned) {
                  // owned is cleared before the delete so a repeated run cannot free the same
                  // vector again.
                  this.owned = false;
                  VectorOfClipflowNodeResp.deleteNative(this.nativeHandle);
               }

               // The handle is zeroed even for a non-owning wrapper, so later runs skip all work.
               this.nativeHandle = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long handle, boolean own) {
         ChangeQuickRedirect redirect = quickRedirect;
         // If the redirect handles construction, the fields stay false and 0, and run then does
         // nothing.
         if (redirect == null || !PatchProxy.a(handle, own, this, redirect, false, 279919).a) {
            this.owned = own;
            this.nativeHandle = handle;
         }
      }
   }
}
