/*
 * Stores each header as JSON text in its own "<key>.bin" file under
 * DiskEnvironmentHelper.getHeaderDir(), and deletes files whose id-encoded time is at least seven
 * days old. Each method does nothing, or returns null, when that directory is null. Failures are
 * absorbed: readHeader returns null on a missing or unparsable file and writeHeader only logs.
 */
package com.bytedance.framwork.core.sdklib.apm6.header;

import com.bytedance.apm6.util.FileUtils;
import com.bytedance.apm6.util.IOUtils;
import com.bytedance.framwork.core.sdklib.apm6.DiskEnvironmentHelper;
import com.bytedance.framwork.core.sdklib.apm6.safety.Logger;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.File;
import java.io.FileFilter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.json.JSONObject;

public class HeaderStoreManager {
  /**
   * Holder idiom: the instance is made on the first getInstance call, and class initialization
   * makes that thread-safe.
   */
  private static class InnerHolder {
    public static final HeaderStoreManager instance = new HeaderStoreManager();
  }

  public static HeaderStoreManager getInstance() {
    return InnerHolder.instance;
  }

  void deleteExpiredFiles() {
    File dir = DiskEnvironmentHelper.getHeaderDir();

    if (dir == null) {
      return;
    }
    // The filter deletes expired files as a side effect and returns false, so no file is collected
    // and the returned array is ignored.
    dir.listFiles(new FileFilter() {
      public boolean accept(File file) {
        if (isExpired(file)) {
          FileUtils.deleteFile(file);
        }
        return false;
      }
    });
  }

  private String toFileName(String id) {
    return id + ".bin";
  }

  JSONObject readHeader(String id) {
    File dir = DiskEnvironmentHelper.getHeaderDir();

    if (dir == null) {
      return null;
    }
    byte[] bytes = FileUtils.readFileBytes(new PolarisFileWrapper(dir, toFileName(id)));
    if (bytes != null) {
      try {
        return new JSONObject(new String(bytes));
      } catch (Exception e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Expects names "<aid>_<id>.bin"; a name without ".bin" or an underscore, an id that does not
   * parse, or any throwable counts as expired, so the sweep removes such files.
   */
  public boolean isExpired(File file) {
    try {
      String timeStr = file.getName();
      int idx = timeStr.lastIndexOf(".bin");
      if (idx == -1) {
        return true;
      }
      timeStr = timeStr.substring(0, idx);
      String[] arr = timeStr.split("_");
      if (arr.length < 2) {
        return true;
      }
      // arr[1] is the text after the first underscore; for "7_131077.bin" it is 131077, whose
      // timestamp is 2.
      long id = Long.parseLong(arr[1]);
      long now = System.currentTimeMillis();
      // timeout 7 days
      return now - extractTimestamp(id) >= 604800000L;
    } catch (Throwable e) {
      return true;
    }
  }

  /**
   * Writes the bytes of header.toString() in the platform default charset, which readHeader
   * decodes back with new String(bytes).
   */
  void writeHeader(String id, JSONObject header) {
    File dir = DiskEnvironmentHelper.getHeaderDir();
    if (dir == null || header == null) {
      return;
    }
    PolarisFileWrapper file = new PolarisFileWrapper(dir, toFileName(id));
    FileChannel fc = null;
    try {
      fc = new PolarisFileOutputStreamWrapper(file).getChannel();
      fc.write(ByteBuffer.wrap(header.toString().getBytes()));
    } catch (Throwable e) {
      Logger.error("APM", "header couldn't write file" + e.getMessage());
    } finally {
      IOUtils.closeQuietly(fc);
    }
  }

  /**
   * Undoes generateId's packing: the shift drops the 16 pid bits, so 131077 >> 16 = 2. A negative
   * id gives 0, which is far enough in the past to count as expired.
   */
  private static long extractTimestamp(long id) {
    if (id < 0) {
      return 0;
    }
    return id >> 16;
  }
}
