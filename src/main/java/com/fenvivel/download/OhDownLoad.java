/*
 * Queues download and pre-download tasks on one fixed pool of three threads, which both kinds
 * share, and tracks which tasks wait and which run in four lists. Each call creates its task
 * through the client, records it as waiting, then submits a runnable that moves it to running and
 * removes it again when run returns or throws. Every list change and read locks on this object,
 * and the getters hand out copies.
 */
package com.fenvivel.download;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the tasks of a DownLoadClient, at most MAX_RUNNING at a time; the others wait in order.
 */
public class OhDownLoad {
    private static final int MAX_RUNNING = 3;
    private final DownLoadClient client;
    /**
     * Extra submissions queue inside the pool in order of arrival until a thread frees up.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);
    private final List<AbstractDownloadTask> runningTask = new ArrayList<>();
    private final List<AbstractDownloadTask> waitingTask = new ArrayList<>();
    private final List<PreDownLoadTask> runningPreTask = new ArrayList<>();
    private final List<PreDownLoadTask> waitingPreTask = new ArrayList<>();

    public OhDownLoad(DownLoadClient client) {
        this.client = client;
    }

    public PreDownLoadTask preDownload(String url, PreDownloadListener listener) {
        PreDownLoadTask task = client.createPreTask(this, url, listener);
        synchronized (this) {
            // Recorded before submission, so the task shows as waiting even if a thread picks it
            // up at once.
            waitingPreTask.add(task);
        }
        executor.execute(() -> {
            synchronized (this) {
                waitingPreTask.remove(task);
                runningPreTask.add(task);
            }
            try {
                task.run();
            } finally {
                synchronized (this) {
                    runningPreTask.remove(task);
                }
            }
        });
        return task;
    }

    public AbstractDownloadTask download(String url, File file, DownLoadListener listener) {
        AbstractDownloadTask task = client.createTask(this, url, file, listener);
        synchronized (this) {
            // Recorded before submission, so the task shows as waiting even if a thread picks it
            // up at once.
            waitingTask.add(task);
        }
        executor.execute(() -> {
            synchronized (this) {
                waitingTask.remove(task);
                runningTask.add(task);
            }
            try {
                task.run();
            } finally {
                synchronized (this) {
                    runningTask.remove(task);
                }
            }
        });
        return task;
    }

    public synchronized List<AbstractDownloadTask> getRunningTask() {
        // Returns a copy, so callers can iterate while workers change the list.
        return new ArrayList<>(runningTask);
    }

    public synchronized List<AbstractDownloadTask> getWaitingTask() {
        return new ArrayList<>(waitingTask);
    }

    public synchronized List<PreDownLoadTask> getRunningPreTask() {
        return new ArrayList<>(runningPreTask);
    }

    public synchronized List<PreDownLoadTask> getWaitingPreTask() {
        return new ArrayList<>(waitingPreTask);
    }
}
