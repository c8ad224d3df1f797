/*
 * Exposes the speed predictor service; each build call returns a new calculator that wraps the
 * networkspeed SDK's default speed manager.
 */
package com.ss.android.ugc.aweme.speedpredictor.impl;

import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculator;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedPredictorService;

public class DTSpeedPredictorServiceImpl implements ISpeedPredictorService {
    @Override
    public ISpeedCalculator build() {
        return new SDKSpeedCalculatorImpl();
    }
}
