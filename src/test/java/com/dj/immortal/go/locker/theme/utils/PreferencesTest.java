/*
 * Checks that getApiResponse is null before any save, and that a value saved through one
 * Preferences instance is read back through a new instance on the same application Context.
 */
package com.dj.immortal.go.locker.theme.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void savedResponseIsReadBackThroughANewPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new Preferences(context).getApiResponse());
        new Preferences(context).setApiResponse("[]");
        assertEquals("[]", new Preferences(context).getApiResponse());
    }
}
