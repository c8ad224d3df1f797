package com.bytedance.ies.abmock.datacenter.mock;

/** Mocked experiment values by key. */
public interface IConfigMock {
    boolean enable();

    Object get(String key);
}
