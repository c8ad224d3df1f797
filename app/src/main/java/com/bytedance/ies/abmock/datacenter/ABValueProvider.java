package com.bytedance.ies.abmock.datacenter;

/** The experiment (AB) values the client received, by key; null for an unknown key. */
public interface ABValueProvider {
    Object get(String key);
}
