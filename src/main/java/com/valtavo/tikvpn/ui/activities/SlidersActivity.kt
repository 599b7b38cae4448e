/*
 * Runs a three-page onboarding pager with a row of dot indicators and a skip/next pair of
 * controls. addDots builds the dots and registers a page callback, which highlights the current
 * dot and changes the skip label on the last page. The next button steps from page 0 to 1 to 2,
 * then leaves. Skip leaves at once. Both exits go through startMainActivity, which stores
 * IS_APP_FIRST_RUN and opens MainActivity. The page count of three is hardcoded in several places
 * instead of being read from the adapter.
 */
package com.valtavo.tikvpn.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.databinding.ActivitySlidersBinding
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.ui.adapter.ScreenSlidePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SlidersActivity : Hilt_SlidersActivity() {
    @Inject lateinit var preferencesManager: PreferencesManager
    private lateinit var screenSlidePagerAdapter: ScreenSlidePagerAdapter
    private lateinit var binding: ActivitySlidersBinding
    /**
     * Filled by addDots and indexed 0 to 2 by selectDot. The callback is registered only after the
     * list is built, so selectDot never sees an empty list.
     */
    private lateinit var dots: MutableList<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlidersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        screenSlidePagerAdapter = ScreenSlidePagerAdapter(this)
        binding.onBoardingViewPager.adapter = screenSlidePagerAdapter

        addDots()

        binding.skipTv.setOnClickListener {
            startMainActivity()
        }

        binding.nextView.setOnClickListener {
            // This when has no else branch, so any position other than 0, 1 or 2 makes the next
            // button do nothing.
            when (binding.onBoardingViewPager.currentItem) {
                0 -> binding.onBoardingViewPager.currentItem = 1
                1 -> binding.onBoardingViewPager.currentItem = 2
                2 -> startMainActivity()
            }
        }
    }

    private fun startMainActivity() {
        // Finishing after startActivity takes this screen off the back stack, so Back from
        // MainActivity does not come back here.
        preferencesManager.put(PreferencesManager.Key.IS_APP_FIRST_RUN, true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun addDots() {
        dots = ArrayList()
        val dotsLayout = binding.dots
        // The same literal 3 appears in selectDot and in the next-button handler. It has to match
        // the pages ScreenSlidePagerAdapter supplies.
        val dotCount = 3

        for (i in 0 until dotCount) {
            val view = ImageView(this)
            view.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.tab_indicator_default)
            )
            // Fifteen raw pixels (not dp) of right padding separate the dots.
            view.setPadding(0, 0, 15, 0)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dotsLayout.addView(view, params)
            dots.add(view)
        }

        binding.onBoardingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Swiping to position 2 selects the third dot and relabels skip to lets_gets_strarted.
            // Returning to position 1 restores the skip text. Both branches apply the same color.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectDot(position)
                if (position == 2) {
                    binding.skipTv.text = getString(R.string.lets_gets_strarted)
                    binding.skipTv.setTextColor(
                        ContextCompat.getColor(
                            this@SlidersActivity,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.skipTv.text = getString(R.string.skip)
                    binding.skipTv.setTextColor(
                        ContextCompat.getColor(
                            this@SlidersActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        })
    }

    /**
     * Redraws all three dots on every call. For example, idx 1 gives dots[0] the default drawable,
     * dots[1] the selected one and dots[2] the default. An idx of 3 or more leaves every dot at
     * the default.
     */
    private fun selectDot(idx: Int) {
        val dotCount = 3
        for (i in 0 until dotCount) {
            val drawableId = if (i == idx) R.drawable.tab_indicator_selected
            else R.drawable.tab_indicator_default
            val drawable = ContextCompat.getDrawable(this, drawableId)
            dots[i].setImageDrawable(drawable)
        }
    }
}
