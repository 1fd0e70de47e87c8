/*
 * Walks every screen of the app through Robolectric, following the same intents the screens start.
 * The helper target resolves an intent to an activity class through the package manager, open
 * builds that class with the same intent and runs it up to visible, and next reads the following
 * intent the screen started from its shadow queue. Each test chains these calls: it opens a
 * screen, acts on it, reads the intent the screen started, resolves it and often opens that too.
 * The @Before hook runs before every test, so every start in every test must match a declared
 * filter.
 */
package com.soltedex.idogh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import java.security.Permission;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each job of the app, through its screens as the manifest joins them: every intent a screen
 * starts is resolved by the package manager, and an action that no filter declares throws.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String MENU = "com.soltedex.idogh.MENUACTIVITY";
    private static final String BROWSER = "com.soltedex.idogh.MENUMBROWSERACTIVITY";

    /**
     * the test application, shared by every helper; its package manager and shadow are the ones
     * the screens use
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startsFailLikeOnADevice() {
        // with checking on, startActivity throws for an intent that nothing in the manifest
        // resolves, so a wrong action string fails the test at the click
        shadowOf(app).checkActivities(true);
    }

    /**
     * resolves with no flags and loads the activity by its class name; asSubclass throws if the
     * resolved class is not an Activity
     */
    private Class<? extends Activity> target(Intent intent) throws Exception {
        assertNotNull("no screen was started", intent);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen answers " + intent, info);
        return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    }

    /** the screen an intent reaches, created and shown as the system would */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // the intent is passed to buildActivity so getIntent() inside onCreate sees its extras,
        // such as "url"; setup runs create, start, resume and makes the window visible
        T screen = (T) Robolectric.buildActivity(target(intent), intent).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }

    /** the next intent the screen started, waiting up to ms for its timer thread */
    private static Intent next(Activity screen, long ms) throws InterruptedException {
        // with ms 0 the deadline equals the current time, so the loop body never runs and there is
        // a single check; with 3000 it polls about sixty times at 50 ms
        long end = System.currentTimeMillis() + ms;
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start gives null
        Intent started = shadowOf(screen).getNextStartedActivity();
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            started = shadowOf(screen).getNextStartedActivity();
        }
        return started;
    }

    private static void pressMenuKey(Activity screen) {
        // only the key-down half is sent, which is the event the screens override
        screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
    }

    /** clicks the entry and checks that it opens the in-app browser on the link and closes the panel */
    private Activity assertOpensBrowser(Activity panel, int entry, String link) throws Exception {
        panel.findViewById(entry).performClick();
        // a wait of 0 is enough because click handlers start their screen on the same thread
        Intent started = next(panel, 0);
        assertEquals(MenuMbrowserActivity.class, target(started));
        assertEquals(link, started.getStringExtra("url"));
        assertTrue(panel.isFinishing());
        // returns the opened browser so callers can inspect its WebView
        return open(started);
    }

    /** back and the menu key both close a submenu and reopen the main menu */
    private void assertBackAndMenuKeyReopenMainMenu(String action) throws Exception {
        Activity panel = open(new Intent(action));
        panel.onBackPressed();
        assertEquals(MenuActivity.class, target(next(panel, 0)));
        assertTrue(panel.isFinishing());
        // a fresh instance, because the first one was finished by back
        panel = open(new Intent(action));
        pressMenuKey(panel);
        assertEquals(MenuActivity.class, target(next(panel, 0)));
        assertTrue(panel.isFinishing());
    }

    @Test
    public void launcherReachesMainScreenThroughBothSplashes() throws Exception {
        // setPackage narrows resolution to this app, so the launcher entry found is its own
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        Activity screen = open(launch);
        assertEquals(SplashActivity.class, screen.getClass());
        // each wait is longer than the splash timer it covers; the second splash gets 6000 ms
        Intent started = next(screen, 3000);
        assertEquals(SplashActivity2.class, target(started));
        screen = open(started);
        started = next(screen, 6000);
        assertEquals(MainActivity.class, target(started));
        open(started);
    }

    @Test
    public void pausingEitherSplashStopsTheChain() throws Exception {
        // resumed but not made visible: a cold first window can outlast the 800 ms delay
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // pausing must finish the splash and cancel its pending start; the null after 1500 ms
        // shows nothing fired late
        splash.pause();
        assertTrue(splash.get().isFinishing());
        assertNull(next(splash.get(), 1500));
        ActivityController<SplashActivity2> second = Robolectric.buildActivity(SplashActivity2.class).setup();
        second.pause();
        assertTrue(second.get().isFinishing());
        assertNull(next(second.get(), 3500));
    }

    @Test
    public void mainScreenMenuKeyOpensMenuAndBackOpensExitPrompt() throws Exception {
        Activity main = open(new Intent("com.soltedex.idogh.MAINACTIVITY"));
        pressMenuKey(main);
        assertEquals(MenuActivity.class, target(next(main, 0)));
        main.onBackPressed();
        assertEquals(ExitActivity.class, target(next(main, 0)));
        // back on the main screen leaves it running, so the exit prompt can decide whether to quit
        assertFalse(main.isFinishing());
    }

    @Test
    public void mainMenuEntriesOpenTheirScreensAndCloseTheMenu() throws Exception {
        // the array index is the list position: entries 2 to 5 all open the browser and the rest
        // open submenus
        Class<?>[] screens = {MenuMoreActivity.class, MenuMfeaturesActivity.class, MenuMbrowserActivity.class,
                MenuMbrowserActivity.class, MenuMbrowserActivity.class, MenuMbrowserActivity.class,
                MenuMfollowActivity.class};
        for (int position = 0; position < screens.length; position++) {
            Activity menu = open(new Intent(MENU));
            ((ListView) menu.findViewById(R.id.navList)).performItemClick(null, position, position);
            Intent started = next(menu, 0);
            assertEquals("entry " + position, screens[position], target(started));
            // the "url" extra must be present exactly for the browser entries, for example true at
            // position 3 and false at position 0
            assertEquals(screens[position] == MenuMbrowserActivity.class, started.hasExtra("url"));
            assertTrue(menu.isFinishing());
        }

        // the description area goes to an outside browser
        Uri link = Uri.parse("http://www.appmaker.example");
        // registers an outside activity for this VIEW intent; without it, activity checking would
        // make the click throw
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // the match is on action and data, so only this exact link resolves
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), browser);
        Activity menu = open(new Intent(MENU));
        menu.findViewById(R.id.desc).performClick();
        Intent started = next(menu, 0);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getData());
        assertTrue(menu.isFinishing());

        // back and the menu key each close the main menu without further checks on what they start
        menu = open(new Intent(MENU));
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        menu = open(new Intent(MENU));
        pressMenuKey(menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void realWeddingsEntryOpensBrowserAndKeysReturnToMenu() throws Exception {
        Activity panel = open(new Intent("com.soltedex.idogh.MENUMOREACTIVITY"));
        assertOpensBrowser(panel, R.id.EngagementID, "http://goo.gl/KSYw4Y");
        assertBackAndMenuKeyReopenMainMenu("com.soltedex.idogh.MENUMOREACTIVITY");
    }

    @Test
    public void featuresEntryOpensBrowserAndKeysReturnToMenu() throws Exception {
        Activity panel = open(new Intent("com.soltedex.idogh.MENUMFEATURESACTIVITY"));
        assertOpensBrowser(panel, R.id.DecorID, "http://goo.gl/Nur8pm");
        assertBackAndMenuKeyReopenMainMenu("com.soltedex.idogh.MENUMFEATURESACTIVITY");
    }

    @Test
    public void followEntryOpensBrowserRssOnlyClosesAndKeysReturnToMenu() throws Exception {
        Activity panel = open(new Intent("com.soltedex.idogh.MENUMFOLLOWACTIVITY"));
        assertOpensBrowser(panel, R.id.YouTubeID, "https://goo.gl/Sz8AE5");
        panel = open(new Intent("com.soltedex.idogh.MENUMFOLLOWACTIVITY"));
        // the RSS entry closes the panel and starts nothing, unlike the other entries
        panel.findViewById(R.id.RssID).performClick();
        assertNull(next(panel, 0));
        assertTrue(panel.isFinishing());
        assertBackAndMenuKeyReopenMainMenu("com.soltedex.idogh.MENUMFOLLOWACTIVITY");
    }

    @Test
    public void vendorsEntryOpensBrowserAndKeysReturnToMenu() throws Exception {
        Activity panel = open(new Intent("com.soltedex.idogh.MENUMVENDERSACTIVITY"));
        assertOpensBrowser(panel, R.id.VendorsID, "http://goo.gl/I0izzm");
        assertBackAndMenuKeyReopenMainMenu("com.soltedex.idogh.MENUMVENDERSACTIVITY");
    }

    @Test
    public void browserLoadsTheLinkChosenInSubmenuAndMainMenu() throws Exception {
        Activity panel = open(new Intent("com.soltedex.idogh.MENUMFEATURESACTIVITY"));
        Activity browser = assertOpensBrowser(panel, R.id.BeautyID, "http://goo.gl/0WQmeX");
        WebView page = browser.findViewById(R.id.webView);
        // the shadow records the last URL passed to loadUrl, which proves the extra reached the
        // WebView
        assertEquals("http://goo.gl/0WQmeX", shadowOf(page).getLastLoadedUrl());
        // a non-null client means followed links stay in this WebView
        assertNotNull(shadowOf(page).getWebViewClient());

        Activity menu = open(new Intent(MENU));
        ((ListView) menu.findViewById(R.id.navList)).performItemClick(null, 3, 3);
        browser = open(next(menu, 0));
        page = browser.findViewById(R.id.webView);
        assertEquals("http://goo.gl/4UGSUP", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void exitPromptClosesOnNoMenuKeyAndPause() throws Exception {
        Activity exit = open(new Intent("com.soltedex.idogh.EXITACTIVITY"));
        exit.findViewById(R.id.noID).performClick();
        assertTrue(exit.isFinishing());
        exit = open(new Intent("com.soltedex.idogh.EXITACTIVITY"));
        pressMenuKey(exit);
        assertTrue(exit.isFinishing());
        // a separate instance, run to visible and then paused, must finish on pause
        ActivityController<ExitActivity> paused = Robolectric.buildActivity(ExitActivity.class).setup().pause();
        assertTrue(paused.get().isFinishing());
        // the first prompt, closed with the menu key, started nothing
        assertNull(next(exit, 0));
    }

    @Test
    public void exitYesRestartsAtSplashWithClearTopAndEndsTheProcess() throws Exception {
        Activity exit = open(new Intent("com.soltedex.idogh.EXITACTIVITY"));
        // saved so the finally block can put it back for the other tests
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // turns System.exit into an exception that carries the status, so the test runner
                // keeps running
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.yesID).performClick();
            fail("the process did not end");
        } catch (SecurityException ended) {
            // the yes handler ends the process with status 1
            assertEquals("exit 1", ended.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // the restart is queued even though the handler stopped at the exit call, so the handler
        // starts the splash before it exits
        Intent restart = next(exit, 0);
        assertEquals(SplashActivity.class, target(restart));
        // the clear-top bit must be set in the flags, so the restart can drop the screens above
        // the splash
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
