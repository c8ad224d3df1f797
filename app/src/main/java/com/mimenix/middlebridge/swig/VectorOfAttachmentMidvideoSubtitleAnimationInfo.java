/*
 * Exposes a native vector of AttachmentMidvideoSubtitleAnimationInfo elements as a Java List,
 * reached through a long handle. The standard List calls (get, add, set, remove) forward to getAt,
 * append, insertAt, setAt and removeAt, which reach the native side through the private do*
 * helpers and the static JNI bridge, always passing the handle and this. A native pointer of zero
 * that comes back is mapped to null; any other pointer is wrapped in a new element object. When
 * the vector owns its native memory, a cleanup runnable is registered at construction so the
 * native vector is deleted once this object is no longer reachable. Most methods first check the
 * patch redirect and, if it reports the call as handled, return its result without touching native
 * code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMidvideoSubtitleAnimationInfo extends AbstractList<AttachmentMidvideoSubtitleAnimationInfo> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Handle of the native vector; every JNI call receives it as its first argument.
     */
    private transient long nativeHandle;
    /**
     * True when this object is responsible for deleting the native vector.
     */
    protected transient boolean owned;
    /**
     * Null unless the vector is owned; it holds its own copy of the handle and ownership flag.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to elements handed over to the native vector.
    private transient ArrayList items;

    public VectorOfAttachmentMidvideoSubtitleAnimationInfo(long j, boolean z) {
        ChangeQuickRedirect redirect = quickRedirect;
        // When the patch hook handles construction, the method returns before any field is set, so
        // items stays null and the handle stays 0.
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 277856).a) {
            return;
        }
        this.items = new ArrayList();
        this.nativeHandle = j;
        this.owned = z;
        if (z) {
            // CustomCleanupWrapper is a static nested class and copies only the handle and flag,
            // so it holds no reference back to this object; otherwise the Cleaner could never see
            // it become unreachable.
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public VectorOfAttachmentMidvideoSubtitleAnimationInfo() {
        // Allocates a fresh native vector and passes true, so this object owns it and registers a
        // cleaner.
        this(VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.new_VectorOfAttachmentMidvideoSubtitleAnimationInfo(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277869).a) {
        }
    }

    private void doAdd(AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(attachmentMidvideoSubtitleAnimationInfo, this, redirect, false, 277870).a) {
            return;
        }
        // Hands the native side both the element's pointer from getCPtr and the Java element
        // object.
        VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMidvideoSubtitleAnimationInfo.getCPtr(attachmentMidvideoSubtitleAnimationInfo), attachmentMidvideoSubtitleAnimationInfo);
    }

    private void doAdd(int i, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidvideoSubtitleAnimationInfo, this, redirect, false, 277852).a) {
            return;
        }
        // Same as the appending overload, with the target index i passed before the element.
        VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentMidvideoSubtitleAnimationInfo.getCPtr(attachmentMidvideoSubtitleAnimationInfo), attachmentMidvideoSubtitleAnimationInfo);
    }

    private AttachmentMidvideoSubtitleAnimationInfo doGet(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 277857);
            if (result.a) {
                return (AttachmentMidvideoSubtitleAnimationInfo) result.b;
            }
        }
        // The native call returns a pointer to the element at index i.
        long VectorOfAttachmentMidvideoSubtitleAnimationInfo_doGet = VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_doGet(this.nativeHandle, this, i);
        // A zero pointer means there is no element, and it is returned to the caller as null.
        if (VectorOfAttachmentMidvideoSubtitleAnimationInfo_doGet == 0) {
            return null;
        }
        // Each call builds a new wrapper object marked as owned, so two reads of the same index
        // give two distinct Java objects.
        return new AttachmentMidvideoSubtitleAnimationInfo(VectorOfAttachmentMidvideoSubtitleAnimationInfo_doGet, true);
    }

    private int doSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 277859);
            if (result.a) {
                // For int results the patch hook supplies the value in g; object results come from
                // b and boolean results from e.
                return result.g;
            }
        }
        return VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSize(this.nativeHandle, this);
    }

    private AttachmentMidvideoSubtitleAnimationInfo doRemove(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 277850);
            if (result.a) {
                return (AttachmentMidvideoSubtitleAnimationInfo) result.b;
            }
        }
        long VectorOfAttachmentMidvideoSubtitleAnimationInfo_doRemove = VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_doRemove(this.nativeHandle, this, i);
        if (VectorOfAttachmentMidvideoSubtitleAnimationInfo_doRemove == 0) {
            return null;
        }
        return new AttachmentMidvideoSubtitleAnimationInfo(VectorOfAttachmentMidvideoSubtitleAnimationInfo_doRemove, true);
    }

    private AttachmentMidvideoSubtitleAnimationInfo doSet(int i, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentMidvideoSubtitleAnimationInfo, this, redirect, false, 277855);
            if (result.a) {
                return (AttachmentMidvideoSubtitleAnimationInfo) result.b;
            }
        }
        // The native set returns a pointer to the element that was at index i before the call;
        // zero becomes null below.
        long VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSet = VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSet(this.nativeHandle, this, i, AttachmentMidvideoSubtitleAnimationInfo.getCPtr(attachmentMidvideoSubtitleAnimationInfo), attachmentMidvideoSubtitleAnimationInfo);
        if (VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSet == 0) {
            return null;
        }
        return new AttachmentMidvideoSubtitleAnimationInfo(VectorOfAttachmentMidvideoSubtitleAnimationInfo_doSet, true);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Reset to 0 after the first run, which lets run tell whether cleanup has already
         * happened.
         */
        public transient long nativeHandle;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 277844).a) {
                return;
            }
            // A handle of 0 means cleanup already ran or there was never a native vector, so
            // nothing is done.
            long j = this.nativeHandle;
            if (j != 0) {
                if (this.owned) {
                    // Ownership is cleared before the delete, so a second call to run cannot
                    // delete the vector again.
                    this.owned = false;
                    VectorOfAttachmentMidvideoSubtitleAnimationInfo.deleteNative(j);
                }
                // The handle is cleared even when the vector was not owned, so later runs do
                // nothing.
                this.nativeHandle = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.quickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 277843).a) {
                return;
            }
            this.owned = z;
            this.nativeHandle = j;
        }
    }

    @Override
    public boolean add(AttachmentMidvideoSubtitleAnimationInfo o) {
        return append((AttachmentMidvideoSubtitleAnimationInfo) o);
    }

    public boolean append(AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentMidvideoSubtitleAnimationInfo, this, redirect, false, 277846);
            if (result.a) {
                return result.e;
            }
        }
        // Increasing modCount lets the iterators inherited from AbstractList detect that the list
        // changed while they were in use.
        this.modCount++;
        doAdd(attachmentMidvideoSubtitleAnimationInfo);
        // The native add comes first; the Java reference is then kept in items.
        this.items.add(attachmentMidvideoSubtitleAnimationInfo);
        return true;
    }

    @Override
    public void add(int i, AttachmentMidvideoSubtitleAnimationInfo o) {
        insertAt(i, (AttachmentMidvideoSubtitleAnimationInfo) o);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277851).a) {
            return;
        }
        // Empties the native vector with a single call and leaves items and modCount as they are.
        VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_clear(this.nativeHandle, this);
    }

    @Override
    public AttachmentMidvideoSubtitleAnimationInfo get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 277854);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly instead of checking whether size() is zero.
        return VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.VectorOfAttachmentMidvideoSubtitleAnimationInfo_isEmpty(this.nativeHandle, this);
    }

    @Override
    public AttachmentMidvideoSubtitleAnimationInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public AttachmentMidvideoSubtitleAnimationInfo set(int i, AttachmentMidvideoSubtitleAnimationInfo o) {
        return setAt(i, (AttachmentMidvideoSubtitleAnimationInfo) o);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 277865);
            if (result.a) {
                return result.g;
            }
        }
        // Goes through doSize, so two patch checks can take effect before the native call.
        return doSize();
    }

    /**
     * Static, so the cleanup runnable can free a vector from its handle alone; the patch check
     * gets null as its instance and true as its static flag.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 277848).a) {
            return;
        }
        VectorOfAttachmentMidvideoSubtitleAnimationInfoModuleJNI.delete_VectorOfAttachmentMidvideoSubtitleAnimationInfo(j);
    }

    public AttachmentMidvideoSubtitleAnimationInfo getAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 277862);
            if (result.a) {
                return (AttachmentMidvideoSubtitleAnimationInfo) result.b;
            }
        }
        return doGet(i);
    }

    public void insertAt(int i, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidvideoSubtitleAnimationInfo, this, redirect, false, 277861).a) {
            return;
        }
        // insertAt records the element in items before the native insert, while append records it
        // after.
        this.modCount++;
        // items only appends; its order does not follow the index i used by the native vector.
        this.items.add(attachmentMidvideoSubtitleAnimationInfo);
        doAdd(i, attachmentMidvideoSubtitleAnimationInfo);
    }

    public AttachmentMidvideoSubtitleAnimationInfo removeAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 277868);
            if (result.a) {
                return (AttachmentMidvideoSubtitleAnimationInfo) result.b;
            }
        }
        // Removal is a structural change, so modCount goes up; setAt leaves modCount unchanged.
        this.modCount++;
        return doRemove(i);
    }

    public AttachmentMidvideoSubtitleAnimationInfo setAt(int i, AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentMidvideoSubtitleAnimationInfo, this, redirect, false, 277849);
            if (result.a) {
                return (AttachmentMidvideoSubtitleAnimationInfo) result.b;
            }
        }
        // The new element is added to items; the reference to the element it replaces stays there.
        this.items.add(attachmentMidvideoSubtitleAnimationInfo);
        return doSet(i, attachmentMidvideoSubtitleAnimationInfo);
    }
}
