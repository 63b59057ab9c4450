// Stand-in for Play services tasks' (com.google.android.gms:play-services-tasks) Task: here always
// already complete, so listeners run at once. Made by Tasks.forResult.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
