package com.zenmerel.yidiantiangong.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backendstub.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** One backend stand-in for the whole test run (RetrofitHelper keeps its services), and waiting on the main looper. */
public final class TestBackend {
    private static BackendServer server;
    /** RxUtil's io work runs here, counted from its hand-over, so that a wait knows when no request is still on its way. */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static final Executor IO = task -> {
        PENDING.incrementAndGet();
        POOL.execute(() -> {
            try {
                task.run();
            } finally {
                PENDING.decrementAndGet();
            }
        });
    };

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(IO));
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

    /**
     * Runs the main looper until no request is on its way and the condition holds, for at most 10 s; with the
     * condition {@code () -> true} it lets the screen settle.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            boolean quiet = PENDING.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && PENDING.get() == 0 && condition.getAsBoolean()) {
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
