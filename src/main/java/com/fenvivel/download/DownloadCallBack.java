/*
 * Adapter for DownLoadListener that gives onStart and onStop empty bodies, so a subclass needs to
 * implement only progress, success and error.
 */
package com.fenvivel.download;

public abstract class DownloadCallBack implements DownLoadListener {
    @Override
    public void onStart(AbstractDownloadTask downloadTask) {

    }

    @Override
    public abstract void onProgress(AbstractDownloadTask downloadTask, long currentLength, long totalLength);

    @Override
    public void onStop(AbstractDownloadTask downloadTask) {

    }

    @Override
    public abstract void onSuccess(AbstractDownloadTask downloadTask);

    @Override
    public abstract void onError(AbstractDownloadTask downloadTask, Exception e);
}
