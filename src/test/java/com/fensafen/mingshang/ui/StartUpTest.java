/*
 * Walks the launch flow with JobTest's helpers. The launcher sends a first-time user to the guide
 * pages and a returning user, with isFirstIn false, to MainActivity. Its bottom RadioButtons swap
 * which fragment is visible in R.id.frameLayout. Follow and Chat need a login: a guest who picks
 * either one starts LoginActivity and ends with the Me tab checked. After login("1001") the same
 * taps show the fragments themselves.
 */
package com.fensafen.mingshang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.chat.ChatFragment;
import com.fensafen.mingshang.ui.follow.FollowDynamicFragment;
import com.fensafen.mingshang.ui.home.HomeFragment;
import com.fensafen.mingshang.ui.login.LoginActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.utils.SPUtils;

import org.junit.Test;

public class StartUpTest extends JobTest {

    /** The tab fragment on screen: MainActivity hides the others rather than removing them. */
    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment attached to the frame, or null if none is visible. A
        // null makes the instanceof checks fail instead of throwing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frameLayout && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void newUserSeesTheGuidePages() {
        Intent next = nextStarted(start(LauncherActivity.class));
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
        GuidePageActivity guide = start(GuidePageActivity.class, next);
        assertTrue(text(guide).length() > 0);
    }

    @Test
    public void returningUserGetsMainWithFourTabsAndGuestsAreAskedToLogIn() {
        // Without this flag the launcher would send the user to GuidePageActivity, as in the test
        // above.
        SPUtils.putBooble(app(), "isFirstIn", false);
        Intent next = nextStarted(start(LauncherActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        assertTrue(shown(main) instanceof HomeFragment);
        // Opening on Home issues at least one GET under /App, so the tab loaded its data as well
        // as showing.
        assertTrue(server.requests("GET", "/App").size() > 0);

        click(main, R.id.rbMe);
        assertTrue(shown(main) instanceof MeFragment);
        for (int tab : new int[]{R.id.rbFollow, R.id.rbChat}) {
            // Home is selected first in each round, so ending on Me shows the guard moves the
            // selection to Me rather than back to the previous tab.
            click(main, R.id.rbHome);
            ((RadioButton) main.findViewById(tab)).setChecked(true);
            // The button is checked directly and the test then settles, so the check-change
            // handler runs before the started intent is read.
            settle();
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            assertTrue(((RadioButton) main.findViewById(R.id.rbMe)).isChecked());
        }

        // After login the same tab changes are allowed, and each fragment becomes the visible one.
        login("1001");
        click(main, R.id.rbFollow);
        assertTrue(shown(main) instanceof FollowDynamicFragment);
        click(main, R.id.rbChat);
        assertTrue(shown(main) instanceof ChatFragment);
        click(main, R.id.rbHome);
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
