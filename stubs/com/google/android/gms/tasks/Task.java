// Stand-in for Google Play services' com.google.android.gms.tasks.Task, as the Firebase stand-ins hand it
// back: a task that has already succeeded, so a success listener is called at once and a failure
// listener never.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
