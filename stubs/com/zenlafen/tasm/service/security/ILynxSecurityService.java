// Stand-in for the Lynx renderer SDK's ILynxSecurityService (not served by any registry); checks templates before they run.
package com.zenlafen.tasm.service.security;

public interface ILynxSecurityService {
  enum LynxTasmType {
    TYPE_TEMPLATE, TYPE_DYNAMIC_COMPONENT
  }
}
