// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), not the real library,
// which is not served here. It answers from the documents it holds, which a run or a test puts
// there with DocumentReference.set; disableNetwork makes reads fail as an offline client's do.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any>>()
    private var online = true

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun disableNetwork(): Task<Void?> {
        online = false
        return Tasks.forResult(null)
    }

    fun enableNetwork(): Task<Void?> {
        online = true
        return Tasks.forResult(null)
    }

    internal fun read(path: String): Task<DocumentSnapshot> =
        if (online) Tasks.forResult(DocumentSnapshot(documents[path]))
        else Tasks.forException(IllegalStateException("Failed to get document because the client is offline."))

    internal fun write(path: String, data: Map<String, Any>): Task<Void?> {
        documents[path] = HashMap(data)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun get(): Task<DocumentSnapshot> = db.read(path)

    fun set(data: Map<String, Any>): Task<Void?> = db.write(path, data)
}

/** A read document; data is null when no document exists at the path. */
class DocumentSnapshot internal constructor(private val data: Map<String, Any>?) {
    fun get(field: String): Any? = data?.get(field)
}
