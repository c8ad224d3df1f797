package com.lemon.librespool.model.gen;

public enum HttpMethod {
    GET,
    POST,
}
