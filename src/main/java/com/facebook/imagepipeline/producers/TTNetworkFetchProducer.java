/*
 * Downloads an encoded image through a `NetworkFetcher` and streams its bytes into a pooled
 * buffer. It reports start, intermediate events, and success, failure or cancellation to the
 * request listener. `produceResults` creates the fetch state and hands the fetcher a callback that
 * routes back into `onResponse`, `onFailure` or `onCancellation`. `onResponse` reads the network
 * stream in chunks, sometimes after copying a partial image held by a disk cache consumer, and
 * after each chunk `notifyConsumer` builds a snapshot of the buffer. The fetch state carries the
 * consumer, the listener and the throttling timestamp between these calls.
 */
package com.facebook.imagepipeline.producers;

import android.os.SystemClock;

import com.facebook.cache.disk.TempEncodedImage;
import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteBufferOutputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

@Deprecated
public class TTNetworkFetchProducer extends NetworkFetchProducer {

    private final PooledByteBufferFactory mPooledByteBufferFactory;
    private final ByteArrayPool mByteArrayPool;
    private final NetworkFetcher mNetworkFetcher;

    /**
     * Intermediate results go out only when the request enables progressive rendering and the
     * fetcher also agrees for this fetch state.
     */
    private boolean shouldPropagateIntermediateResults(FetchState fetchState) {
        if (!fetchState.getContext().getImageRequest().getProgressiveRenderingEnabled()) {
            return false;
        }
        return mNetworkFetcher.shouldPropagate(fetchState);
    }

    public void onCancellation(FetchState fetchState) {
        Map<String, String> extraMap = getExtraMap(fetchState, -1);
        fetchState.getListener().onProducerFinishWithCancellation(fetchState.getId(), "TTNetworkFetchProducer", extraMap);
        fetchState.getConsumer().onCancellation();
    }

    /**
     * Gives the fraction of the expected total when the total is known. Otherwise it gives an
     * estimate that rises toward 1 without reaching it: 50000 bytes read with unknown size gives 1
     * - e^-1, about 0.63.
     */
    protected static float calculateProgress(int i, int i2) {
        if (i2 > 0) {
            return ((float) i) / i2;
        }
        return 1.0f - ((float) Math.exp(-i / 50000.0d));
    }

    /**
     * Returns null unless the listener asks for extra data for this request. The byte count is -1
     * on failure or cancellation and the final buffer size on success.
     */
    private Map<String, String> getExtraMap(FetchState fetchState, int i) {
        if (!fetchState.getListener().requiresExtraMap(fetchState.getId())) {
            return null;
        }
        return mNetworkFetcher.getExtraMap(fetchState, i);
    }

    public void onFailure(FetchState fetchState, Throwable th) {
        Map<String, String> extraMap = getExtraMap(fetchState, -1);
        fetchState.getListener().onProducerFinishWithFailure(fetchState.getId(), "TTNetworkFetchProducer", th, extraMap);
        fetchState.getConsumer().onFailure(th);
    }

    /**
     * Start is reported before the fetch begins. The anonymous callback captures `fetchState`, so
     * each fetcher callback reaches this producer's handler for the same request.
     */
    @Override
    public void produceResults(final Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        producerContext.getListener().onProducerStart(producerContext.getId(), "TTNetworkFetchProducer");
        final FetchState fetchState = this.mNetworkFetcher.createFetchState(consumer, producerContext);
        this.mNetworkFetcher.fetch(fetchState, new NetworkFetcher.Callback() {
            @Override
            public void onCancellation() {
                TTNetworkFetchProducer.this.onCancellation(fetchState);
            }

            @Override
            public void onFailure(Throwable th) {
                TTNetworkFetchProducer.this.onFailure(fetchState, th);
            }

            @Override
            public void onResponse(InputStream inputStream, int i) throws IOException {
                TTNetworkFetchProducer.this.onResponse(fetchState, inputStream, i);
            }
        });
    }

    @Override
    protected void handleFinalResult(PooledByteBufferOutputStream pooledByteBufferOutputStream, FetchState fetchState) {
        Map<String, String> extraMap = getExtraMap(fetchState, pooledByteBufferOutputStream.size());
        fetchState.getListener().onProducerFinishWithSuccess(fetchState.getId(), "TTNetworkFetchProducer", extraMap);
        // The final notification passes the whole buffer size as offset and is never suppressed,
        // so the consumer always receives the completed image with the final flag.
        notifyConsumer(pooledByteBufferOutputStream, true, fetchState.getConsumer(), pooledByteBufferOutputStream.size(), false);
    }

    /**
     * The same objects go to the superclass and are also kept here, because the overridden methods
     * use them directly.
     */
    public TTNetworkFetchProducer(PooledByteBufferFactory pooledByteBufferFactory, ByteArrayPool byteArrayPool, NetworkFetcher networkFetcher) {
        super(pooledByteBufferFactory, byteArrayPool, networkFetcher);

        this.mPooledByteBufferFactory = pooledByteBufferFactory;
        this.mByteArrayPool = byteArrayPool;
        this.mNetworkFetcher = networkFetcher;
    }

    private void maybeHandleIntermediateResult(PooledByteBufferOutputStream pooledByteBufferOutputStream, FetchState fetchState, int curResponseSize) {
        long currentTimeMs = SystemClock.uptimeMillis();
        // Throttles delivery to one intermediate result per 100 ms of uptime. With the last
        // delivery at 1000 ms, a chunk at 1060 ms is suppressed (60 < 100), and one at 1120 ms is
        // delivered and moves the timestamp to 1120.
        if (shouldPropagateIntermediateResults(fetchState) && currentTimeMs - fetchState.getLastIntermediateResultTimeMs() >= 100) {
            fetchState.setLastIntermediateResultTimeMs(currentTimeMs);
            fetchState.getListener().onProducerEvent(fetchState.getId(), "TTNetworkFetchProducer", "intermediate_result");
            notifyConsumer(pooledByteBufferOutputStream, false, fetchState.getConsumer(), curResponseSize, false);
            return;
        }
        // Suppressed chunks are still passed on with `isEmpty` set, so a disk cache consumer sees
        // every partial buffer while `onNewResult` is skipped.
        notifyConsumer(pooledByteBufferOutputStream, false, fetchState.getConsumer(), curResponseSize, true);
    }

    @Override
    protected void onResponse(FetchState fetchState, InputStream inputStream, int responseSizeInBytes) throws IOException {
        int nread;
        PooledByteBufferOutputStream pooledOutputStream;
        // One 16 KB array borrowed from the pool serves both the cached prefix and the network
        // stream, and it is returned on every exit path.
        byte[] byteArray = this.mByteArrayPool.get(16384);
        EncodedImage tempResult = null;
        // A valid partial image held by a disk cache consumer is prepended only when the response
        // length is known. Its size is added to the expected total so progress stays a fraction of
        // the whole image: 4000 cached bytes plus 6000 from the network give 10000, and after the
        // first 2000 network bytes progress is 0.6.
        if (responseSizeInBytes > 0) {
            if ((fetchState.getConsumer() instanceof TTDiskCacheProducer.DiskCacheConsumer)) {
                if ((((TTDiskCacheProducer.DiskCacheConsumer) fetchState.getConsumer()).getTempEncodedImage() != null) && EncodedImage.isValid(tempResult = ((TTDiskCacheProducer.DiskCacheConsumer) fetchState.getConsumer()).getTempEncodedImage())) {
                    responseSizeInBytes += tempResult.getSize();
                }
            }
            pooledOutputStream = this.mPooledByteBufferFactory.newOutputStream(responseSizeInBytes);
            if (tempResult != null) {
                InputStream tempInputStream = null;
                try {
                    tempInputStream = tempResult.getInputStream();
                    if (tempInputStream != null) {
                        while (((nread = tempInputStream.read(byteArray)) > 0)) {
                            pooledOutputStream.write(byteArray, 0, nread);
                        }
                    }
                } catch (Exception e) {
                    // A failure while copying the cached prefix fails the fetch, since the network data alone is incomplete.
                    this.mByteArrayPool.release(byteArray);
                    pooledOutputStream.close();
                    throw new IOException(e);
                } finally {
                    if (tempInputStream != null) {
                        try {
                            tempInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        } else {
            // With an unknown length the stream grows on demand and no cached prefix is copied.
            pooledOutputStream = this.mPooledByteBufferFactory.newOutputStream();
        }
        try {
            while (true) {
                int nread2 = inputStream.read(byteArray);
                // `read` returns -1 at end of stream. Zero-length reads are skipped without
                // notifying anyone.
                if (nread2 < 0) {
                    break;
                } else if (nread2 > 0) {
                    pooledOutputStream.write(byteArray, 0, nread2);
                    // The offset passed on is the buffer size before this chunk, which is where
                    // the new bytes start.
                    maybeHandleIntermediateResult(pooledOutputStream, fetchState, pooledOutputStream.size() - nread2);
                    fetchState.getConsumer().onProgressUpdate(calculateProgress(pooledOutputStream.size(), responseSizeInBytes));
                }
            }
            // The fetcher is told the total byte count, including any cached prefix, before the
            // final result is delivered.
            this.mNetworkFetcher.onFetchCompletion(fetchState, pooledOutputStream.size());
            handleFinalResult(pooledOutputStream, fetchState);
        } finally {
            this.mByteArrayPool.release(byteArray);
            pooledOutputStream.close();
        }
    }

    /**
     * Wraps the current buffer contents in a new reference, so each call builds a separate
     * snapshot. Both the image and the reference are closed on exit.
     */
    private void notifyConsumer(PooledByteBufferOutputStream targetResultBytes, boolean isFinal, Consumer<EncodedImage> consumer, int offset, boolean isEmpty) {
        CloseableReference ref = CloseableReference.of(targetResultBytes.toByteBuffer());
        EncodedImage result = null;
        try {
            // A disk cache consumer receives a `TempEncodedImage` carrying the offset of the
            // newest bytes; other consumers get a plain `EncodedImage`.
            if ((consumer instanceof TTDiskCacheProducer.DiskCacheConsumer)) {
                result = new TempEncodedImage(ref);
                ((TempEncodedImage) result).setOffset(offset);
            } else {
                result = new EncodedImage(ref);
            }
            result.parseMetaData();
            // The disk cache consumer is handed every snapshot, including those with `isEmpty`
            // set.
            if ((consumer instanceof TTDiskCacheProducer.DiskCacheConsumer)) {
                ((TTDiskCacheProducer.DiskCacheConsumer) consumer).onTempResultImpl(result, isFinal);
            }
            if (!isEmpty) {
                // Status 1 marks the last result and 0 an intermediate one.
                consumer.onNewResult(result, isFinal ? 1 : 0);
            }
        } finally {
            EncodedImage.closeSafely(result);
            CloseableReference.closeSafely(ref);
        }
    }
}
