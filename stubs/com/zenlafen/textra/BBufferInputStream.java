// Stand-in for the Lynx renderer SDK's BBufferInputStream (not served by any registry); reads the text engine's draw commands from bytes.
package com.zenlafen.textra;

import java.nio.ByteBuffer;

public class BBufferInputStream {
  private final ByteBuffer buffer;

  public BBufferInputStream(byte[] bytes) {
    buffer = ByteBuffer.wrap(bytes);
  }

  public int available() {
    return buffer.remaining();
  }

  public byte readByte() {
    return buffer.get();
  }

  public int readInt() {
    return buffer.getInt();
  }

  public long readLong() {
    return buffer.getLong();
  }

  public float readFloat() {
    return buffer.getFloat();
  }
}
