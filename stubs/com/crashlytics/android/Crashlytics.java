package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash-reporting kit, a service that is not rebuilt here: a plain
 * kit that Fabric.with can be given. It reports nothing.
 */
public class Crashlytics {
}
