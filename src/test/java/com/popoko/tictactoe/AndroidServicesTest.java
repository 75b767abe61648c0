/*
 * Exercises the Android flavour's services by building AppGraph on a Robolectric activity, then
 * checking the dialogs, intents, game-thread work and margins they produce. Before each test,
 * Gdx.app is swapped for a proxy that only queues postRunnable tasks and notes exit calls, so
 * nothing reaches the game thread until a test calls runGameThread. Each test calls start() before
 * it reads the activity's shadow. It clicks dialog buttons through click(), which drains the main
 * looper, and then checks started intents, queued work or shadow state.
 */
package com.popoko.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.AppGraph;
import app.ui.MenuGroup;
import app.ui.RatingDialog;
import config.NetworkClient;
import world.WorldPxMargin;

/**
 * The Android flavour through the services the launcher's graph creates. libGDX's Android
 * backend needs EGL, which Robolectric lacks, so the graph is built from a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidServicesTest {
    /** Work posted to the game thread. */
    private final List<Runnable> gameThread = new ArrayList<>();
    /**
     * Set once Gdx.app.exit is called through the proxy and never cleared; JUnit makes a fresh
     * instance for each test, so it starts false every time.
     */
    private boolean exited;
    /**
     * Set only by start(); tests read started activities and the package manager from its shadow,
     * so they must call start() first.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // The handler returns null for every method, so an Application method with a primitive
        // return type would throw NullPointerException if called; only postRunnable and exit have
        // effects here.
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                new Class<?>[] {Application.class}, (proxy, method, args) -> {
                    // Tasks are queued and not run, letting a test check the state before and
                    // after the game thread does its work.
                    if (method.getName().equals("postRunnable")) {
                        gameThread.add((Runnable) args[0]);
                    }
                    // The |= keeps the flag true after the first exit call, whatever is called
                    // later.
                    exited |= method.getName().equals("exit");
                    return null;
                });
    }

    private AppGraph start() {
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new AppGraph(activity);
    }

    private void runGameThread() {
        // Iterates over a copy, so a task that posts more work grows the list without a
        // ConcurrentModificationException; such new tasks wait for the next call. Tasks are never
        // removed, so a second call would run every task again.
        for (Runnable task : new ArrayList<>(gameThread)) {
            task.run();
        }
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // A click on an AlertDialog button reaches its listener and the dismissal through the main
        // looper, so idling it makes both happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareOpensPlainTextChooserThenCallsBack() {
        // A one-element array, because the lambda may only capture effectively final locals.
        boolean[] done = {false};
        // The service first shows a dialog; only its positive button leads to the chooser and the
        // callback.
        start().shareService.share("I won", null, 0, null, null, () -> done[0] = true);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        // getNextStartedActivity hands back and consumes the earliest intent the activity started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("I won", share.getStringExtra(Intent.EXTRA_TEXT));
        // The callback has run without runGameThread, so it is not deferred to the game thread.
        assertTrue(done[0]);
    }

    @Test
    public void yesRunsTheActionOnTheGameThreadAndNoDoesNot() {
        AppGraph graph = start();
        int[] runs = {0};
        graph.dispatcher.showConfirmDialog(null, "Resign?", () -> runs[0]++, "Game");
        // The first dialog is refused and the second accepted.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        graph.dispatcher.showConfirmDialog(null, "Resign?", () -> runs[0]++, "Game");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Still zero after the accepted click: the action was only posted to the game-thread
        // queue.
        assertEquals(0, runs[0]);
        runGameThread();
        // Running the queue gives exactly one run, so the refused dialog posted no action.
        assertEquals(1, runs[0]);
    }

    @Test
    public void noticeButtonRunsItsOwnChoice() {
        AppGraph graph = start();
        List<String> chosen = new ArrayList<>();
        MenuGroup group = new MenuGroup("Title", "Text");
        for (String label : new String[] {"a", "b", "c"}) {
            // The enhanced for loop gives each iteration its own label, so each item records its
            // own letter.
            group.items.add(new MenuGroup.MenuItem(label, () -> chosen.add(label)));
        }
        graph.dispatcher.showNotification(null, group);
        // With three items, the neutral button is expected to run the third one, "c", and only
        // once the game-thread queue runs.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        runGameThread();
        assertEquals(List.of("c"), chosen);
    }

    @Test
    public void ratePromptFollowsTheLocaleWithTheAppName() {
        // Set before start() so the graph is built against French resources.
        RuntimeEnvironment.setQualifiers("fr");
        start().ratePrompt.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast holds only while the rate prompt is a w3.RateDialog, an AlertDialog subclass
        // that the shadow records as the latest dialog.
        assertTrue(((w3.RateDialog) ShadowAlertDialog.getLatestAlertDialog()).params.message
                .startsWith("Si vous aimez Tic Tac Toe, "));
    }

    @Test
    public void promotionPositiveOpensStorePageWithReferrerNegativeDismisses() {
        AndroidServices services = start().android;
        RatingDialog dialog = services.promotion("Try Gomoku", "Get", "Later", "com.example.gomoku");
        dialog.show();
        // Negative first: the dialog closes and starts nothing, so assertNull finds no intent.
        dialog.negativeButton.performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh dialog is built for the positive path because the first one was dismissed.
        dialog = services.promotion("Try Gomoku", "Get", "Later", "com.example.gomoku");
        dialog.show();
        assertEquals(0xFF1E88E5, dialog.positiveButton.getCurrentTextColor());
        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        // The expected referrer, com_popoko_tictactoe, is this test's package name with the dots
        // turned to underscores.
        assertEquals("market://details?id=com.example.gomoku&referrer=com_popoko_tictactoe",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void installedAppCheck() {
        AndroidServices services = start().android;
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.gomoku";
        // Registers the package with Robolectric's package manager shadow; com.example.chess is
        // never registered, so the checker must report it missing.
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertTrue(services.appChecker.isInstalled("com.example.gomoku", null));
        assertFalse(services.appChecker.isInstalled("com.example.chess", null));
    }

    @Test
    public void instantAppPromptAsksToInstallAndExitLeaves() {
        AppGraph graph = start();
        graph.instantApp.show();
        // show() reaches the r6.InstantApps prompt, whose static fields keep the last request's
        // activity, intent and request code.
        assertEquals(activity, r6.InstantApps.activity);
        assertEquals(Intent.ACTION_VIEW, r6.InstantApps.postInstallIntent.getAction());
        assertEquals(8989, r6.InstantApps.requestCode);
        // exitApp must reach Gdx.app.exit, which the proxy notes in exited.
        graph.exitHandler.exitApp();
        assertTrue(exited);
    }

    @Test
    public void marginsFollowTheDensity() {
        // At xxhdpi one dp is three pixels, so the expected 81 and 144 correspond to 27 and 48 dp.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        AppGraph graph = start();
        // The tier is changed on the same graph between the two create() calls and the top margin
        // drops to zero, so create() reads the tier each time.
        graph.tier.set(NetworkClient.PAID);
        WorldPxMargin.Value value = graph.margins.create();
        assertEquals(81f, value.margin.left, 0f);
        assertEquals(144f, value.margin.top, 0f);
        graph.tier.set(NetworkClient.FREE);
        assertEquals(0f, graph.margins.create().margin.top, 0f);
    }
}
