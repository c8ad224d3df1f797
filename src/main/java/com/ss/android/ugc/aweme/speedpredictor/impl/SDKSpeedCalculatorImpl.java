/*
 * Implements the API speed calculator by delegating to the networkspeed SDK's default real speed
 * manager, which it fetches once at construction. Records, algorithms and listeners are converted
 * or wrapped at the boundary, using Adapters for the bit and byte units. A map keeps each caller's
 * listener paired with its SDK wrapper so that it can be removed later. init sets the queue size,
 * then the initial speed, and then picks the algorithm. The intelligent choice prefers an SDK
 * algorithm supplied through ISmartSpeedPredictorAdapter.Holder; otherwise it builds
 * IntelligentSpeedAlgorithm and prepares the ML engine.
 */
package com.ss.android.ugc.aweme.speedpredictor.impl;

import com.ss.android.ml.MLModelConfig;
import com.ss.android.ugc.aweme.speedpredictor.api.IIntelligentAlgoConfig;
import com.ss.android.ugc.aweme.speedpredictor.api.ISmartSpeedPredictorAdapter;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculator;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculatorConfig;
import com.ss.android.ugc.aweme.speedpredictor.api.SpeedAlgorithm;
import com.ss.android.ugc.aweme.speedpredictor.api.SpeedRecord;
import com.ss.android.ugc.networkspeed.AverageSpeedAlgorithm;
import com.ss.android.ugc.networkspeed.DefaultSpeedAlgorithm;
import com.ss.android.ugc.networkspeed.ISpeedManager;
import com.ss.android.ugc.networkspeed.IntelligentSpeedAlgorithm;
import com.ss.android.ugc.networkspeed.IntelligentSpeedModelClient;
import com.ss.android.ugc.networkspeed.NetworkSpeedManager;

import java.util.HashMap;
import java.util.Map;

public class SDKSpeedCalculatorImpl implements ISpeedCalculator {
    /**
     * Maps each caller listener to the SDK wrapper created for it, so removeSpeedChangeListener
     * can unregister that same wrapper object.
     */
    private final Map<ISpeedCalculator.OnSpeedUpdateListener, NetworkSpeedManager.OnSpeedChangeListener> listenerMap = new HashMap<>();
    /**
     * Obtained once in the constructor; every method that reaches the SDK does so through this one
     * manager.
     */
    private final ISpeedManager networkSpeedManager;

    public SDKSpeedCalculatorImpl() {
        networkSpeedManager = NetworkSpeedManager.getInstance().getDefaultRealSpeedManagerImpl();
    }

    @Override
    public double calculateSpeed() {
        return networkSpeedManager.calculateSpeed();
    }

    @Override
    public double getSpeedInBitPerSec() {
        return networkSpeedManager.getSpeed();
    }

    @Override
    public int getSpeedInKBps() {
        // Converts bits per second to kilobytes per second by dividing by 8 and then by 1000, and
        // the int cast truncates. For example, 800000 bits/s gives 100.
        double speedInBitsPerSec = networkSpeedManager.getSpeed();
        //NetworkSpeedManager的-1是无效值
        return speedInBitsPerSec == -1 ? -1 : (int) (speedInBitsPerSec / 8 / 1000);
    }

    @Override
    public int getDefaultQueueSize() {
        return NetworkSpeedManager.DEFAULT_QUEUE_CAPACITY;
    }

    @Override
    public void setDefaultQueueSie(int size) {
        // Writes a static SDK field, so the value is shared by every user of NetworkSpeedManager
        // and is not scoped to this instance; setSpeedQueueSize goes through this instance's
        // manager instead.
        NetworkSpeedManager.DEFAULT_QUEUE_CAPACITY = size;
    }

    @Override
    public void notifySpeedChange() {
        networkSpeedManager.notifySpeedChange();
    }

    @Override
    public void setDefaultInitialSpeed(double speed) {
        networkSpeedManager.setDefaultInitialSpeed(speed);
    }

    @Override
    public void setSpeedQueueSize(int size) {
        networkSpeedManager.setSpeedQueueSize(size);
    }

    @Override
    public SpeedRecord[] getSpeedRecordQueue() {
        // The returned records carry the size scaled to bits, the cost time and the timestamp, but
        // not the SDK speed value.
        return Adapters.SpeedRecordArrayAdapter.sdk2Api(networkSpeedManager.getSpeedRecordQueue());
    }

    /**
     * Returns a forwarding object that reads the config on each call instead of copying its
     * values, so the ML client sees the config's current answers. A null config gives null.
     */
    private MLModelConfig buildMLConfig(IIntelligentAlgoConfig config) {
        if (config == null) {
            return null;
        }
        return new MLModelConfig() {
            @Override
            public String modelUrl() {
                return config.modelUrl();
            }

            @Override
            public String getModelType() {
                return config.getModelType();
            }

            @Override
            public String getModelDirName() {
                return config.getModelDirName();
            }

            @Override
            public boolean enable() {
                return config.enable();
            }
        };
    }

    @Override
    public void addSpeedChangeListener(ISpeedCalculator.OnSpeedUpdateListener listener) {
        NetworkSpeedManager.OnSpeedChangeListener sdkListener = new NetworkSpeedManager.OnSpeedChangeListener() {
            @Override
            public void onChange() {
                // This check lets a null listener be registered as a wrapper that does nothing;
                // HashMap also accepts null as a key.
                if (listener != null) {
                    listener.onUpdate();
                }
            }
        };
        networkSpeedManager.addSpeedChangeListener(sdkListener);
        // Adding the same listener again registers a second wrapper, but the map keeps only the
        // newest one, so removal unregisters just that one.
        listenerMap.put(listener, sdkListener);
    }

    @Override
    public void removeSpeedChangeListener(ISpeedCalculator.OnSpeedUpdateListener listener) {
        NetworkSpeedManager.OnSpeedChangeListener sdkListener = listenerMap.get(listener);
        if (sdkListener != null) {
            networkSpeedManager.removeSpeedChangeListener(sdkListener);
        }
        // Removing an unknown listener does nothing: the lookup gives null and the map has nothing
        // to remove.
        listenerMap.remove(listener);
    }

    @Override
    public void setSpeedAlgorithm(SpeedAlgorithm speedAlgorithm) {
        // The API algorithm is wrapped so that its failures become a speed of 0 inside the SDK.
        networkSpeedManager.setSpeedAlgorithm(Adapters.SpeedAlgorithmAdapter.api2Sdk(speedAlgorithm));
    }

    @Override
    public void init(ISpeedCalculatorConfig config) {
        // A null config leaves the manager's queue size, initial speed and algorithm as they were.
        if (config == null) {
            return;
        }
        networkSpeedManager.setSpeedQueueSize(config.getSpeedQueueSize());
        networkSpeedManager.setDefaultInitialSpeed(config.getDefaultSpeedInBPS());
        // The algorithm is chosen last, after the queue size and the initial speed are applied.
        initAlgo(config);
    }

    @Override
    public void monitorVideoSpeed(SpeedRecord record) {
       if (record == null) {
           return;
       }
       // Uses the same unit conversion as Adapters.api2Sdk but drops the record's timestamp. For
       // example, 8000 bits becomes 1000 and 12.7 ms becomes 12.
       networkSpeedManager.monitorVideoSpeed(record.getSpeedInBitPerSec(), record.getDownloadSizeInBit() / 8.0d, (long) record.getTimeCostInMs());
    }

    private void initAlgo(ISpeedCalculatorConfig config) {
        // INTELLIGENT and AVERAGE are matched explicitly; any other type, including null, falls
        // back to DefaultSpeedAlgorithm.
        SpeedAlgorithm.Type type = config.getSpeedAlgorithmType();
        if (type == SpeedAlgorithm.Type.INTELLIGENT) {
            initIntelligentSpeedAlgorithm(config);
        } else {
            if (type == SpeedAlgorithm.Type.AVERAGE) {
                networkSpeedManager.setSpeedAlgorithm(new AverageSpeedAlgorithm());
            } else {
                networkSpeedManager.setSpeedAlgorithm(new DefaultSpeedAlgorithm());
            }
        }
    }

    private void initIntelligentSpeedAlgorithm(ISpeedCalculatorConfig config) {
        // When the optimization is enabled and the holder supplies an SDK SpeedAlgorithm, that
        // object is installed, handed this manager and marked as in use. The built-in intelligent
        // algorithm and the ML setup are then skipped.
        if (ISmartSpeedPredictorAdapter.Holder.isOptEnable()) {
            Object smartSpeedPredictorObj = ISmartSpeedPredictorAdapter.Holder.getSmartSpeedAlgorithm();
            if (smartSpeedPredictorObj != null && smartSpeedPredictorObj instanceof NetworkSpeedManager.SpeedAlgorithm) {
                networkSpeedManager.setSpeedAlgorithm((NetworkSpeedManager.SpeedAlgorithm) smartSpeedPredictorObj);
                ISmartSpeedPredictorAdapter.Holder.setSpeedManager(networkSpeedManager);
                ISmartSpeedPredictorAdapter.Holder.setOptLogicInUsed(true);
                return;
            }
        }

        // Each time the supplier is invoked, it builds a fresh parameter map and rereads
        // getIntelligentAlgoConfig, returning an empty map when that config is null.
        IntelligentSpeedAlgorithm algorithm = new IntelligentSpeedAlgorithm(() -> {
            HashMap<String, String> intelligentSpeedExtraParams = new HashMap<>();
            IIntelligentAlgoConfig intelligentAlgoConfig = config.getIntelligentAlgoConfig();
            if (intelligentAlgoConfig == null) {
                return intelligentSpeedExtraParams;
            }
            intelligentSpeedExtraParams.put("country", intelligentAlgoConfig.getCountry());
            intelligentSpeedExtraParams.put("access", intelligentAlgoConfig.getNetworkType());
            intelligentSpeedExtraParams.put("signal", intelligentAlgoConfig.getPhoneSignal());
            return intelligentSpeedExtraParams;
        });
        networkSpeedManager.setSpeedAlgorithm(algorithm);
        // Runs after the algorithm is installed: the ML client is configured with the forwarding
        // config, which is null when no intelligent config exists, and is then asked to get its
        // engine ready.
        IntelligentSpeedModelClient.INSTANCE().configurate(buildMLConfig(config.getIntelligentAlgoConfig())).ensureMLEngineReady();
    }
}
