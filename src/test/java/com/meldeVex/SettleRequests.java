/*
 * Waits after each test while any thread's name starts with a running OkHttp call's prefix,
 * polling every 5 ms, so replies still on their way are posted before the next test's setup
 * empties the main looper.
 */
package com.meldeVex;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Between tests (surefire's listener): lets the app's calls that a test left in flight hand over their replies
 * before the next test starts. Retrofit posts a reply to the main looper; posted while the next test's application
 * is being set up, it would run there on the last test's views. Robolectric empties the main looper when a test
 * starts, so a reply posted before that is dropped. OkHttp names its thread after the URL while a call runs, up to
 * the hand-over.
 */
public class SettleRequests extends RunListener {

    @Override
    public void testFinished(Description description) throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        // The deadline bounds the wait: a call that never ends costs each following test at most 3
        // s, and the loop then ends without failing.
        while (callInFlight() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
    }

    private static boolean callInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }
}
