/*
 * Exercises SPUtils through Robolectric's application context: one test writes the same keys
 * through the user setters and the plain setters, then reads each back through both getter
 * families, so a value surfacing through the wrong family would show that the two stores are
 * shared.
 */
package com.fensafen.mingshang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user store (fetchUser and putUser) and the plain store keep separate values under the same
 * key, and unset strings read as "".
 */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void userStoreIsKeptApartFromThePlainStore() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", SPUtils.fetchUserString(context, "TOKEN"));
        assertEquals("", SPUtils.fetchString(context, "TOKEN"));

        SPUtils.putUserString(context, "TOKEN", "user");
        SPUtils.putString(context, "TOKEN", "plain");
        SPUtils.putUserBooble(context, "isLogin", true);
        SPUtils.putUserInt(context, "countryId", 7);
        assertEquals("user", SPUtils.fetchUserString(context, "TOKEN"));
        assertEquals("plain", SPUtils.fetchString(context, "TOKEN"));
        assertTrue(SPUtils.fetchUserBooble(context, "isLogin", false));
        // isLogin was written only to the user store, so the plain read falls back to the default
        // false it is given.
        assertFalse(SPUtils.fetchBooble(context, "isLogin", false));
        // countryId likewise sits only in the user store, so the plain fetchInt must give 0.
        assertEquals(0, SPUtils.fetchInt(context, "countryId"));

        // Clearing the user token must leave the plain store's "plain" in place.
        SPUtils.putUserString(context, "TOKEN", "");
        assertEquals("", SPUtils.fetchUserString(context, "TOKEN"));
        assertEquals("plain", SPUtils.fetchString(context, "TOKEN"));
    }
}
