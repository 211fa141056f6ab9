/*
 * Abstract download callbacks for start, progress, each result and completion; error, stop and
 * pause default to no-ops.
 */
package com.zenbeno.network.listener;

public abstract class HttpDownOnNextListener<T> {
    abstract public void onNext(T t);

    public void onError(Throwable e) {
    }

    public void onStop() {
    }
    public void onPuase() {
    }
    public abstract void updateProgress(long readLength,long countLength);
    public abstract void onComplete();
    public abstract void onStart();
}
