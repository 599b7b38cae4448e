/*
 * Shows a list of Server records as country rows in a RecyclerView. Each row gets a flag image
 * loaded by Glide from the app's assets and labels chosen by whether the server is premium and
 * whether the user has the ads-free flag set. Data comes in only through updateList, which
 * replaces the whole backing list and redraws every row. A row click moves selectedCountry,
 * refreshes the old and new rows, and then passes the country name and position to the registered
 * listener.
 */
package com.valtavo.tikvpn.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.database.Server
import com.valtavo.tikvpn.databinding.CountryItemBinding
import com.valtavo.tikvpn.managers.PreferencesManager

class CountryListAdapter(
    private val mContext: Context
): RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {

    /**
     * The adapter owns this list; updateList copies entries into it and does not keep the caller's
     * list.
     */
    private var countryItem = ArrayList<Server>()
    private var onCountryClick: CountryClickListener? = null
    /**
     * Position of the last clicked row, or -1 before any click.
     */
    var selectedCountry = -1

    fun setOnCountryClickListener(mOnCountryClick: CountryClickListener) {
        this.onCountryClick = mOnCountryClick
    }

    interface CountryClickListener {
        fun onCountryClickListener(country: String, position: Int)
    }

    override fun getItemCount(): Int {
        return countryItem.size
    }

    class CountryViewHolder(val binding: CountryItemBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CountryViewHolder(binding)
    }

    /**
     * The server tier and the user's ads-free status together choose the session label, its colour
     * and the signal icon. For example, a non-premium server shown to a non-premium user gets the
     * weak-signal icon and the 30-minute label in the grey colour.
     */
    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = countryItem[position]
        val flagURL = "file:///android_asset/images/${item.flageName}"

        Glide.with(holder.binding.countryFlag.context)
            .load(flagURL)
            .placeholder(R.drawable.ic_flag_placeholder)
            .into(holder.binding.countryFlag)

        holder.binding.countryName.text = item.country

        // On a premium server, a user without ads-free sees the premium icon, the high-speed tag
        // and the 10-minute label, while an ads-free user sees the unlimited label.
        if (item.isPremiumServer) {

            if (!isUserPremium()) {
                holder.binding.premiumIcon.visibility = View.VISIBLE
                holder.binding.highSpeedTv.visibility = View.VISIBLE
                holder.binding.PremiumFreeMinutesTv.text = holder.itemView.context.getString(R.string.session_10_min)
            } else {
                holder.binding.PremiumFreeMinutesTv.text = holder.itemView.context.getString( R.string.session_unlimited)
            }
            holder.binding.signalImg.background = ContextCompat.getDrawable(mContext,R.drawable.ic_strong_signal)
            holder.binding.PremiumFreeMinutesTv.setTextColor(Color.parseColor("#83D476"))
        } else {
            holder.binding.premiumIcon.visibility = View.GONE
            holder.binding.highSpeedTv.visibility = View.GONE
            holder.binding.signalImg.background = ContextCompat.getDrawable(mContext,R.drawable.ic_weak_signal)

            if (isUserPremium()) {
                holder.binding.PremiumFreeMinutesTv.text = holder.itemView.context.getString( R.string.session_unlimited)
                holder.binding.PremiumFreeMinutesTv.setTextColor(Color.parseColor("#83D476"))
            } else {
                holder.binding.PremiumFreeMinutesTv.text = holder.itemView.context.getString(R.string.session_30_min)
                holder.binding.PremiumFreeMinutesTv.setTextColor(Color.parseColor("#ADADAD"))
            }
        }

        // The position used here is the one captured when the row was bound.
        holder.itemView.setOnClickListener {
            notifyItemChanged(selectedCountry)
            selectedCountry = position
            notifyItemChanged(position)
            onCountryClick?.onCountryClickListener(item.country,position)
        }

    }

    /**
     * Clearing and then adding keeps the adapter's list separate from mList; selectedCountry is
     * left unchanged.
     */
    fun updateList(mList: List<Server>) {
        this.countryItem.clear()
        this.countryItem.addAll(mList)
        notifyDataSetChanged()
    }

    /**
     * Reads the ads-free preference on each call and treats a missing value as false, so a change
     * shows up the next time a row is bound.
     */
    fun isUserPremium(): Boolean {
        return BaseApp.instance.preferenceManager.getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE,false)
    }

}
