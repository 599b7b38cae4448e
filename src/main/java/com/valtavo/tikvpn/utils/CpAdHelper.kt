package com.valtavo.tikvpn.utils

/**
 * The cross-promotion ad read from the cp_ad document by MainRepository.checkCpAdImageUrl: its
 * image and where a tap leads. Both stay null until a document with both fields has been read.
 */
object CpAdHelper {
    var imageUrl: String? = null
    var reDirectPath: String? = null
}
