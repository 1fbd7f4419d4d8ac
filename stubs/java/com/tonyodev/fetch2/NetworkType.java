package com.tonyodev.fetch2;

/** Stand-in for fetch2's NetworkType (the fetch2 download library is not served): where downloads may run. */
public enum NetworkType {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
