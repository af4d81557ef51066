package com.ixtemex.yhlm.aligames;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
