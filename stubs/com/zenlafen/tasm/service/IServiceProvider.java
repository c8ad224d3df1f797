// Stand-in for the Lynx renderer SDK's IServiceProvider (not served by any registry); renders nothing.
package com.zenlafen.tasm.service;

public interface IServiceProvider {
}
