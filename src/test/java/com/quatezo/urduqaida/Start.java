/*
 * Gives the tests a path through the app. launch asks the package manager for the launcher intent,
 * open turns any intent into a shown activity by the class name it carries, and started polls for
 * the intent a screen fires next. knowMedia must run before any screen creates a MediaPlayer, and
 * launch calls it itself. The start test runs this path once and prints each screen it reaches.
 */
package com.quatezo.urduqaida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric, its host here, as a user does: the launcher activity that the
 * manifest names, then the menu it opens. Run with `mvn -q test -Dtest=Start`. The tests follow
 * the app from screen to screen with its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Robolectric's MediaPlayer prepares only media the host knows: every raw file is known. */
    static void knowMedia() {
        // An empty MediaInfo for every source lets each raw resource prepare instead of failing as
        // unknown media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The launcher activity, found as the home screen finds it, shown. */
    static Activity launch() throws Exception {
        knowMedia();
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    /** Shows the activity that an intent names, as Android does when it is started. */
    static ActivityController<?> open(Intent intent) throws Exception {
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible, so the screen is
        // fully shown before any check.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup();
    }

    /** The next screen that the app started, waiting up to 10 s for it, or null. */
    static Intent started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // 200 polls, 50 ms apart, make the 10 s limit.
        for (int i = 0; intent == null && i < 200; i++) {
            Thread.sleep(50);
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** A finger's tap on the middle of a view, sent through its window. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down, then up, at the view's centre in window coordinates, so the touch lands on
            // whatever view the window finds there, as a finger's would.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // Runs the work the tap posted to the main looper, such as the click callback, before the
        // caller checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        System.out.println("started " + splash.getLocalClassName() + ", waiting for the menu");
        System.out.println("opened " + open(started(splash)).get().getLocalClassName());
    }
}
