package com.zenmerel.yidiantiangong.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backendstub.BackendServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** One backend stand-in for the whole test run (RetrofitHelper keeps its services), and waiting on the main looper. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = new BackendServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("yidiantiangong.server", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive from the io threads), for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
