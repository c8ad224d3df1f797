package com.lemon.librespool.model.gen;

/** The app part of the resource pool's {@link Config}. */
public final class AppConfig {
}
