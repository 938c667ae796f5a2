/*
 * Owns the one stub API server and a lazily started chat server for the test JVM, points the app's
 * server properties at them, and lets tests switch its data folder, clear and read recorded
 * requests, and wait on the main looper. The static block fixes the order: start the server,
 * publish its URL, then make Retrofit pick main-thread callbacks, all before any app network class
 * reads them. until is the polling loop that awaitRequest builds on.
 */
package com.meldeVex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldeVex.stubs.ApiServer;
import com.meldeVex.stubs.ChatServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/**
 * The API stand-in for tests: one ApiServer (per Robolectric sandbox, which is one per JVM unless tests ask for
 * different graphics/looper modes), started when this class loads. Touch it (e.g. {@link #reset()} in @Before)
 * before any app class loads Network.ApiClient, whose hosts are static finals read from {@code classroom.server}.
 */
public final class StandIn {

    /** The sample data that whoever runs the app gets. */
    public static final File DATA = new File("stubs/apiserver/data");
    /** Tests' own data folders, e.g. {@code status300}: a different answer for the same request. */
    public static final File TEST_DATA = new File("src/test/resources/standin");

    public static final ApiServer API;
    private static ChatServer chat;

    static {
        try {
            API = ApiServer.start(0, DATA);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("classroom.server", API.baseUrl());
        System.setProperty("classroom.s3", API.baseUrl());
        System.setProperty("classroom.vimeo", API.baseUrl());
        mainThreadCallbacks();
    }

    private StandIn() {
    }

    /**
     * Retrofit picks Android's main-thread callback executor only when java.vm.name is "Dalvik"; under Robolectric
     * it would call back on OkHttp's threads, where the app's toasts and dialogs fail. It reads the name once, when
     * its Platform loads: load it now as the device would, then put the name back (OkHttp must still see a JVM).
     */
    private static void mainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            // A null executor means Retrofit's Platform had already loaded under the JVM name and
            // kept the non-main-thread choice; failing here names the cause instead of letting
            // callbacks land on OkHttp threads.
            if (new Retrofit.Builder().baseUrl(API.baseUrl()).build().callbackExecutor() == null) {
                throw new IllegalStateException("Retrofit was loaded before StandIn: touch StandIn first");
            }
        } finally {
            // Restored in finally so that even a failed check leaves the JVM name that OkHttp
            // needs.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Back to the sample data, with no requests recorded. */
    public static void reset() {
        API.setDataDir(DATA);
        // Clearing the log means awaitRequest and the request counts see only this test's traffic.
        API.clearRequests();
    }

    /** Answers from now on come from src/test/resources/standin/{name}. */
    public static void useData(String name) {
        API.setDataDir(new File(TEST_DATA, name));
    }

    /** The chat stand-in, started on first use; MessageActivity reads {@code classroom.chat} in onCreate. */
    public static synchronized ChatServer chat() {
        // synchronized plus the null check start at most one chat server per JVM; the property is
        // set only after start succeeds.
        if (chat == null) {
            try {
                chat = ChatServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("classroom.chat", chat.url());
        }
        return chat;
    }

    /** The first request whose path ends with pathEnd (e.g. "user/create-password"), waiting up to 10 s. */
    public static ApiServer.Recorded awaitRequest(String pathEnd) {
        // A one-slot array lets the lambda hand the match out, since captured locals must be
        // effectively final.
        ApiServer.Recorded[] found = new ApiServer.Recorded[1];
        try {
            until(() -> {
                for (ApiServer.Recorded r : API.requests()) {
                    if (r.path.endsWith(pathEnd)) {
                        found[0] = r;
                        return true;
                    }
                }
                return false;
            }, "a request to " + pathEnd);
        } catch (AssertionError e) {
            // Appends every recorded request to the timeout message, so a failure shows what was
            // sent instead.
            throw new AssertionError(e.getMessage() + "; got " + API.requests());
        }
        return found[0];
    }

    /** Runs the main looper (where Retrofit delivers replies) until condition holds, for up to 10 s. */
    public static void until(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check runs any reply already posted, so a condition that depends
            // on a callback can become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
