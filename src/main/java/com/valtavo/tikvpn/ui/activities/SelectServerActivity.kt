/*
 * Shows the server list from MainViewModel in a RecyclerView and hands the user's choice back to
 * the activity that launched this screen. Tapping a non-premium row stores that server in
 * SelectedServer and finishes with RESULT_OK and is_server_selected set to true. Tapping a premium
 * row opens PremiumActivity and leaves this screen open. Back also finishes with RESULT_OK but
 * sets the flag to false, so callers must read the extra rather than the result code.
 */
package com.valtavo.tikvpn.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.database.Server
import com.valtavo.tikvpn.databinding.ActivitySelectServerBinding
import com.valtavo.tikvpn.managers.AnalyticsManager
import com.valtavo.tikvpn.ui.adapter.CountryListAdapter
import com.valtavo.tikvpn.ui.viewmodels.MainViewModel
import com.valtavo.tikvpn.utils.SelectedServer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectServerActivity : Hilt_SelectServerActivity() {
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * The adapter's click positions are used as indexes into this list, so the adapter has to show
     * the servers in the same order and number.
     */
    private var mServerList: ArrayList<Server> = ArrayList()
    private lateinit var binding: ActivitySelectServerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        binding = ActivitySelectServerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAds()
        // The cast requires mainViewModel.getServers() to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        mServerList = mainViewModel.getServers() as ArrayList<Server>
        initView()
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun loadAds() {
    }

    private fun initView() {
        val adapter = CountryListAdapter(BaseApp.instance)
        binding.countryRv.layoutManager = LinearLayoutManager(binding.countryRv.context)
        binding.countryRv.adapter = adapter
        adapter.updateList(mServerList)
        adapter.setOnCountryClickListener(object : CountryListAdapter.CountryClickListener {
            override fun onCountryClickListener(country: String, position: Int) {
                // Only a non-premium row ends the screen. A premium row starts PremiumActivity on
                // top, and this activity stays where it was.
                if (!mServerList[position].isPremiumServer) {
                    SelectedServer.server = mServerList[position]
                    SelectedServer.isServerSelected = true
                    // The launching intent is reused as the result data. Its extra overwrites any
                    // is_server_selected value set earlier.
                    intent.putExtra("is_server_selected", true)
                    setResult(RESULT_OK, intent)
                    finish()
                    // This still runs after finish(), because finish() only schedules teardown.
                    AnalyticsManager.logEvent(
                        "Select_server_click_server_name:$country"
                    )
                } else {
                    startActivity(Intent(this@SelectServerActivity, PremiumActivity::class.java))
                }
            }
        })
    }

    /**
     * Back always returns RESULT_OK, with is_server_selected false.
     */
    override fun onBackPressed() {
        intent.putExtra("is_server_selected", false)
        setResult(RESULT_OK, intent)
        finish()
    }
}
