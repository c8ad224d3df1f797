package com.lemon.librespool.model.gen;

public enum VideoResourceType {
}
