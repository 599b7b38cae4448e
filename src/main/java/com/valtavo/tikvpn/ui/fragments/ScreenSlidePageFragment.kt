/*
 * Shows one onboarding page whose image, title and description are chosen by the integer
 * "position" argument. onViewCreated reads that argument and fills the three views for positions
 * 1, 2 and 3. If the argument is missing or holds any other number, the page shows the layout as
 * inflated. The binding is set in onCreateView and cleared in onDestroy.
 */
package com.valtavo.tikvpn.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.databinding.FragmentScreenSlidePageBinding

class ScreenSlidePageFragment: Fragment() {

    private var _binding: FragmentScreenSlidePageBinding?=null
    /**
     * Non-null accessor that throws if used while _binding is null, before onCreateView or after
     * onDestroy.
     */
    private val binding get() = _binding!!
    private val ARG_OBJECT = "position"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScreenSlidePageBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // takeIf gives null when the key is absent, so the whole block is skipped; inside apply,
        // getInt is called on the arguments Bundle.
        arguments?.takeIf { it.containsKey(ARG_OBJECT) }?.apply {
            // Set the text based on the argument passed
            val position = getInt(ARG_OBJECT)

            // Each case sets all three views; for example, position 2 shows the second onboarding
            // image with the all-round title and the geo-restriction text. No else branch exists,
            // so other values change nothing.
            when (position) {
                1 -> {
                    binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.onboarding_image_1))
                    binding.titleTv.text = getString(R.string.stay_secure)
                    binding.descriptionTv.text = getString(R.string.encrypt_all)
                }
                2 -> {
                    binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.onboarding_image_2))
                    binding.titleTv.text = getString(R.string.enjoy_all_round)
                    binding.descriptionTv.text = getString(R.string.bypass_geo_restriction)

                }
                3 -> {
                    binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.onboarding_image_3))
                    binding.titleTv.text = getString(R.string.get_ready)
                    binding.descriptionTv.text = getString(R.string.access_restricted)
                }
            }
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
