/*
 * Logs the outcome of a Firebase auth task: a debug line on success, or a warning with the task's
 * exception on failure. Nothing else acts on the result.
 */
package com.calvotro.freaksstoreapp.ui.main

import android.content.ContentValues.TAG
import android.util.Log
import com.google.firebase.auth.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleteListener: OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            Log.d(TAG, "signInAnonymously:success")
        } else {
            Log.w(TAG, "signInAnonymously:failure", task.getException())
        }
    }
}
