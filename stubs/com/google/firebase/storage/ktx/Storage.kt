// Stand-in for firebase-storage-ktx's Firebase.storage, not the real library (not served here):
// an extension on the served com.google.firebase.ktx.Firebase object, used only as receiver.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
