/*
 * Builds the two kinds of downloader task on HttpURLConnection. The pre-task sends a HEAD request
 * and fills a RemoteFile with type, length and a file name. The download task resumes from the
 * current file length, streams the body to disk and reports progress after each buffer. Both
 * report failures through their listener's onError and disconnect in finally, whatever the
 * outcome.
 */
package com.fenvivel.download_httpurlconnect;

import com.fenvivel.download.AbstractDownloadTask;
import com.fenvivel.download.DownLoadClient;
import com.fenvivel.download.DownLoadListener;
import com.fenvivel.download.ExceptionCode416;
import com.fenvivel.download.OhDownLoad;
import com.fenvivel.download.PreDownLoadTask;
import com.fenvivel.download.PreDownloadListener;
import com.fenvivel.download.RemoteFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The downloader's tasks on HttpURLConnection. A download resumes a partly written file with a
 * Range request; a 416 reply is reported as ExceptionCode416.
 */
public class HttpUrlConnectClient extends DownLoadClient {
    /**
     * Used for both the connect and the read timeout of every connection.
     */
    private static final int TIMEOUT_MS = 15000;

    @Override
    public AbstractDownloadTask createTask(OhDownLoad downLoad, String url, File file, DownLoadListener listener) {
        return new AbstractDownloadTask(downLoad, url, file, listener) {
            @Override
            public void run() {
                listener.onStart(this);
                HttpURLConnection conn = null;
                try {
                    // The number of bytes already on disk; a missing file starts at 0 and sends no
                    // Range header.
                    long done = file.exists() ? file.length() : 0;
                    conn = open(url);
                    if (done > 0) {
                        // Must be set before getResponseCode, which sends the request; for a
                        // 400-byte file this asks for bytes=400-.
                        conn.setRequestProperty("Range", "bytes=" + done + "-");
                    }
                    int code = conn.getResponseCode();
                    if (code == 416) {
                        throw new ExceptionCode416(url);
                    }
                    if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                        throw new IOException("HTTP " + code);
                    }
                    // A 206 reply means the server honoured the range, so bytes are appended; a
                    // 200 reply means the whole body comes again, so done restarts at 0 and the
                    // file is overwritten from the start.
                    boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                    if (!append) {
                        done = 0;
                    }
                    long total = conn.getContentLengthLong();
                    // The content length counts only this response, so the bytes already held are
                    // added: 400 on disk plus a 600-byte 206 body gives 1000. An unknown length
                    // stays -1.
                    total = total < 0 ? -1 : total + done;
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // try-with-resources closes both streams, also when a read or write fails.
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // done counts every byte on disk, including the resumed part, so
                            // progress starts above 0 on resume.
                            listener.onProgress(this, done, total);
                        }
                    }
                    listener.onSuccess(this);
                } catch (Exception e) {
                    listener.onError(this, e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
    }

    @Override
    public PreDownLoadTask createPreTask(OhDownLoad downLoad, String url, PreDownloadListener listener) {
        return new PreDownLoadTask(downLoad, url, listener) {
            @Override
            public void run() {
                listener.onStart(this);
                RemoteFile remoteFile = new RemoteFile();
                remoteFile.url = url;
                HttpURLConnection conn = null;
                try {
                    conn = open(url);
                    // HEAD asks for headers only, and it must be set before getResponseCode
                    // connects.
                    conn.setRequestMethod("HEAD");
                    int code = conn.getResponseCode();
                    // Codes below 400 pass, so that reply's headers are used as they come.
                    if (code >= 400) {
                        throw new IOException("HTTP " + code);
                    }
                    remoteFile.contentType = conn.getContentType();
                    remoteFile.length = conn.getContentLengthLong();
                    // Takes the name from Content-Disposition first, else from the path of the
                    // connection's URL.
                    remoteFile.fileName = fileName(conn.getHeaderField("Content-Disposition"), conn.getURL().getPath());
                    listener.onSuccess(this, remoteFile);
                } catch (Exception e) {
                    listener.onError(this, e, remoteFile);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }

    /** The name from Content-Disposition, else the last segment of the path. */
    private static String fileName(String disposition, String path) {
        if (disposition != null) {
            int i = disposition.indexOf("filename=");
            if (i >= 0) {
                // Takes everything after filename= with the quotes removed: attachment;
                // filename="a.zip" gives a.zip.
                return disposition.substring(i + 9).replace("\"", "").trim();
            }
        }
        // A path without a slash gives index -1, so the whole path is kept; /files/a.zip gives
        // a.zip, and a path ending in / gives an empty name.
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }
}
