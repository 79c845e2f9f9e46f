package com.fenvivel.download;

import java.io.File;

/**
 * The download of one URL into one file, run by OhDownLoad on its worker threads.
 */
public abstract class AbstractDownloadTask implements Runnable {
    protected final OhDownLoad downLoad;
    protected final String url;
    protected final File file;
    protected final DownLoadListener listener;

    protected AbstractDownloadTask(OhDownLoad downLoad, String url, File file, DownLoadListener listener) {
        this.downLoad = downLoad;
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
