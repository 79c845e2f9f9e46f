/*
 * Maps remote files to local paths under one directory and starts simple download tasks through
 * the held OhDownLoad. By default the local name is the MD5 hex of the URL plus a suffix, taken
 * from the file name, the URL or the content type. A ReName callback passed to the constructor
 * replaces that rule. download checks the running and waiting queues of OhDownLoad first, so the
 * same URL is not started twice.
 */
package com.fenvivel.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenvivel.download.util.FileUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 用户的下载管理类，定义用户特定的下载类
 */
public class DownLoadManager {

    public static final String TAG = "DownLoadManager";

    private String path;
    private OhDownLoad ohDownLoad;
    /**
     * Default naming rule. The second constructor swaps it for a ReName-based rule when it is
     * given a non-null callback.
     */
    private RemoteFile2File remoteFile2File = new MD5Name(this);

    public interface ReName {
        String reName(RemoteFile file);
    }

    private static class MD5Name implements RemoteFile2File {

        public DownLoadManager downLoadManager;

        public MD5Name(DownLoadManager downLoadManager) {
            this.downLoadManager = downLoadManager;
        }

        public String getMD5Str(String str) {
            MessageDigest messageDigest = null;
            byte[] byteArray = null;
            try {
                messageDigest = MessageDigest.getInstance("md5");
                byteArray = messageDigest.digest(str.getBytes("utf-8"));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Signum 1 makes the digest read as a positive number. toString(16) drops leading
            // zeros, so a digest whose first byte is 0x0f gives 31 hex digits, not 32.
            BigInteger bigInteger = new BigInteger(1, byteArray);
            String md5Str = bigInteger.toString(16);
            return md5Str;
        }

        public String getUrlFileSuffixType(String fileName) {
            try {
                // The dot is kept, so "a/b.mp4" gives ".mp4". With no dot, lastIndexOf returns -1,
                // substring throws, and the catch falls through to an empty string.
                return fileName.substring(fileName.lastIndexOf('.'));
            } catch (Exception e) {
            }
            return "";
        }

        public String getUrlFileName(String url) {
            String[] strings = url.split("\\/");
            return strings[strings.length - 1];
        }

        @Override
        public File remote2File(RemoteFile file) {
            String md5Str = null;
            // A file name from the server wins, but only its suffix is used, joined to the MD5 of
            // the URL; the name itself is never kept.
            if (!TextUtils.isEmpty(file.fileName)) {
                String fileSuffixType = getUrlFileSuffixType(file.fileName);
                md5Str = getMD5Str(file.url);
                if (!TextUtils.isEmpty(fileSuffixType)) {
                    md5Str = md5Str + fileSuffixType;
                }
                return new File(downLoadManager.path + "/" + md5Str);
            }
            String urlFileSuffixType = getUrlFileSuffixType(file.url);
            // 后缀过长时不当作文件后缀，改用contentType的子类型
            if (urlFileSuffixType.length() > 8) {
                String[] spl = file.contentType.split("/");
                String suffix = spl[spl.length - 1];
                String localFileName = null;
                if (!TextUtils.isEmpty(suffix)) {
                    localFileName = getMD5Str(file.url) + "." + suffix;
                }
                if (localFileName != null) {
                    return new File(downLoadManager.path + "/" + localFileName);
                }
                // Reached when the last part of the content type is empty, for example an empty
                // content type; the caller then gets no file.
                return null;
            } else {
                md5Str = getMD5Str(file.url);
                if (!TextUtils.isEmpty(urlFileSuffixType)) {
                    md5Str = md5Str + urlFileSuffixType;
                }
                return new File(downLoadManager.path + "/" + md5Str);
            }
        }
    }


    public DownLoadManager(String path, OhDownLoad ohDownLoad) {
        this.path = path;
        this.ohDownLoad = ohDownLoad;
    }

    public DownLoadManager(final String path, OhDownLoad ohDownLoad, final ReName reName) {
        this.path = path;
        this.ohDownLoad = ohDownLoad;
        // A null reName keeps the MD5 default. Otherwise the returned name is used as is under
        // path.
        if (reName != null) {
            remoteFile2File = new RemoteFile2File() {
                @Override
                public File remote2File(RemoteFile file) {
                    return new File(path + "/" + reName.reName(file));
                }
            };
        }

    }


    public OhDownLoad get() {
        return ohDownLoad;
    }

    /**
     * 开始下载
     *
     * @param url
     * @param simpleDownLoadListener
     */
    public SimpleDownLoadTask download(final String url, SimpleDownLoadListener simpleDownLoadListener) {
        // The task is built before the duplicate check and is given a Handler bound to the main
        // looper.
        SimpleDownLoadTask simpleDownLoadTask = new SimpleDownLoadTask(get(), url, simpleDownLoadListener,
                new Handler(Looper.getMainLooper()), remoteFile2File);
        // When the URL is already queued or running, this new task is returned without download()
        // being called, so it is not the task doing the work.
        if (isDownload(url)) {
            return simpleDownLoadTask;
        }
        simpleDownLoadTask.download();
        return simpleDownLoadTask;
    }

    public void clearFile() {
        File file = new File(path);
        if (file.exists()) {
            FileUtil.delete(file);
        }
    }

    /**
     * True if any running or waiting task, normal or pre-download, has an equal URL. Matching is
     * exact string equality, so URLs that differ only in case count as different.
     */
    public boolean isDownload(String url) {
        List<AbstractDownloadTask> runningTask = get().getRunningTask();
        List<AbstractDownloadTask> waitingTask = get().getWaitingTask();
        List<PreDownLoadTask> runningPreTask = get().getRunningPreTask();
        List<PreDownLoadTask> waitingPreTask = get().getWaitingPreTask();
        for (AbstractDownloadTask downloadTask : runningTask) {
            if (downloadTask.getUrl().equals(url))
                return true;
        }
        for (AbstractDownloadTask downloadTask : waitingTask) {
            if (downloadTask.getUrl().equals(url))
                return true;
        }

        for (PreDownLoadTask downloadTask : runningPreTask) {
            if (downloadTask.getUrl().equals(url))
                return true;
        }
        for (PreDownLoadTask downloadTask : waitingPreTask) {
            if (downloadTask.getUrl().equals(url))
                return true;
        }
        return false;
    }
}
