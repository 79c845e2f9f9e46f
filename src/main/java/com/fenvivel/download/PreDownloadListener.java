package com.fenvivel.download;

/**
 * 预下载过程回调
 */
public interface PreDownloadListener {
    /**
     * 开始下载
     *
     * @param preDownLoadTask
     */
    void onStart(PreDownLoadTask preDownLoadTask);

    /**
     * 停止下载
     *
     * @param preDownLoadTask
     */
    void onStop(PreDownLoadTask preDownLoadTask);

    /**
     * 下载成功
     *
     * @param preDownLoadTask
     */
    void onSuccess(PreDownLoadTask preDownLoadTask, RemoteFile remoteFile);

    /**
     * 下载失败
     *
     * @param preDownLoadTask
     * @param e
     */
    void onError(PreDownLoadTask preDownLoadTask, Exception e, RemoteFile remoteFile);
}
