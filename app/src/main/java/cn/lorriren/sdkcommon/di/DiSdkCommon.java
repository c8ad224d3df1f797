/*
 * Keeps one SdkCommonComponent per space for a single user, keyed by space id in a map guarded by
 * synchronized methods. createComponent builds and registers a component, getComponent looks one
 * up, and releaseComponent or releaseAll shut a component's workers down before dropping it from
 * the map.
 */
package cn.lorriren.sdkcommon.di;

import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.network.HostData;
import cn.lorriren.user.domain.provider.ITokenProvider;
import cn.lorriren.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DiSdkCommon {

    private static String logTag = DiSdkCommon.class.getSimpleName();

    private String userId;


    public DiSdkCommon(String userId) {
        this.userId = userId;
    }

    private Map<Long, SdkCommonComponent> components = new HashMap<>();

    public synchronized SdkCommonComponent createComponent(Long spaceId, ITokenProvider tokenProvider, HostData hostData) {
        if (spaceId == null) {
            throw new NullPointerException("SdkCommonComponent.create: Uid is null!");
        }
        if (hostData == null || hostData.hasEmptyHost()) {
            throw new NullPointerException("createCommonComponent apiHost is null or empty");
        }
        if (components == null) {
            components = new HashMap<>();
        }
        SdkCommonComponent commonComponent = components.get(spaceId);
        if (commonComponent != null) {
            // A second create for the same id throws rather than replacing the entry, so callers
            // must release the old component first.
            throw new IllegalStateException("SdkCommonComponent with spaceId " + spaceId + " has been created.");
        }
        SpaceContext spaceContext;
        // Id 0 builds a MY context with space id 0, and any other id, say 42, builds a SHARE
        // context with space id 42, so the context's id always equals the map key, which
        // releaseAll relies on.
        if (spaceId == 0) {
            spaceContext = new SpaceContext(SpaceContext.SpaceType.MY, userId, 0L, "");
        } else {
            spaceContext = new SpaceContext(SpaceContext.SpaceType.SHARE, userId, spaceId.longValue(), "");
        }
        // A null tokenProvider is rejected by the builder with a NullPointerException before
        // anything is stored in the map.
        commonComponent = DaggerSdkCommonComponent.builder().setSpaceContext(spaceContext)
                .setTokenProvider(tokenProvider).setHostData(hostData).build();
        components.put(spaceId, commonComponent);
        LogUtils.info("SdkCommonComponent", "create component with spaceId " + spaceId);
        return commonComponent;
    }

    public synchronized SdkCommonComponent getComponent(Long spaceId) {
        if (spaceId == null) {
            throw new NullPointerException("SdkCommonComponent.get: spaceId is null!");
        }
        return components.get(spaceId);
    }

    private synchronized void stopComponent(SdkCommonComponent c) {
        // Shutdown goes through the component's getters; getSetTagStoreEnable builds a new use
        // case, but it wraps the component's shared TagStore, so disabling it acts on that store.
        LogUtils.debug(logTag, "stopSdkCommonComponents:" + c.getSpaceContext());
        c.getSetTagStoreEnable().setEnabled(false);
        c.getLocationUpdater().cancel();
        c.getPeopleMgr().stopWorking();
        c.getLocalEntryStore().release();
        c.getAssetEntryMgr().release();
    }

    public synchronized void releaseComponent(long spaceId) {
        // The long argument is boxed to Long for the lookup, matching the map keys; an unknown id
        // returns without doing anything, and a found component is stopped before it is removed.
        SdkCommonComponent component = components.get(spaceId);
        if (component == null) {
            return;
        }
        stopComponent(component);
        components.remove(spaceId);
        LogUtils.debug(logTag, "releaseSdkCommonComponent:" + spaceId);
        LogUtils.debug(logTag, "liveSdkCommonComponent:" + components);
    }

    public synchronized void releaseAll() {
        // Iterates over a copy because releaseComponent removes entries, and walking the live
        // values view would throw ConcurrentModificationException; the nested synchronized calls
        // work because the lock is reentrant.
        for (SdkCommonComponent component : new ArrayList<>(components.values())) {
            releaseComponent(component.getSpaceContext().getSpaceId());
        }
    }
}
