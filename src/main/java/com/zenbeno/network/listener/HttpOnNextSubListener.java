/*
 * Callback handed a raw Observable together with a method name string.
 */
package com.zenbeno.network.listener;

import rx.Observable;

public interface HttpOnNextSubListener {
    void onNext(Observable ob, String backMethod);
}
