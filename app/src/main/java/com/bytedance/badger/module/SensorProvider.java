package com.bytedance.badger.module;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.badger.data.BadgerResult;
import com.bytedance.badger.data.DataJson;
import com.bytedance.badger.service.SensorDataService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Binds to SensorDataService and waits up to three seconds for one collection result. Each outcome
 * maps to its own failure code, from -1000 to -1005.
 */
public class SensorProvider extends BadgerInternalModuleBase {

    @Override
    protected BadgerResult computeResult(Context context, String paramsJsonString) {
        // --- Main thread guard ---
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Blocking here would stall the main looper, which also delivers the connection
            // callbacks, so the wait could only time out.
            return new BadgerResult.Failure(-1000, "cannot be called on the main thread.");
        }

        final CountDownLatch latch = new CountDownLatch(1);
        // One-element arrays let the connection and its worker thread hand values back. The latch
        // countDown makes those writes visible here once await returns.
        final JSONObject[] resultObject = new JSONObject[1];
        final String[] resultError = new String[1];

        // --- Service Connection ---
        // The connection gets the Service instance and triggers collection.
        final SensorServiceConnection connection = new SensorServiceConnection(this, resultObject, latch, resultError);

        // --- Bind to the Service ---
        Intent serviceIntent = new Intent(context, SensorDataService.class);
        boolean bound = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);

        if (!bound) {
            // Without a binding no collection can start, so the call fails at once rather than
            // waiting out the timeout. The connection is still registered and must be released.
            context.unbindService(connection);
            return new BadgerResult.Failure(-1001, "Failed to bind to Service.");
        }

        // --- Wait for Result or Timeout ---
        try {
            // The three seconds cover binding, thread start and sampling three readings from each
            // sensor.
            boolean awaitStatus = latch.await(3, TimeUnit.SECONDS);
            if (!awaitStatus) {
                return new BadgerResult.Failure(-1002, "Timeout waiting for sensor data.");
            }

            // Process the final result.
            if (resultError[0] != null) {
                // The error is checked first, so if both slots were set, the error wins.
                return new BadgerResult.Failure(-1003, "collection error: " + resultError[0]);
            }

            if (resultObject[0] != null) {
                return new BadgerResult.Success(new DataJson(resultObject[0]));
            }

            return new BadgerResult.Failure(-1004, "Unknown error: received no data or error after wait.");

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The interrupt flag is restored so callers further up still see the interruption.
            return new BadgerResult.Failure(-1005, "Thread interrupted while waiting for sensor data.");
        } finally {
            // --- Unbind from the Service ---
            // Unbind after we are done, regardless of success or failure.
            context.unbindService(connection);
        }
    }

}
