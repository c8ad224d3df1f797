// Stand-in for the Lynx renderer SDK's LynxResourceUtil (not served by any registry); reads a resource response's bytes.
package com.zenlafen.animax.util;

import com.zenlafen.tasm.provider.LynxResResponse;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LynxResourceUtil {
  public static byte[] readBytes(LynxResResponse response) {
    InputStream in = response.getInputStream();
    if (in == null) {
      return null;
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = stream.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } catch (IOException e) {
      return null;
    }
  }
}
