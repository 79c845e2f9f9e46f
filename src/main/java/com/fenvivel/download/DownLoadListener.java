package com.fenvivel.download;

/**
 * 下载过程回调
 */
public interface DownLoadListener {
    /**
     * 开始下载
     *
     * @param downloadTask
     */
    void onStart(AbstractDownloadTask downloadTask);

    /**
     * 下载进度
     *
     * @param downloadTask
     * @param currentLength
     * @param totalLength
     */
    void onProgress(AbstractDownloadTask downloadTask, long currentLength, long totalLength);

    /**
     * 停止下载
     *
     * @param downloadTask
     */
    void onStop(AbstractDownloadTask downloadTask);

    /**
     * 下载成功
     *
     * @param downloadTask
     */
    void onSuccess(AbstractDownloadTask downloadTask);

    /**
     * 下载失败
     *
     * @param downloadTask
     * @param e
     */
    void onError(AbstractDownloadTask downloadTask, Exception e);
}
