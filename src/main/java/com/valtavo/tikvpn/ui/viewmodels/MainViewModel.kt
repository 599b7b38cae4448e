/*
 * Exposes MainRepository, injected by Hilt, to the UI. Most methods forward unchanged.
 * checkConfigFile also makes sure a server is selected before resolving its config file.
 */
package com.valtavo.tikvpn.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.valtavo.tikvpn.ui.repos.MainRepository
import com.valtavo.tikvpn.utils.SelectedServer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository
) : ViewModel() {

    private val TAG = "MainViewModel"



     fun fetchServers(
         onSuccess : ()->Unit
     ) = mainRepository.fetchServers(onSuccess)

     fun getServersLiveData() = mainRepository.getServersLiveData()
     fun getServers() = mainRepository.getServers()


     /**
      * When no server is selected yet, addLocalServer inserts and selects the United States entry.
      * This makes SelectedServer.server readable on the next line, so its us.ovpn file is checked.
      */
     fun checkConfigFile(onFileLoad:(File)->Unit) {
         if (!SelectedServer.isServerInitialized){
             addLocalServer()
         }
         mainRepository.checkConfigFile(SelectedServer.server.ovpn,onFileLoad)

     }

     fun addLocalServer() = mainRepository.addLocalServer()


    fun checkCpAdImageUrl(onCpAdReady:(boolean:Boolean)->Unit) = mainRepository.checkCpAdImageUrl(onCpAdReady)

    fun fetchRemoteConfig() = mainRepository.fetchRemoteConfig()


}
