package edu.zenveza.firstgrade.geometry.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
