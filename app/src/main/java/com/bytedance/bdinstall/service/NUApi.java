package com.bytedance.bdinstall.service;

/**
 * The API wrapper of the new-user mode service.
 */
public interface NUApi {
}
