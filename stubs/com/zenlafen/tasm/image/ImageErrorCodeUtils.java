// Stand-in for the Lynx renderer SDK's ImageErrorCodeUtils (not served by any registry); sorts image load failures into error codes.
package com.zenlafen.tasm.image;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageErrorCodeUtils {
  public static final int UNKNOWN = 0;
  public static final int NOT_FOUND = 1;
  public static final int IO = 2;
  public static final int OUT_OF_MEMORY = 3;

  public static int checkImageException(Throwable throwable) {
    if (throwable instanceof FileNotFoundException) {
      return NOT_FOUND;
    } else if (throwable instanceof IOException) {
      return IO;
    } else if (throwable instanceof OutOfMemoryError) {
      return OUT_OF_MEMORY;
    }
    return UNKNOWN;
  }

  public static int checkImageExceptionCategory(int code) {
    return code;
  }
}
