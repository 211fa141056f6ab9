/*
 * Callback reporting bytes sent so far against total bytes for an upload.
 */
package com.zenbeno.network.listener.upload;

public interface UploadProgressListener {
    void onProgress(long currentBytesCount, long totalBytesCount);
}
