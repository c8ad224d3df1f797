/*
 * Exposes a native vector of AttachmentAutoEnhancementStrategy elements through the java.util.List
 * interface, sending every operation to AutoEnhancementGetConfigModuleJNI along with nativeHandle.
 * The List overrides forward to public methods (getAt, removeAt, addStrategy, insertAt, setAt),
 * which forward to private native helpers; those public and private methods first offer the call
 * to the hotfix redirect. Element addresses returned by the native side are wrapped in new Java
 * objects, or become null when zero. Construction with ownership registers a CustomCleanupWrapper
 * so the native vector is deleted after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAutoEnhancementStrategy extends AbstractList<AttachmentAutoEnhancementStrategy> implements RandomAccess {
    /**
     * When set, the non-override methods pass their call to PatchProxy.a first and return the
     * patched value from e, g or b whenever the result's a flag is true.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList items;
    /**
     * Native vector address passed to every AutoEnhancementGetConfigModuleJNI call; its value is
     * also copied into cleanupWrapper.
     */
    private transient long nativeHandle;
    /**
     * True when this object was created as owner of the native vector, which is the case that
     * registers cleanup.
     */
    protected transient boolean nativeOwned;
    /**
     * Non-null only for owning instances; holds the address and flag used when the native vector
     * is freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277215).a) {
            return;
        }
        // One native clear instead of AbstractList's element-by-element removal; items is not
        // emptied.
        AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277216);
            if (result.a) {
                return result.e;
            }
        }
        // Queried natively instead of being derived from size().
        return AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277231);
            if (result.a) {
                return result.g;
            }
        }
        // Two redirect checks lie on this path, one here and one in nativeSize.
        return nativeSize();
    }

    /**
     * AbstractList's iterator, indexOf and contains read through this, so each read creates a new
     * element wrapper.
     */
    @Override
    public AttachmentAutoEnhancementStrategy get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentAutoEnhancementStrategy remove(int i) {
        return removeAt(i);
    }

    /**
     * Appends through addStrategy, which returns true unless patched.
     */
    @Override
    public boolean add(AttachmentAutoEnhancementStrategy obj) {
        return addStrategy((AttachmentAutoEnhancementStrategy) obj);
    }

    // Frees the owned native vector once the Java wrapper is collected
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Zeroed after the first run so repeated runs become no-ops.
         */
        public transient long pointer;
        /**
         * Cleared before releaseNative is called, so an owned vector is deleted at most once, and
         * a non-owned one never.
         */
        protected transient boolean owned;

        /**
         * Static nesting keeps this action free of any reference to the outer vector; otherwise
         * the Cleaner would never see the vector become unreachable. Trace: pointer X with owned
         * true calls releaseNative(X), then the fields become false and 0. Any later run finds 0
         * and does nothing.
         */
        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277208).a) {
                return;
            }
            long handle = this.pointer;
            if (handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAutoEnhancementStrategy.releaseNative(handle);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 277207).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Static so the cleanup action can invoke it by address alone. The caller must make sure a
     * handle is passed once, as run does with its flags.
     */
    public static void releaseNative(long handle) {
        if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 277212).a) {
            return;
        }
        AutoEnhancementGetConfigModuleJNI.delete_VectorOfAttachmentAutoEnhancementStrategy(handle);
    }

    /**
     * Builds a fresh native vector and owns it, so its deletion is left to the registered cleanup.
     */
    public VectorOfAttachmentAutoEnhancementStrategy() {
        this(AutoEnhancementGetConfigModuleJNI.new_VectorOfAttachmentAutoEnhancementStrategy(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277234).a) {
        }
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277222);
            if (result.a) {
                return result.g;
            }
        }
        // Count reported by the native doSize.
        return AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_doSize(this.nativeHandle, this);
    }

    private void addToNative(AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy) {
        if (patchRedirect != null && PatchProxy.a(attachmentAutoEnhancementStrategy, this, patchRedirect, false, 277225).a) {
            return;
        }
        // Sends both the element's address from getCPtr and the element object to the native
        // append.
        AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_0(this.nativeHandle, this, AttachmentAutoEnhancementStrategy.getCPtr(attachmentAutoEnhancementStrategy), attachmentAutoEnhancementStrategy);
    }

    private AttachmentAutoEnhancementStrategy removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277210);
            if (result.a) {
                return (AttachmentAutoEnhancementStrategy) result.b;
            }
        }
        // A zero address from the native remove becomes null. Otherwise the removed element comes
        // back as a new wrapper constructed with the owned flag true.
        long removedHandle = AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_doRemove(this.nativeHandle, this, i);
        if (removedHandle == 0) {
            return null;
        }
        return new AttachmentAutoEnhancementStrategy(removedHandle, true);
    }

    private AttachmentAutoEnhancementStrategy fetchNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277227);
            if (result.a) {
                return (AttachmentAutoEnhancementStrategy) result.b;
            }
        }
        // Each call wraps the address in a new object, so repeated reads of one index give
        // distinct, non-identical objects; zero gives null.
        long elementHandle = AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_doGet(this.nativeHandle, this, i);
        if (elementHandle == 0) {
            return null;
        }
        return new AttachmentAutoEnhancementStrategy(elementHandle, true);
    }

    public AttachmentAutoEnhancementStrategy removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277220);
            if (result.a) {
                return (AttachmentAutoEnhancementStrategy) result.b;
            }
        }
        // Incremented before the removal, so existing AbstractList iterators detect the structural
        // change and fail fast.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentAutoEnhancementStrategy getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277228);
            if (result.a) {
                return (AttachmentAutoEnhancementStrategy) result.b;
            }
        }
        return fetchNative(i);
    }

    public boolean addStrategy(AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentAutoEnhancementStrategy, this, patchRedirect, false, 277214);
            if (result.a) {
                return result.e;
            }
        }
        // Native append first, then items keeps a Java reference to the element for as long as
        // this vector is reachable.
        this.modCount++;
        addToNative(attachmentAutoEnhancementStrategy);
        this.items.add(attachmentAutoEnhancementStrategy);
        return true;
    }

    /**
     * Inserts at index i through insertAt.
     */
    @Override
    public void add(int i, AttachmentAutoEnhancementStrategy obj) {
        insertAt(i, (AttachmentAutoEnhancementStrategy) obj);
    }

    @Override
    public AttachmentAutoEnhancementStrategy set(int i, AttachmentAutoEnhancementStrategy obj) {
        return setAt(i, (AttachmentAutoEnhancementStrategy) obj);
    }

    /**
     * Adopts an existing native vector. With owned true, a CustomCleanupWrapper carrying the same
     * address is handed to AutoEnhancementGetConfigModuleJNI.registerCleaner with this object.
     * With owned false, no cleanup is registered.
     */
    public VectorOfAttachmentAutoEnhancementStrategy(long handle, boolean owned) {
        if (patchRedirect != null && PatchProxy.a(handle, owned, this, patchRedirect, false, 277219).a) {
            return;
        }
        // Set here so the no-arg constructor, which delegates to this one, also gets a list.
        this.items = new ArrayList<>();
        this.nativeHandle = handle;
        this.nativeOwned = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owned);
            this.cleanupWrapper = customCleanupWrapper;
            AutoEnhancementGetConfigModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    private void insertNative(int i, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy) {
        if (patchRedirect != null && PatchProxy.a(i, attachmentAutoEnhancementStrategy, this, patchRedirect, false, 277226).a) {
            return;
        }
        AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentAutoEnhancementStrategy.getCPtr(attachmentAutoEnhancementStrategy), attachmentAutoEnhancementStrategy);
    }

    private AttachmentAutoEnhancementStrategy setNative(int i, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAutoEnhancementStrategy, this, patchRedirect, false, 277224);
            if (result.a) {
                return (AttachmentAutoEnhancementStrategy) result.b;
            }
        }
        // The native set returns the previous element's address. It becomes null when zero, or
        // else an owned wrapper returned as the old value.
        long previousHandle = AutoEnhancementGetConfigModuleJNI.VectorOfAttachmentAutoEnhancementStrategy_doSet(this.nativeHandle, this, i, AttachmentAutoEnhancementStrategy.getCPtr(attachmentAutoEnhancementStrategy), attachmentAutoEnhancementStrategy);
        if (previousHandle == 0) {
            return null;
        }
        return new AttachmentAutoEnhancementStrategy(previousHandle, true);
    }

    /**
     * The element is appended to items whatever i is, so items only holds references and does not
     * mirror the vector's order. modCount rises because insertion is structural.
     */
    public void insertAt(int i, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy) {
        if (patchRedirect != null && PatchProxy.a(i, attachmentAutoEnhancementStrategy, this, patchRedirect, false, 277217).a) {
            return;
        }
        this.modCount++;
        this.items.add(attachmentAutoEnhancementStrategy);
        insertNative(i, attachmentAutoEnhancementStrategy);
    }

    /**
     * Replacement is not structural under AbstractList's rules, so modCount stays put. The new
     * element is still added to items to keep its object referenced.
     */
    public AttachmentAutoEnhancementStrategy setAt(int i, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAutoEnhancementStrategy, this, patchRedirect, false, 277218);
            if (result.a) {
                return (AttachmentAutoEnhancementStrategy) result.b;
            }
        }
        this.items.add(attachmentAutoEnhancementStrategy);
        return setNative(i, attachmentAutoEnhancementStrategy);
    }
}
