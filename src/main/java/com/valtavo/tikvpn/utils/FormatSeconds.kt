package com.valtavo.tikvpn.utils

import java.util.Locale

/**
 * Seconds as "hh:mm:ss", for example 3725 gives "01:02:05". Hours past 99 keep all their digits.
 */
fun Long.formatSeconds(): String =
    String.format(Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
