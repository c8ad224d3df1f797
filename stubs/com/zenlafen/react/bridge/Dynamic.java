// Stand-in for the Lynx renderer SDK's Dynamic (not served by any registry); one bridge value of any type.
package com.zenlafen.react.bridge;

public interface Dynamic {
  boolean isNull();

  boolean asBoolean();

  double asDouble();

  int asInt();

  String asString();

  ReadableMap asMap();

  ReadableType getType();
}
