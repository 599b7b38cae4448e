// Stand-in for firebase-firestore-ktx's Firebase.firestore, not the real library (not served
// here): the extension on the served com.google.firebase.ktx.Firebase object, which it only
// uses as receiver (no FirebaseApp needed).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
