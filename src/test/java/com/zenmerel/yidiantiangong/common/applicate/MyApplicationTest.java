/*
 * Checks that Robolectric starts MyApplication from the manifest, that it registers itself as the
 * shared instance, that it loads its three typefaces and that it sets the static mWxApi field.
 */
package com.zenmerel.yidiantiangong.common.applicate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void theManifestsApplicationStarts() {
        // The cast throws ClassCastException if the manifest names another application class.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertNotNull(app.getTypeface());
        assertNotNull(app.getBoldNumTypeface());
        assertNotNull(app.getNormalNumTypeface());
        assertNotNull(MyApplication.mWxApi);
    }
}
