package com.zenbeno.network.exception;

/**
 * A failed request: the transport error or the HTTP error that ended it.
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
