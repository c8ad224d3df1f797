package com.bytedance.ies.abmock.datacenter;

import com.bytedance.ies.abmock.datacenter.mock.IConfigMock;

/** Host hook for mocking experiment values in debug builds. */
public interface Provider {
    IConfigMock getConfigMock();

    boolean isSupportMock();
}
