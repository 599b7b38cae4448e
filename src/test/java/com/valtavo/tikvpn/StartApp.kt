package com.valtavo.tikvpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (not part of the test suite): starts the app twice as a user taps its
 * icon, through the manifest's launcher intent, and prints each activity that comes up and its texts.
 * The host's part only: it starts the activities the app asks for and lets the main looper run.
 * Between the two starts the user leaves the onboarding with its skip button.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        for (start in 1..2) {
            println("== start $start")
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                println("activity: ${type.simpleName}")
                texts(activity.window.decorView).forEach { println("  text: $it") }
                intent = shadowOf(activity).nextStartedActivity
                if (intent == null && start == 1 && activity.javaClass.simpleName == "SlidersActivity") {
                    println("(the user taps skip)")
                    activity.findViewById<View>(R.id.skip_tv).performClick()
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
