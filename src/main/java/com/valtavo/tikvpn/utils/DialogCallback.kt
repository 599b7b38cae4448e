package com.valtavo.tikvpn.utils

/**
 * The answer a dialog gives back to the screen that opened it: its positive button, its negative
 * button, or its cross.
 */
interface DialogCallback {
    fun onPositiveCallback()
    fun onNegativeCallback()
    fun onCrossCallback()
}
