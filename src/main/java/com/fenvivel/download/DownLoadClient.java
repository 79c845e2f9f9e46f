/*
 * Abstract factory for download work: a subclass builds either a file download task with a
 * progress listener or a pre-download task that has no target file.
 */
package com.fenvivel.download;

import java.io.File;

/**
 * 下载客户端，通过客户端创建下载任务和预加载下载任务
 */
public abstract class DownLoadClient {

    public abstract AbstractDownloadTask createTask(final OhDownLoad downLoad, String url, final File file, DownLoadListener downloadProgressListener);

    public abstract PreDownLoadTask createPreTask(final OhDownLoad downLoad, String url, PreDownloadListener downloadProgressListener);

}
