package com.renverex.da.easynightlamp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
