/*
 * Base for Robolectric app tests: one book server shared by every test class in the JVM, the list
 * of activities each test launched, and helpers to launch activities by intent and to wait for
 * answers that come back on other threads. Tear-down destroys those activities and resets shared
 * app state so one test does not leak into the next.
 */
package com.welvotra.fiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatDelegate;

import bookserver.BookServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in book server once and points api.base.url at it before the app is created;
 * launches activities as the system would and destroys them after each test.
 */
public abstract class AppTestSupport {
    /**
     * Static so it outlives a single test class; the null check in startServer starts it once per
     * JVM.
     */
    protected static BookServer server;
    /**
     * Kept per test instance so tearDownApp destroys exactly what this test launched.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Later classes find it running and reuse both the server and the system property.
        if (server == null) {
            server = new BookServer(0);
            server.start();
            // A system property, so anything in this JVM that reads api.base.url afterwards gets
            // the server's address.
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    /** Starts the activity the manifest names for this intent (the launcher's when null). */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) throws Exception {
        if (intent == null) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        // Resolving through the package manager picks the class the manifest names, so the intent
        // decides the activity, not the caller.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        // Registered before setup so it is torn down even if setup throws.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(name), intent);
        launched.add(controller);
        // setup takes the activity through create, start, post-create, resume and visible; get
        // returns that live activity.
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Twenty seconds of wall time, counted from this call.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs main-looper work that background answers posted, then checks the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in 20 s");
            }
            // The short sleep lets network threads make progress between idles.
            Thread.sleep(10);
        }
    }

    @After
    public void tearDownApp() {
        for (ActivityController<?> controller : launched) {
            // Activities a test already destroyed are skipped, so each is destroyed once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Drains callbacks posted during destruction before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Sticky events would otherwise reach the next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        // Restores the default night mode in case a test changed it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
