/*
 * Presents a native vector of AttachmentMidvideoTemplateChapterInfo as a java.util List by
 * forwarding each operation to a static native function in
 * VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI, passing the stored native address
 * together with this wrapper. The List overrides delegate to getAt, removeAt, addItem, insertAt
 * and setAt, which call the private native* helpers. Elements returned from native code are
 * wrapped in new AttachmentMidvideoTemplateChapterInfo objects, and a zero address becomes null.
 * Elements passed in are also appended to the items list. When the vector owns its native memory,
 * a cleaner frees it once this object becomes unreachable. Most methods first offer the call to
 * PatchProxy while patchRedirect is set, and return its value instead when the result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess is fitting because get(i) is a single native doGet call by index, so generic list
 * algorithms use indexed loops rather than iterators.
 */
public class VectorOfAttachmentMidvideoTemplateChapterInfo extends AbstractList<AttachmentMidvideoTemplateChapterInfo> implements RandomAccess {
    /**
     * Static hook checked at the start of most methods; while it is null, every method runs its
     * own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Taken from the constructor argument; when true a cleaner is registered to free the native
     * vector.
     */
    protected transient boolean cMemoryOwned;
    /**
     * Holds the cleaner action when memory is owned and is null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps added elements reachable while the native vector refers to them
    private transient ArrayList items;
    /**
     * Native vector address given as the first argument of every JNI call; only the constructor
     * assigns it.
     */
    private transient long nativePtr;

    /**
     * Static nested, so it holds no reference to the enclosing vector; a cleaner action that
     * referenced its own referent would keep it reachable and never run, which is why it copies
     * the address and ownership flag instead.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            // Frees at most once: owned is cleared before releaseNative and the address zeroed
            // after, so a second run finds ptr 0 and does nothing; a non-owned address is only
            // zeroed, never freed.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 277876).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentMidvideoTemplateChapterInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 277875).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * size() returns this native count, so the items list plays no part in the reported size.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277891);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 277883).a) {
            // Empties the native vector in one JNI call; the items list keeps the references it
            // already holds.
            VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277885);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277898);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * The List overrides here carry no patch check of their own; the public methods they call do.
     */
    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoTemplateChapterInfo get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoTemplateChapterInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(AttachmentMidvideoTemplateChapterInfo obj) {
        // Returns whatever addItem returns, which is true unless the patch redirect supplies a
        // value.
        return addItem((AttachmentMidvideoTemplateChapterInfo) obj);
    }

    private void nativeAdd(AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (patchRedirect == null || !PatchProxy.a(attachmentMidvideoTemplateChapterInfo, this, patchRedirect, false, 277893).a) {
            // Passes both the raw address from getCPtr and the Java element object, so the element
            // stays reachable for the length of the native call.
            VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentMidvideoTemplateChapterInfo.getCPtr(attachmentMidvideoTemplateChapterInfo), attachmentMidvideoTemplateChapterInfo);
        }
    }

    /**
     * Static so the vector can be freed from its address alone, without the wrapper object;
     * CustomCleanupWrapper.run calls it.
     */
    public static void releaseNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 277881).a) {
            VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.delete_VectorOfAttachmentMidvideoTemplateChapterInfo(cPtr);
        }
    }

    private AttachmentMidvideoTemplateChapterInfo nativeRemove(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277889);
            if (result.a) {
                return (AttachmentMidvideoTemplateChapterInfo) result.b;
            }
        }
        long ptr = VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_doRemove(this.nativePtr, this, i);
        // A zero address from native code becomes null instead of an element object.
        if (ptr == 0) {
            return null;
        }
        // The returned address is wrapped with the ownership flag set to true.
        return new AttachmentMidvideoTemplateChapterInfo(ptr, true);
    }

    private AttachmentMidvideoTemplateChapterInfo nativeGet(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277879);
            if (result.a) {
                return (AttachmentMidvideoTemplateChapterInfo) result.b;
            }
        }
        // Every call builds a new wrapper object, so two get(0) calls return two distinct Java
        // objects for the same slot; a zero address gives null.
        long ptr = VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_doGet(this.nativePtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new AttachmentMidvideoTemplateChapterInfo(ptr, true);
    }

    public AttachmentMidvideoTemplateChapterInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277884);
            if (result.a) {
                return (AttachmentMidvideoTemplateChapterInfo) result.b;
            }
        }
        // Bumping modCount lets AbstractList iterators created earlier throw
        // ConcurrentModificationException on their next step.
        this.modCount++;
        return nativeRemove(i);
    }

    public AttachmentMidvideoTemplateChapterInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277894);
            if (result.a) {
                return (AttachmentMidvideoTemplateChapterInfo) result.b;
            }
        }
        return nativeGet(i);
    }

    public boolean addItem(AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentMidvideoTemplateChapterInfo, this, patchRedirect, false, 277895);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        nativeAdd(attachmentMidvideoTemplateChapterInfo);
        // Keeps the element reachable from Java after the call; after two addItem calls, items
        // holds both objects even if callers drop theirs.
        this.items.add(attachmentMidvideoTemplateChapterInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentMidvideoTemplateChapterInfo obj) {
        insertAt(i, (AttachmentMidvideoTemplateChapterInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoTemplateChapterInfo set(int i, AttachmentMidvideoTemplateChapterInfo obj) {
        return setAt(i, (AttachmentMidvideoTemplateChapterInfo) obj);
    }

    public VectorOfAttachmentMidvideoTemplateChapterInfo() {
        // Creates a new native vector and takes ownership of it, so the constructor below
        // registers a cleaner.
        this(VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.new_VectorOfAttachmentMidvideoTemplateChapterInfo(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 277902);
        }
    }

    /**
     * cPtr is an existing native vector address; with cMemoryOwn false nothing on the Java side
     * frees it.
     */
    public VectorOfAttachmentMidvideoTemplateChapterInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 277886).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.cMemoryOwned = cMemoryOwn;
            if (cMemoryOwn) {
                // The cleaner is tied to this wrapper, so releaseNative runs only once the wrapper
                // becomes phantom reachable.
                VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanup = null;
            }
        }
    }

    private void nativeInsert(int i, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentMidvideoTemplateChapterInfo, this, patchRedirect, false, 277887).a) {
            VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentMidvideoTemplateChapterInfo.getCPtr(attachmentMidvideoTemplateChapterInfo), attachmentMidvideoTemplateChapterInfo);
        }
    }

    private AttachmentMidvideoTemplateChapterInfo nativeSet(int i, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentMidvideoTemplateChapterInfo, this, patchRedirect, false, 277901);
            if (result.a) {
                return (AttachmentMidvideoTemplateChapterInfo) result.b;
            }
        }
        long ptr = VectorOfAttachmentMidvideoTemplateChapterInfoModuleJNI.VectorOfAttachmentMidvideoTemplateChapterInfo_doSet(this.nativePtr, this, i, AttachmentMidvideoTemplateChapterInfo.getCPtr(attachmentMidvideoTemplateChapterInfo), attachmentMidvideoTemplateChapterInfo);
        if (ptr == 0) {
            return null;
        }
        return new AttachmentMidvideoTemplateChapterInfo(ptr, true);
    }

    public void insertAt(int i, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentMidvideoTemplateChapterInfo, this, patchRedirect, false, 277882).a) {
            this.modCount++;
            // items only records elements for reachability, so the element is appended at the end
            // whatever i is; its order does not follow the native vector.
            this.items.add(attachmentMidvideoTemplateChapterInfo);
            nativeInsert(i, attachmentMidvideoTemplateChapterInfo);
        }
    }

    public AttachmentMidvideoTemplateChapterInfo setAt(int i, AttachmentMidvideoTemplateChapterInfo attachmentMidvideoTemplateChapterInfo) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentMidvideoTemplateChapterInfo, this, patchRedirect, false, 277878);
            if (result.a) {
                return (AttachmentMidvideoTemplateChapterInfo) result.b;
            }
        }
        // items only grows here; the replaced element comes back from nativeSet as a new wrapper
        // around the address doSet returns, or null when that address is 0.
        this.items.add(attachmentMidvideoTemplateChapterInfo);
        return nativeSet(i, attachmentMidvideoTemplateChapterInfo);
    }
}
