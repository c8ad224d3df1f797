// Stand-in for the Lynx renderer SDK's ILynxResourceServiceResponse (not served by any registry); the answer to one resource-service fetch.
package com.zenlafen.tasm.service;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface ILynxResourceServiceResponse {
  String getSourceType();

  String getFrom();

  String getCharset();

  boolean getHasBeenPaused();

  boolean isCache();

  Object getImage();

  boolean getIsDataTypeEmpty();

  long getVersion();

  String getErrorInfoString();

  boolean isPreloaded();

  String getSuccessFetcher();

  byte[] provideBytes();

  String getDataType();

  boolean isCanceled();

  Map<String, Long> getPerformanceInfo();

  String getFilePath();

  boolean isRequestReused();

  String getOriginFrom();

  boolean isSucceed();

  InputStream provideInputStream();

  File provideFile();

  int getErrorCode();
}
