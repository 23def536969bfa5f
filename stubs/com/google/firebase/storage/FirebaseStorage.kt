// Stand-in for Firebase Storage: keeps uploaded objects (bytes and content type) in memory.
package com.google.firebase.storage

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps uploads in a process-wide in-memory map rather than a bucket, so they are lost when the
 * process ends and no other device sees them.
 */
class FirebaseStorage private constructor() {
  class StoredObject(val bytes: ByteArray, val contentType: String?)

  /** Uploaded objects by path. */
  val objects = ConcurrentHashMap<String, StoredObject>()

  val reference: StorageReference get() = StorageReference(this, "")

  companion object {
    private val instance = FirebaseStorage()

    @JvmStatic
    fun getInstance(): FirebaseStorage = instance
  }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
  fun child(pathString: String): StorageReference =
    StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

  fun putFile(uri: Uri, metadata: StorageMetadata): UploadTask {
    // The file is read now: the caller may delete it once the upload ends.
    val bytes = File(checkNotNull(uri.path)).readBytes()
    return UploadTask(bytes.size.toLong()) { storage.objects[path] = FirebaseStorage.StoredObject(bytes, metadata.contentType) }
  }
}

class StorageMetadata private constructor(val contentType: String?) {
  class Builder {
    private var contentType: String? = null

    fun setContentType(contentType: String?): Builder = apply { this.contentType = contentType }

    fun build(): StorageMetadata = StorageMetadata(contentType)
  }
}

fun interface OnProgressListener<T> {
  fun onProgress(snapshot: T)
}

/** Runs on the main looper, like the real upload's callbacks: progress, then the stored object, then success. */
class UploadTask internal constructor(private val total: Long, store: () -> Unit) {
  class TaskSnapshot(val bytesTransferred: Long, val totalByteCount: Long)

  private val result = TaskCompletionSource<TaskSnapshot>()
  private val progressListeners = mutableListOf<OnProgressListener<in TaskSnapshot>>()

  init {
    Handler(Looper.getMainLooper()).post {
      if (result.task.isComplete) return@post
      // Progress fires only once, with every byte counted, whereas a real upload may report
      // several times as its chunks are sent.
      val snapshot = TaskSnapshot(total, total)
      progressListeners.forEach { it.onProgress(snapshot) }
      store()
      result.trySetResult(snapshot)
    }
  }

  fun addOnProgressListener(listener: OnProgressListener<in TaskSnapshot>): UploadTask = apply { progressListeners.add(listener) }

  fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): UploadTask = apply { result.task.addOnSuccessListener(listener) }

  fun addOnFailureListener(listener: OnFailureListener): UploadTask = apply { result.task.addOnFailureListener(listener) }

  fun cancel(): Boolean = result.trySetException(CancellationException("The upload was cancelled."))
}
