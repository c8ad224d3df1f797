/*
 * Routes capability requests either to a vendor provider chosen by ROM type or to the platform
 * provider, which is created on every device. dispatch and release turn a Request2 into a
 * Provider2 state through createRequestState. That method picks the provider and uses
 * RegulationRegistry entries to fix the level index and hold time. The state is stored back on the
 * request, so an async release reuses it instead of rebuilding it. The single instance is built
 * lazily and only handed out once the scheduler supplies a context, because every provider is
 * created with that context.
 */
package android.ss.com.vboost.provider;

import android.content.Context;
import android.ss.com.vboost.CapabilityScheduler;
import android.ss.com.vboost.CapabilityType;
import android.ss.com.vboost.NetworkConfig;
import android.ss.com.vboost.Status;
import android.ss.com.vboost.VboostListener;
import android.ss.com.vboost.request.Request2;
import android.ss.com.vboost.utils.LogUtil;
import android.ss.com.vboost.utils.RomUtils;
import android.ss.com.vboost.utils.Singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * A holder/manager for all {@link CapabilityProvider}
 */
@SuppressWarnings("unchecked")
public class CapabilityManager {
	private RomUtils.RomType romType = RomUtils.RomType.UNKNOWN;
	
	/**
	 * create() yields the CapabilityScheduler's context, or null when no scheduler instance
	 * exists; getInstance and the constructor both depend on this value.
	 */
	private static Singleton<Context> contextHolder = new Singleton<Context>() {
		@Override
		protected Context create() {
			if (CapabilityScheduler.getInstance() != null) {
				LogUtil.info("c", "register context.");
				return CapabilityScheduler.getInstance().getContext();
			}
			return null;
		}
	};
	
	/**
	 * Collects the scheduler's <tt>SystemListener</tt>, if one is set.
	 */
	private Singleton<List<VboostListener.SystemListener>> systemListeners = new Singleton<List<VboostListener.SystemListener>>() {
		@Override
		protected List<VboostListener.SystemListener> create() {
			// The list holds at most one listener, the scheduler's, and stays empty when there is
			// no scheduler or no listener set.
			List<VboostListener.SystemListener> list = new ArrayList<VboostListener.SystemListener>();
			if(CapabilityScheduler.getInstance() != null && CapabilityScheduler.getInstance().getSystemListener() != null) {
				list.add(CapabilityScheduler.getInstance().getSystemListener());
			}
			return list;
		}
	};
	
	/**
	 * Holder idiom: INSTANCE is constructed on the first read of this class, which getInstance
	 * reaches only after its context check passes.
	 */
	private static class InstanceHolder {
		private static final CapabilityManager INSTANCE = new CapabilityManager();
	}
	
	private CapabilityProvider vendorProvider;		// vendor capability provider
	private CapabilityProvider platformProvider;		// platform capability provider
	
	private CapabilityManager() {
		romType = RomUtils.getRomType();
		
		// The constructor runs once, so this check always passes; unknown ROM types only log and
		// leave vendorProvider null, which is why every vendor branch below tests for null.
		if (vendorProvider == null) {
			LogUtil.info("c", "create " + romType + " provider.");
			switch (romType) {
				case SS:
					vendorProvider = (SsProvider.create(contextHolder.get()));
					break;
				case CHRY:
					vendorProvider = (ChryProvider.create(contextHolder.get()));
					break;
				case OP:
					vendorProvider = (OpProvider.create(contextHolder.get()));
					break;
				case VO:
					vendorProvider = (VoProvider.create(contextHolder.get()));
					break;
				default:
					LogUtil.error("c", "Not implement provider of this device " + romType + "!");
					break;
			}
		}
		
		// The platform provider is created for every ROM type, so later code calls it without a
		// null check.
		platformProvider = new PlatformProvider(contextHolder.get());
	}
	
	public static Context getContext(){
		return contextHolder.get();
	}
	
	/**
	 * Returns null instead of the instance when no context is available, so callers must check the
	 * result before use.
	 */
	public static CapabilityManager getInstance() {
		if (contextHolder.get() == null) {
			LogUtil.error("c", "Some provider must inject a application context!!!");
			return null;
		}
		return InstanceHolder.INSTANCE;
	}
	
	/**
	 * Builds the per-request state and links it to request.provider. Returns null when a
	 * regulation is missing, when no provider supports a frequency type, or when the type has no
	 * case. Other types may return a state whose provider is null, which dispatch and release
	 * treat as unhandled.
	 */
	private Provider2 createRequestState(Request2 request) {
		Provider2 state = new Provider2(request.type);
		request.provider = state;
		
		switch (state.type) {
			case CPU_FREQ_MAX:
			case GPU_FREQ_MAX:
			case BUS_FREQ_MAX:
			case UFS_FREQ_MAX:
				// With both providers supporting the type, the VENDOR regulation for the requested
				// level decides. A timeout within its baseValue is used as is. A larger timeout is
				// capped to baseValue unless exceeds() holds; otherwise the fallback level's
				// regulation is used with the full timeout. Example with baseValue 2000: timeout
				// 1500 keeps 1500, while timeout 2500 gives 2000, since 500 is not over the 1000
				// threshold.
				if (vendorProvider != null && vendorProvider.isSupported(state.type) && platformProvider.isSupported(state.type)) {
					FrequencyRegulation vendorRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.VENDOR, state.type).get(request.level);
					if (vendorRegulation == null) {
						LogUtil.error("c", "No level regulation set！！！");
						return null;
					}
					if (request.timeout <= vendorRegulation.baseValue) {
						state.time = request.timeout;
						state.index = vendorRegulation.index;
						state.provider = (vendorRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
						if (vendorRegulation.source == RegulationSource.PLATFORM) {
						}
						return state;
					}
					
					// judge whether it exceeds the threshold from VENDOR level
					if (!vendorRegulation.exceeds(request.level, (int) request.timeout)) {
						state.index = vendorRegulation.index;
						state.time = vendorRegulation.baseValue;
						state.provider = (vendorRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
						if (vendorRegulation.source == RegulationSource.PLATFORM) {
						}
						return state;
					}
					
					// fall back to the VENDOR regulation of the fallback level
					FrequencyRegulation platformRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.VENDOR, state.type).get(vendorRegulation.level);
					if (platformRegulation == null) {
						LogUtil.error("c", "Fallback level regulation is not set！！！");
						return null;
					}
					state.time = request.timeout;
					state.index = platformRegulation.index;
					state.provider = (platformRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
					if (platformRegulation.source == RegulationSource.PLATFORM) {
					}
					return state;
					
				} else if (vendorProvider != null && vendorProvider.isSupported(request.type)) {
					// only one provider support.
					state.provider = vendorProvider;
					FrequencyRegulation vendorRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.VENDOR, state.type).get(request.level);
					if (vendorRegulation == null) {
						LogUtil.error("c", "No level regulation set！！！");
						return null;
					}
					// Single-provider case: the hold time is the smaller of timeout and baseValue,
					// e.g. timeout 5000 with baseValue 3000 gives 3000.
					long time = request.timeout > vendorRegulation.baseValue ? vendorRegulation.baseValue : request.timeout;
					
					state.time = time;
					state.index = vendorRegulation.index;
					return state;
				} else if (platformProvider.isSupported(request.type)) {
					// only one provider support.
					state.provider = platformProvider;
					// Platform-only support reads the PLATFORM regulation table rather than the
					// VENDOR one.
					FrequencyRegulation platformRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.PLATFORM, state.type).get(request.level);
					if (platformRegulation == null) {
						LogUtil.error("c", "No level regulation set！！！");
						return null;
					}
					long time = request.timeout > platformRegulation.baseValue ? platformRegulation.baseValue : request.timeout;
					
					state.time = time;
					state.index = platformRegulation.index;
					return state;
				} else {
					LogUtil.error("c", "No provider support this capability!!!");
					return null;
				}
			case UFS_FREQ_MIN:
			case CPU_FREQ_MIN:
			case GPU_FREQ_MIN:
			case BUS_FREQ_MIN:
				// The MIN types follow the same provider selection and time-capping rules as the
				// MAX types above.
				if (vendorProvider != null && vendorProvider.isSupported(request.type) && platformProvider.isSupported(request.type)) {
					FrequencyRegulation vendorRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.VENDOR, state.type).get(request.level);
					if (vendorRegulation == null) {
						LogUtil.error("c", "No level regulation set！！！");
						return null;
					}
					if (request.timeout <= vendorRegulation.baseValue) {
						state.time = request.timeout;
						state.index = vendorRegulation.index;
						state.provider = (vendorRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
						if (vendorRegulation.source == RegulationSource.PLATFORM) {
						}
						return state;
					}
					
					// judge whether it exceeds the threshold from VENDOR level
					if (!vendorRegulation.exceeds(request.level, (int) request.timeout)) {
						state.index = vendorRegulation.index;
						state.time = vendorRegulation.baseValue;
						state.provider = (vendorRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
						if (vendorRegulation.source == RegulationSource.PLATFORM) {
						}
						return state;
					}
					
					// fall back to the VENDOR regulation of the fallback level
					FrequencyRegulation platformRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.VENDOR, state.type).get(vendorRegulation.level);
					if (platformRegulation == null) {
						LogUtil.error("c", "Fallback level regulation is not set！！！");
						return null;
					}
					state.time = request.timeout;
					state.index = platformRegulation.index;
					state.provider = (platformRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
					if (platformRegulation.source == RegulationSource.PLATFORM) {
					}
					return state;
					
				} else if (vendorProvider != null && vendorProvider.isSupported(request.type)) {
					// only one provider support.
					state.provider = vendorProvider;
					FrequencyRegulation vendorRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.VENDOR, state.type).get(request.level);
					if (vendorRegulation == null) {
						LogUtil.error("c", "No level regulation set！！！");
						return null;
					}
					long time = request.timeout > vendorRegulation.baseValue ? vendorRegulation.baseValue : request.timeout;
					
					state.time = time;
					state.index = vendorRegulation.index;
					return state;
				} else if (platformProvider.isSupported(request.type)) {
					// only one provider support.
					state.provider = platformProvider;
					FrequencyRegulation platformRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.PLATFORM, state.type).get(request.level);
					if (platformRegulation == null) {
						LogUtil.error("c", "No level regulation set！！！");
						return null;
					}
					long time = request.timeout > platformRegulation.baseValue ? platformRegulation.baseValue : request.timeout;
					
					state.time = time;
					state.index = platformRegulation.index;
					return state;
				} else {
					LogUtil.error("c", "No provider support this capability!!!");
					return null;
				}
			
			case TASK_PRIORITY:
				// There is no support check here: the regulation's source alone picks the
				// provider. A non-PLATFORM source on a device without a vendor provider therefore
				// leaves provider null, and dispatch returns null.
				FrequencyRegulation priRegulation = RegulationRegistry.getInstance().getRegulations(RegulationSource.PLATFORM, state.type).get(request.level);
				if (priRegulation == null) {
					LogUtil.error("c", "No level regulation set！！！");
					return null;
				}
				
				state.threadId = request.threadId;
				state.index = priRegulation.index;
				state.provider = (priRegulation.source != RegulationSource.PLATFORM ? vendorProvider : platformProvider);
				if (priRegulation.source == RegulationSource.PLATFORM) {
				}
				return state;
			
			case CPU_AFFINITY:
				state.threadId = request.threadId;
				state.cluster = request.cluster;
				// Prefers the vendor provider when it supports affinity, and otherwise falls back
				// to the platform provider without checking its support.
				state.provider = (vendorProvider != null && vendorProvider.isSupported(request.type) ? vendorProvider : platformProvider);
				return state;
			
			case PRESET_SCENE:
				if (platformProvider.isSupported(state.type)) {
					state.provider = platformProvider;
				} else if (vendorProvider != null && vendorProvider.isSupported(state.type)) {
					state.provider = vendorProvider;
				}
				// The scene task is created and marked BEGIN even when neither provider supports
				// the type.
				state.task = new SceneTask(request.scene);
				state.task.status = Status.BEGIN;
				return state;
			
			case THUMB_FETCH:
				if (platformProvider.isSupported(state.type)) {
					state.provider = platformProvider;
				} else if (vendorProvider != null && vendorProvider.isSupported(state.type)) {
					state.provider = vendorProvider;
				} else {
					// With no supporting provider the state is still returned, but its null
					// provider makes dispatch and release return null.
					return state;
				}
				return state;
			case VIBRATE_ENHANCE:
				if (platformProvider.isSupported(state.type)) {
					// Only the platform path copies the request's target into the state.
					state.target = request.target;
					state.provider = platformProvider;
				} else if (vendorProvider != null && vendorProvider.isSupported(state.type)) {
					state.provider = vendorProvider;
				} else {
					return state;
				}
				return state;
			case NETWORK_ENHANCE:
				// Network enhancement is offered only through the vendor provider.
				if (vendorProvider != null && vendorProvider.isSupported(state.type)) {
					NetworkConfig callback = request.callback;
					state.provider = vendorProvider;
				}
				return state;
			// Types without a case produce no state, so dispatch returns null for them.
			default:
				return null;
		}
	}
	
	public boolean supports(CapabilityType type) {
		LogUtil.debug("c","name:"+type.getName()+"  index:"+type.getIndex());
		
		// Reads the static capability set shared by all BaseProvider subclasses, so the answer
		// covers types any provider has added, not just the platform's.
		return ((BaseProvider) platformProvider).supports(type);
	}
	
	public boolean canHandle(Request2 request) {
		// Unlike supports, this asks each provider's isSupported directly, so vendor-only support
		// also counts.
		return (vendorProvider != null && vendorProvider.isSupported(request.type)) || platformProvider.isSupported(request.type);
	}
	
	/**
	 * Returns the provider's acquire result, or null when no state or provider could be chosen.
	 */
	public Object dispatch(Request2 request) {
		Provider2 state = createRequestState(request);
		if (state == null || state.provider == null) {
			return null;
		}
		
		return state.provider.acquire(state);
	}
	
	public Object release(Request2 request) {
		// Async requests reuse the state stored on request.provider by the earlier dispatch.
		// Synchronous ones rebuild it, so the same request fields must lead to the same provider
		// and index.
		Provider2 state = (request.async ? request.provider : createRequestState(request));
		
		if (state == null || state.provider == null) {
			return null;
		}
		// Only PRESET_SCENE states carry a task; it is marked END before the provider releases the
		// state.
		if (state.task != null) {
			state.task.status = Status.END;
		}
		return state.provider.release(state);
	}
}
