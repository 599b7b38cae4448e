/*
 * Checks that the launcher intent opens SplashActivity and that resource ids resolve to the
 * expected entries.
 */
package com.valtavo.tikvpn

import com.valtavo.tikvpn.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun launcherIntentOpensSplashAndCommittedIdsResolve() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        assertEquals("app_name", context.resources.getResourceEntryName(R.string.app_name))
        // The literal id has to give the same text as R.string.app_name.
        assertEquals(context.getString(R.string.app_name), context.getString(0x7f130091))
    }
}
