/*
 * Keeps the local server table filled, makes sure each server's OpenVPN config file exists in app
 * storage, and reads a promo-ad document and an ad flag from Firebase. fetchServers and
 * addLocalServer write rows through ServerDao, and getServers and getServersLiveData read them
 * back. checkConfigFile hands the callback a file from filesDir, writing it from a constant body
 * if it is absent. checkCpAdImageUrl and fetchRemoteConfig are asynchronous: their results arrive
 * in Firebase listeners and are stored in CpAdHelper and PreferencesManager.
 */
package com.valtavo.tikvpn.ui.repos

import android.util.Log
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.storage.ktx.storage
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.database.Server
import com.valtavo.tikvpn.database.ServerDao
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.utils.Constants
import com.valtavo.tikvpn.utils.CpAdHelper
import com.valtavo.tikvpn.utils.SelectedServer
import java.io.File
import java.io.FileWriter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRepository @Inject constructor(){

    /**
     * Field-injected after construction, so the init block must not touch this or
     * preferenceManager.
     */
    @Inject
    lateinit var serversDao: ServerDao

    @Inject
    lateinit var preferenceManager: PreferencesManager

    val db = Firebase.firestore
    val storage = Firebase.storage
    private val TAG = "MainRepository"
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Both setters are asynchronous and not awaited. Until a fetch activates values, reads return
     * the XML defaults. Within 20000 seconds (about 5.5 hours) of a fetch, fetchAndActivate serves
     * cached values instead of fetching again.
     */
    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 20000
        }
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(configSettings)

    }


    /**
     * No network is involved. Ten rows are built and inserted in one DAO call, then onSuccess runs
     * after insert returns.
     */
    fun fetchServers(onSuccess: () ->Unit) {



        // Extra servers are locked unless the app is premium
        var premium = !BaseApp.instance.preferenceManager.getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE,false)

            // The first three entries pass false. The other seven pass `premium`, which holds the
            // negation of IS_APP_ADS_FREE. Entries share .ovpn names, so they share config files.
            var servers = ArrayList<Server>()
            servers.add(Server("United State","us.ovpn","vpn","vpn",false,"us.png"))
            servers.add(Server("United Kingdom","uk.ovpn","vpn","vpn",false,"uk.png"))
            servers.add(Server("Germany","germany.ovpn","vpn","vpn",false,"germany.png"))

            servers.add(Server("United State 2","us.ovpn","vpn","vpn",premium,"us.png"))
            servers.add(Server("United Kingdom 2","uk.ovpn","vpn","vpn",premium,"uk.png"))
            servers.add(Server("Germany 2","germany.ovpn","vpn","vpn",premium,"germany.png"))

            servers.add(Server("United State 3","us.ovpn","vpn","vpn",premium,"us.png"))
            servers.add(Server("United Kingdom 3","uk.ovpn","vpn","vpn",premium,"uk.png"))
            servers.add(Server("Germany 4","germany.ovpn","vpn","vpn",premium,"germany.png"))

            servers.add(Server("United State 4","us.ovpn","vpn","vpn",premium,"us.png"))
            serversDao.insert(servers)
            onSuccess()

        };


    fun getServers() = serversDao.getServers()

    fun getServersLiveData() = serversDao.getServersLiveData()

    /**
     * fileName is resolved against filesDir. An existing file is passed on unchanged and never
     * rewritten. Otherwise the callback fires only if the write succeeds.
     */
    fun checkConfigFile(fileName:String, onFileLoad:(File)->Unit) {
            val file = File(BaseApp.instance.filesDir, fileName)
            if (file.exists()){
                Log.d(TAG, "isConfigFileAvailable: ")
                onFileLoad.invoke(file)
            }
            else {
                downloadConfigFile(fileName, onFileLoad)

            }
    }

    /**
     * Nothing is fetched. Every matched name gets the same body, Constants.fileGeneric. A name
     * outside the three cases matches no branch, so onFileLoad is never called.
     */
    private fun downloadConfigFile(fileName:String,onFileLoad:(File)->Unit) {
        Log.d(TAG, "downloadConfigFile: ")
        when(fileName){
            "germany.ovpn" ->{
                writeFileOnInternalStorage("germany.ovpn", Constants.fileGeneric,onFileLoad)
            }
            "uk.ovpn" ->{
                writeFileOnInternalStorage("uk.ovpn", Constants.fileGeneric,onFileLoad)
            }
            "us.ovpn" ->{
                writeFileOnInternalStorage("us.ovpn", Constants.fileGeneric,onFileLoad)
            }
        }

    }

    /**
     * Inserts one row and makes it the current selection. MainViewModel.checkConfigFile relies on
     * this when no server has been chosen.
     */
    fun addLocalServer() {
        val premium = true
        val us = Server("United States","us.ovpn","vpn","vpn",premium,"us.png")
        serversDao.insert(us)
        SelectedServer.server = us
    }


    private fun writeFileOnInternalStorage(sFileName: String, sBody: String,
                                             onFileLoad:(File)->Unit){

        Log.d(TAG, "writeFileOnInternalStorage: ")
        val file = File(BaseApp.instance.filesDir, sFileName)
        try {

            if (!file.exists()) {
                file.createNewFile()
            }
            // FileWriter opens without append mode, so any existing content is truncated and sBody
            // is written from the start.
            val writer = FileWriter(file)
            writer.append(sBody)
            writer.flush()
            writer.close()
            // onFileLoad runs only after a successful write. On an exception it is logged, the
            // partial file is removed so that the next check writes it again, and the callback is
            // skipped.
            onFileLoad.invoke(file)

        } catch (e: Exception) {
            Log.e("Exception", "File write failed: $e")
            file.delete()
        }

    }


    /**
     * The callback gets true only when both fields of the fixed cp_ad document are present as
     * strings. A missing document or field reads as null and gives false, as does a failed read.
     */
    fun checkCpAdImageUrl(onCpAdReady:(boolean:Boolean)->Unit) {
        db.collection("cp_ad")
            .document("com.ss.vpn.proxy.secure")
                .get()
            .addOnSuccessListener { documents ->
                    val imageUrl = documents.get("image_url") as String?
                    val reDirectPath = documents.get("redirect_path") as String?
                    Log.d(TAG, "addOnSuccessListener:")
                    if (imageUrl != null && reDirectPath != null){
                        // The values are stored before the callback, so a caller reacting to true
                        // can read them from CpAdHelper.
                        CpAdHelper.imageUrl = imageUrl
                        CpAdHelper.reDirectPath = reDirectPath
                        onCpAdReady.invoke(true)
                    }else{
                        onCpAdReady.invoke(false)
                        Log.d(TAG, "checkCpAdImageUrl: document data is null")

                    }
            }
            .addOnFailureListener { exception ->
                onCpAdReady.invoke(false)
                Log.w(TAG, "Error getting documents.", exception)
            }

    }
    /**
     * The result is delivered in the completion listener; callers get no signal of it.
     */
    fun fetchRemoteConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // true means newly fetched values were activated, false means the active
                    // values were already current. In both cases the flag is read from the active
                    // config.
                    val updated = task.result
                    Log.d(TAG, "Config params updated: $updated  and value is ${remoteConfig.getBoolean("ad_type_banner")}")
                    preferenceManager.put(PreferencesManager.Key.AD_TYPE_REMOTE_CONFIG, remoteConfig.getBoolean("ad_type_banner"))

                } else {
                    // On failure nothing is stored, so the preference keeps the value of an
                    // earlier run.
                    Log.d(TAG, "Config Failed:")
                }
            }
    }
}
