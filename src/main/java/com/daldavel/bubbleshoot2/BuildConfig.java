package com.daldavel.bubbleshoot2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
