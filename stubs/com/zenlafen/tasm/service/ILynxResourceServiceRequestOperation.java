// Stand-in for the Lynx renderer SDK's ILynxResourceServiceRequestOperation (not served by any registry); a running resource-service fetch.
package com.zenlafen.tasm.service;

public interface ILynxResourceServiceRequestOperation {
  void cancel();

  ILynxResourceServiceResponse execute();
}
