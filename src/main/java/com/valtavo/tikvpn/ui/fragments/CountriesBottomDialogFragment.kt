/*
 * Shows the server list in a bottom sheet and reports the server the user taps. newInstance sets
 * the style, listener and list before the sheet is shown. onViewCreated gives that list to a
 * CountryListAdapter, and on a row click it looks up the Server at the clicked position in the
 * same list, passes it to the listener and dismisses. onAttach also sets the listener when the
 * host context implements the interface, and onDetach clears it. show commits even after state is
 * saved, and a layout listener keeps the sheet open at the content's full height.
 */
package com.valtavo.tikvpn.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ss.vpn.proxy.secure.R
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.database.Server
import com.valtavo.tikvpn.databinding.FragmentCountryChooserDialogBinding
import com.valtavo.tikvpn.ui.adapter.CountryListAdapter

class CountriesBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the inflated views are not held once
     * the view is destroyed.
     */
    private var _binding: FragmentCountryChooserDialogBinding? = null
    private val binding get() = _binding
    private var mListener: CountryClickListener? = null
    private var mServerList = ArrayList<Server>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCountryChooserDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The server list and listener are not saved, so a sheet recreated from saved state closes
        // instead of showing an empty list.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // The adapter is built with the application instance, not the fragment's context.
        val countryAdapter = CountryListAdapter(BaseApp.instance)

        binding?.countryRv?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = countryAdapter
        }
        countryAdapter.updateList(mServerList)
        countryAdapter.setOnCountryClickListener(object :
            CountryListAdapter.CountryClickListener {
            override fun onCountryClickListener(country: String, position: Int) {
                // The position indexes mServerList directly, which matches because the adapter was
                // given the same entries in the same order.
                mListener?.onCountryClick(mServerList[position])
                dismiss()
            }
        })

        this.isCancelable = true
        // Runs on every layout pass. It sets isHideable to false so the sheet cannot be dragged
        // away, and sets peekHeight to the root's measured height so the whole content shows while
        // collapsed.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.peekHeight = binding?.root?.measuredHeight!!
        }
    }

    /**
     * Keeps only entries whose ovpnUserName is "vpn" and falls back to the full list when none
     * match; for example, with five servers of which two match, the adapter shows those two.
     */
    private fun setListInAdapter(countryAdapter: CountryListAdapter) {
        val filterList = ArrayList<Server>()
        for (item in mServerList) {
            if (item.ovpnUserName == "vpn") filterList.add(item)
        }

        if (filterList.size > 0)
            countryAdapter.updateList(filterList)
        else
            countryAdapter.updateList(mServerList)

    }

    interface CountryClickListener {
        fun onCountryClick(item: Server)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the context does not implement the interface, the listener set by newInstance stays
        // in place.
        if (context is CountryClickListener) mListener = context
    }

    override fun onDetach() {
        super.onDetach()
        if (mListener != null) mListener = null
    }

    /**
     * Commits with state loss allowed, so the sheet can still be added after the host has saved
     * its state; on IllegalStateException it logs the message and dismisses.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d(TAG, "show: ${e.localizedMessage}")
            dismissAllowingStateLoss()
        }
    }

    companion object {
        val TAG = "CountriesBottomDialogFragment"
        fun newInstance(
            listener: CountryClickListener?,
            servers: List<Server>
        ): CountriesBottomDialogFragment {
            val countriesBottomDialogFragment = CountriesBottomDialogFragment()
            countriesBottomDialogFragment.setStyle(STYLE_NORMAL, com.valtavo.tikvpn.R.style.BottomSheetDialog)
            countriesBottomDialogFragment.mListener = listener
            // The list is stored by reference, and the cast throws ClassCastException unless the
            // argument is an ArrayList at runtime.
            countriesBottomDialogFragment.mServerList = servers as ArrayList<Server>
            return countriesBottomDialogFragment
        }
    }
}
