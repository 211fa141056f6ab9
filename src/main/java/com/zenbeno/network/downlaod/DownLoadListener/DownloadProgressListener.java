/*
 * Callback receiving bytes read so far, total count and a completion flag.
 */
package com.zenbeno.network.downlaod.DownLoadListener;

public interface DownloadProgressListener {
    void update(long read, long count, boolean done);
}
