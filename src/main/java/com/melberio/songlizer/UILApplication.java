/*
 * Holds one process-wide Otto event bus in a static field, shared through a static getter.
 */
package com.melberio.songlizer;

import android.app.Application;

import com.squareup.otto.Bus;

public class UILApplication extends Application {

    private static final Bus eventBus = new Bus();

    public static Bus getEventBus() {
        return eventBus;
    }
}
