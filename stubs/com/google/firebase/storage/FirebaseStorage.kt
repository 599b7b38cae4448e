// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), not the real
// library, which is not served here. The app only holds the instance and calls none of it.
package com.google.firebase.storage

class FirebaseStorage private constructor() {
    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}
