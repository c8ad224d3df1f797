// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) captured audio sample, whose
// buffer holds the bytes as an array or a ByteBuffer.
package com.ss.android.vesdk.audio;

import java.nio.ByteBuffer;

public class VEAudioSample {
    private final SampleBuffer sampleBuffer;

    public VEAudioSample(SampleBuffer sampleBuffer) {
        this.sampleBuffer = sampleBuffer;
    }

    public SampleBuffer getSampleBuffer() {
        return sampleBuffer;
    }

    public interface SampleBuffer {
    }

    public static class ByteArraySampleBuffer implements SampleBuffer {
        private final byte[] byteArray;

        public ByteArraySampleBuffer(byte[] byteArray) {
            this.byteArray = byteArray;
        }

        public byte[] getByteArray() {
            return byteArray;
        }
    }

    public static class ByteBufferSampleBuffer implements SampleBuffer {
        private final ByteBuffer buffer;

        public ByteBufferSampleBuffer(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
