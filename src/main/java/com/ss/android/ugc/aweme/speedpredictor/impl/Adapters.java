/*
 * Converts speed records, record queues, record arrays and speed algorithms between the API
 * module's types and the networkspeed SDK's types, in both directions. The single-record adapter
 * does the unit work and the array and queue adapters apply it to each element. The algorithm
 * adapter wraps one algorithm in the other side's interface and converts the arguments through the
 * queue and array adapters on every call. Sizes differ by a factor of 8: the API side keeps bits,
 * and the SDK side's weight is multiplied by 8 going out and divided by 8 coming in. A null input
 * returns null at every level.
 */
package com.ss.android.ugc.aweme.speedpredictor.impl;

import com.ss.android.ugc.aweme.speedpredictor.api.SpeedAlgorithm;
import com.ss.android.ugc.aweme.speedpredictor.api.SpeedRecord;
import com.ss.android.ugc.networkspeed.IntelligentSpeedAlgorithm;
import com.ss.android.ugc.networkspeed.NetworkSpeedManager;

import java.util.ArrayDeque;
import java.util.Queue;

class Adapters {
    static class SpeedRecordAdapter {
        static SpeedRecord sdk2Api(com.ss.android.ugc.networkspeed.SpeedRecord speedRecord) {
            if (speedRecord == null) {
                return null;
            }
            // The API record is built only from size and cost time, and then the timestamp is
            // copied; the SDK speed value is not carried over. For example, a weight of 1000
            // becomes 8000 bits.
            SpeedRecord apiRecord = new SpeedRecord(speedRecord.getWeight() * 8.0d, speedRecord.getCostTime());
            apiRecord.setCurrentTime(speedRecord.getCurrentTime());
            return apiRecord;
        }

        static com.ss.android.ugc.networkspeed.SpeedRecord api2Sdk(SpeedRecord speedRecord) {
            if (speedRecord == null) {
                return null;
            }
            // Speed, size divided by 8 and timestamp are passed on, and the cost time is cast to
            // long. For example, 8000 bits becomes a weight of 1000 and 12.7 ms becomes 12.
            return new com.ss.android.ugc.networkspeed.SpeedRecord(speedRecord.getSpeedInBitPerSec(), speedRecord.getDownloadSizeInBit() / 8.0d, (long) speedRecord.getTimeCostInMs(), speedRecord.getCurrentTime());
        }
    }

    /**
     * Converts element by element and keeps each index, so a null slot stays null in the output
     * array.
     */
    static class SpeedRecordArrayAdapter {
        static SpeedRecord[] sdk2Api(com.ss.android.ugc.networkspeed.SpeedRecord[] speedRecords) {
            if (speedRecords == null) {
                return null;
            }

            SpeedRecord[] speedRecordsAPI = new SpeedRecord[speedRecords.length];
            for (int i = 0; i < speedRecords.length; i++) {
                speedRecordsAPI[i] = SpeedRecordAdapter.sdk2Api(speedRecords[i]);
            }
            return speedRecordsAPI;
        }

         static com.ss.android.ugc.networkspeed.SpeedRecord[] api2Sdk(SpeedRecord[] speedRecords) {
            if (speedRecords == null) {
                return null;
            }

            com.ss.android.ugc.networkspeed.SpeedRecord[] speedRecordsSDK = new com.ss.android.ugc.networkspeed.SpeedRecord[speedRecords.length];
            for (int i = 0; i < speedRecords.length; i++) {
                speedRecordsSDK[i] = SpeedRecordAdapter.api2Sdk(speedRecords[i]);
            }
            return speedRecordsSDK;
        }

    }

    static class SpeedRecordQueueAdapter {
        /**
         * Copies into a new ArrayDeque in the source queue's iteration order; the source queue is
         * only read.
         */
        static Queue<SpeedRecord> sdk2Api(Queue<com.ss.android.ugc.networkspeed.SpeedRecord> speedRecords) {
            if (speedRecords == null) {
                return null;
            }
            Queue<SpeedRecord> speedRecordQueue = new ArrayDeque<>();
            for (com.ss.android.ugc.networkspeed.SpeedRecord speedRecord : speedRecords) {
                speedRecordQueue.offer(SpeedRecordAdapter.sdk2Api(speedRecord));
            }
            return speedRecordQueue;
        }

        static Queue<com.ss.android.ugc.networkspeed.SpeedRecord> api2Sdk(Queue<SpeedRecord> speedRecords) {
            if (speedRecords == null) {
                return null;
            }
            Queue<com.ss.android.ugc.networkspeed.SpeedRecord> speedRecordQueue = new ArrayDeque<>();
            for (SpeedRecord speedRecord : speedRecords) {
                speedRecordQueue.offer(SpeedRecordAdapter.api2Sdk(speedRecord));
            }
            return speedRecordQueue;
        }
    }

    static class SpeedAlgorithmAdapter {
        static SpeedAlgorithm sdk2Api(NetworkSpeedManager.SpeedAlgorithm speedAlgorithm) {
            if (speedAlgorithm == null) {
                return null;
            }
            // The conversion runs on every calculate call, so each call copies the whole history
            // queue and the record array into SDK types.
            return (listQueue, speedRecords) -> speedAlgorithm
                    .calculate(SpeedRecordQueueAdapter.api2Sdk(listQueue), SpeedRecordArrayAdapter.api2Sdk(speedRecords));
        }

        static NetworkSpeedManager.SpeedAlgorithm api2Sdk(SpeedAlgorithm speedAlgorithm) {
            if (speedAlgorithm == null) {
               return null;
            }
            return new NetworkSpeedManager.SpeedAlgorithm() {
                @Override
                public double calculate(Queue<com.ss.android.ugc.networkspeed.SpeedRecord> listQueue, com.ss.android.ugc.networkspeed.SpeedRecord[] speedRecords) throws IntelligentSpeedAlgorithm.IntelligentSpeedException {
                    // Forwards to getSpeed, so both SDK entry points go through the same exception
                    // handling.
                    return getSpeed(listQueue, speedRecords);
                }

                @Override
                public double getSpeed(Queue<com.ss.android.ugc.networkspeed.SpeedRecord> listQueue, com.ss.android.ugc.networkspeed.SpeedRecord[] speedRecords) {
                    double speed = 0D;
                    // Any exception from the wrapped algorithm or from the conversions is printed
                    // and swallowed, so the SDK receives a speed of 0 instead of an error.
                    try {
                        speed = speedAlgorithm.calculate(SpeedRecordQueueAdapter.sdk2Api(listQueue), SpeedRecordArrayAdapter.sdk2Api(speedRecords));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return speed;
                }
            };
        }
    }
}
