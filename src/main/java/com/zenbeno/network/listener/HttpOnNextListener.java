/*
 * Callback pair receiving a result string or an ApiException, each tagged with a method name.
 */
package com.zenbeno.network.listener;

import com.zenbeno.network.exception.ApiException;

public interface HttpOnNextListener {
    void onNext(String resulte, String method);

    void onError(ApiException e, String method);
}
