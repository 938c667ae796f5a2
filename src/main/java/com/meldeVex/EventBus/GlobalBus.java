package com.meldeVex.EventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus that screens and dialogs share to tell each other about changes.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}
