package com.valtavo.tikvpn.utils

import android.content.res.Resources
import android.os.Build
import com.valtavo.tikvpn.BaseApp

/** ResourceHelper provides global by lazy methods to access resources stored in app. */
object ResourceHelper {

    // Get BaseApp instance to get access to resources
    private val context: BaseApp by lazy { BaseApp.instance }

    // Resources object provides access to resource files like colors, strings, etc
    private val res: Resources by lazy { context.resources }

    /** Provides method for getting color */
    fun getColor(resId: Int): Int {
        // getColor(Int, Theme) exists only from API 23; older devices use the deprecated
        // one-argument form. The null theme leaves theme attributes unresolved.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            res.getColor(resId, null)
        } else {
            res.getColor(resId)
        }
    }

    /** Provides method for getting string */
    fun getString(resId: Int): String {
        return res.getString(resId)
    }

    /** Provides method for getting string array */
    fun getStringArray(resId: Int): Array<String> {
        return res.getStringArray(resId)
    }

    /**
     * Returns 0 when no resource matches the name, type and package.
     */
    fun getIdentifier(identifier: String, defType: String, packageName: String): Int {
        return res.getIdentifier(identifier, defType, packageName)
    }
}
