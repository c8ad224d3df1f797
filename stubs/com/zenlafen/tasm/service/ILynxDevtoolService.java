// Stand-in for the Lynx renderer SDK's ILynxDevtoolService (not served by any registry); the dev tool's switches.
package com.zenlafen.tasm.service;

import java.util.Set;

public interface ILynxDevtoolService {
  Set<String> getDevtoolGroupEnv(String key);

  void setDevtoolGroupEnv(String key, Set<String> value);

  void setDevtoolEnv(String key, Object value);

  boolean getDevtoolBooleanEnv(String key, Boolean defaultValue);

  int getDevtoolIntEnv(String key, Integer defaultValue);
}
