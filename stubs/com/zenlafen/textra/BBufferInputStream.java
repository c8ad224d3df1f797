// Stand-in for the Lynx renderer SDK's BBufferInputStream (not served by any registry); reads the text engine's draw commands from bytes.
package com.zenlafen.textra;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class BBufferInputStream extends DataInputStream {
  public BBufferInputStream(byte[] bytes) {
    super(new ByteArrayInputStream(bytes));
  }
}
