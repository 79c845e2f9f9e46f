/*
 * Chains a pre-download and a download for one URL and forwards their events to a
 * SimpleDownLoadListener through the handler. download posts onStart, then submits the
 * pre-download. When the pre-download succeeds, the RemoteFile is mapped to a local file and the
 * real download is submitted, and Progress relays that download's events. Every listener call is
 * posted, so the listener only runs on the handler's thread.
 */
package com.fenvivel.download;

import android.os.Handler;

import java.io.File;

/**
 * One download from the caller's side: asks the server about the URL, maps the answer to a file
 * with RemoteFile2File, downloads it, and reports each step on the handler's thread.
 */
public class SimpleDownLoadTask {
    private final OhDownLoad downLoad;
    private final String url;
    private final SimpleDownLoadListener listener;
    private final Handler handler;
    private final RemoteFile2File remoteFile2File;
    /**
     * Set on a pool thread once the pre-download succeeds and read from other threads, hence
     * volatile; it is null until then.
     */
    private volatile File file;

    public SimpleDownLoadTask(OhDownLoad downLoad, String url, SimpleDownLoadListener listener, Handler handler,
                              RemoteFile2File remoteFile2File) {
        this.downLoad = downLoad;
        this.url = url;
        this.listener = listener;
        this.handler = handler;
        this.remoteFile2File = remoteFile2File;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public void download() {
        handler.post(() -> listener.onStart(this));
        downLoad.preDownload(url, new PreDownloadListener() {
            @Override
            public void onStart(PreDownLoadTask preDownLoadTask) {
            }

            @Override
            public void onStop(PreDownLoadTask preDownLoadTask) {
                handler.post(() -> listener.onStop(SimpleDownLoadTask.this));
            }

            @Override
            public void onSuccess(PreDownLoadTask preDownLoadTask, RemoteFile remoteFile) {
                // remote2File runs on the pool thread that ran the pre-download, not on the
                // handler's thread.
                file = remoteFile2File.remote2File(remoteFile);
                // Submitted from inside a pool task, so the download queues behind other pool work
                // and this callback returns at once.
                downLoad.download(url, file, new Progress());
            }

            @Override
            public void onError(PreDownLoadTask preDownLoadTask, Exception e, RemoteFile remoteFile) {
                // A failed pre-download ends here, and no download is started.
                handler.post(() -> listener.onError(SimpleDownLoadTask.this, e));
            }
        });
    }

    private class Progress implements DownLoadListener {
        @Override
        public void onStart(AbstractDownloadTask downloadTask) {
            handler.post(() -> listener.onDownLoadStart(SimpleDownLoadTask.this));
        }

        @Override
        public void onProgress(AbstractDownloadTask downloadTask, long currentLength, long totalLength) {
            handler.post(() -> listener.onProgress(SimpleDownLoadTask.this, currentLength, totalLength));
        }

        @Override
        public void onStop(AbstractDownloadTask downloadTask) {
            handler.post(() -> listener.onStop(SimpleDownLoadTask.this));
        }

        @Override
        public void onSuccess(AbstractDownloadTask downloadTask) {
            handler.post(() -> listener.onSuccess(SimpleDownLoadTask.this));
        }

        @Override
        public void onError(AbstractDownloadTask downloadTask, Exception e) {
            handler.post(() -> listener.onError(SimpleDownLoadTask.this, e));
        }
    }
}
