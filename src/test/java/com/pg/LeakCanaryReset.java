package com.pg;

import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates the app anew for each test in one process, while LeakCanary keeps its watcher in
 * static state and refuses a second install: forget it before each test's application is created.
 */
public class LeakCanaryReset implements TestEnvironmentLifecyclePlugin {

    /**
     * Runs before each test's application is created, so the app's LeakCanary install never finds
     * an earlier watcher.
     */
    @Override
    public void onSetupApplicationState() {
        LeakCanaryInternals.installedRefWatcher = null;
    }
}
