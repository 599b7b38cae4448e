package com.valtavo.tikvpn.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valtavo.tikvpn.ui.fragments.ScreenSlidePageFragment

/**
 * The three onboarding pages. Page i gets "position" i + 1, which ScreenSlidePageFragment reads
 * as 1 to 3.
 */
class ScreenSlidePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment = ScreenSlidePageFragment()
        fragment.arguments = Bundle().apply { putInt("position", position + 1) }
        return fragment
    }
}
