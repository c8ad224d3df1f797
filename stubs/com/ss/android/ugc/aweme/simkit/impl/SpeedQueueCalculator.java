package com.ss.android.ugc.aweme.simkit.impl;

import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculator;
import com.ss.android.ugc.aweme.speedpredictor.api.SpeedRecord;
import java.util.ArrayDeque;

// Stand-in for the SimKit speed predictor (ByteDance simkit SDK, not served): the speed is the average of the
// last few measured downloads (the initial speed, or -1, until one is measured).
final class SpeedQueueCalculator implements ISpeedCalculator {
    private final ArrayDeque<SpeedRecord> records = new ArrayDeque<>();
    private int queueSize = 10;
    private double initialSpeed = -1;

    @Override
    public synchronized double getSpeedInBitPerSec() {
        double sum = 0;
        int count = 0;
        for (SpeedRecord record : records) {
            if (record.getSpeedInBitPerSec() >= 0) {
                sum += record.getSpeedInBitPerSec();
                count++;
            }
        }
        return count == 0 ? initialSpeed : sum / count;
    }

    @Override
    public int getSpeedInKBps() {
        double speed = getSpeedInBitPerSec();
        return speed == -1 ? -1 : (int) (speed / 8 / 1000);
    }

    @Override
    public synchronized int getDefaultQueueSize() {
        return queueSize;
    }

    @Override
    public void notifySpeedChange() {
    }

    @Override
    public synchronized void setDefaultInitialSpeed(double speed) {
        initialSpeed = speed;
    }

    @Override
    public synchronized void setSpeedQueueSize(int size) {
        queueSize = Math.max(1, size);
        while (records.size() > queueSize) {
            records.removeFirst();
        }
    }

    @Override
    public synchronized void monitorVideoSpeed(SpeedRecord record) {
        records.addLast(record);
        while (records.size() > queueSize) {
            records.removeFirst();
        }
    }
}
