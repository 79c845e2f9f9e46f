/*
 * Checks a remote XML descriptor for a newer app version and, on the main thread, decides whether
 * to prompt, record the newest-version flag, or start a download. A worker thread from checkUpdate
 * or checkUpdate2 fills mHashMap through parseXml and then posts to `handler`. That handler reads
 * mHashMap, sets versioncode and nForceUpdate, and picks a dialog. A confirmed dialog records the
 * version and hands a built download URL to the caller's mainHandler. mHashMap must be filled by a
 * check before any dialog, download or install step runs, since they all read it.
 */
package com.galranix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.UpdateManager;
import com.galranix.chinese.ChineseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Update {
	
    private Context mContext;
    private int progress;
    private boolean cancelUpdate = false;
    /**
     * Holds only the recognized element names, keyed by tag; null until a check parses a response,
     * and replaced wholesale by each later check.
     */
    HashMap<String, String> mHashMap;
    private int versioncode = 0;//服务器版本
    private DataHelper datahelper = null;
    private Handler mainHandler;

    private String mXmlPath; // xml文件路径
    private String mSavePath;//安装包路径

    /**
     * Nonzero means closing a prompt posts 40 to mainHandler and a started download does not set
     * the IsUpdate flag.
     */
    private int nForceUpdate = 0;
    /**
     * Read from the server; any value above 218 turns nForceUpdate on even when forced_update is
     * 0.
     */
    private int nForced_version = 0;

    private UpdateCallback mUpdateCallback;

    /**
     * For CONNECT_SUCCESS this picks between the two prompts in both branches; CONNECT_SUCCESS2
     * uses it only when the version is not yet marked downloaded.
     */
    private int type = 0; //0：显示更新说明对话框，1：显示更新提示对话框

    public interface UpdateCallback {
        void onUpdateChecked(boolean success);
    }
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;

    private static final int CONNECT_FAILED = 0;
    private static final int CONNECT_SUCCESS = 1;
    private static final int CONNECT_SUCCESS2 = 2;


    /**
     * Bound to the looper of the thread that constructs this object; only DOWNLOAD_FINISH triggers
     * an action (installing the saved package), every other code is ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_FINISH:
                    installApk();
                    break;
            }
        }
    };

    /**
     * Leaves type at 0, so prompts use the dialog that shows the server message.
     */
    public Update(Context context, Handler handler, String filepath, String savePath) {
        this.mContext = context;
        this.mainHandler = handler;
        mXmlPath = filepath;
        mSavePath = savePath;
        datahelper = DataHelper.getInstance(context);
    }

    public Update(Context context, Handler handler, String filepath, String savePath, int type) {
        this.mContext = context;
        this.mainHandler = handler;
        mXmlPath = filepath;
        mSavePath = savePath;
        datahelper = DataHelper.getInstance(context);
        this.type = type;
    }

    /**
     * Bound to the main looper, so dialogs and callbacks run on the UI thread even though messages
     * come from worker threads.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONNECT_FAILED:
                    if (mUpdateCallback != null) mUpdateCallback.onUpdateChecked(false);
                    break;
                case CONNECT_SUCCESS:
                    if (mHashMap != null) {

                        try {
                            // A default of 0 means a missing or unparsable version never counts as
                            // newer.
                            versioncode = NumberParseUtil.parseInt(mHashMap.get("version"), 0);
                            nForceUpdate = NumberParseUtil.parseInt(mHashMap.get("forced_update"), 0);
                            if (mHashMap.get("forced_version") != null) {
                                nForced_version = NumberParseUtil
                                        .parseInt(mHashMap.get("forced_version"), 0);
                            }

                        } catch (Exception e) {

                        }
                        // Example: forced_version "220" gives 220 > 218, so nForceUpdate becomes 1
                        // regardless of forced_update.
                        if (218 < nForced_version) {
                            nForceUpdate = 1;
                        }
                        // Example: version 219 takes the update branch; 218, or a missing tag
                        // parsed as 0, marks the app as newest.
                        if (218 < versioncode) {
                            // A stored version equal to the server's plus a set IsUpdate flag
                            // means a download of this version was accepted before, so type 0
                            // skips the notice and goes straight to the download step.
                            if (datahelper.GetVersionCode() == versioncode
                                    && datahelper.GetIsUpdate()) {//判断已经下载
                                DataHelper.getInstance().setNewestVersion(false);

                                if (type == 0) {
                                    showDownloadDialog();//强行下载
                                } else {
                                    showNoticeHintDialog();
                                }
                            } else {
                                DataHelper.getInstance().setNewestVersion(false);

                                if (type == 0) {
                                    showNoticeDialog();
                                } else {
                                    showNoticeHintDialog();
                                }
                            }

                            // Reports true in both branches: it signals that the check completed,
                            // not that an update exists.
                            if (mUpdateCallback != null) mUpdateCallback.onUpdateChecked(true);
                        } else {
                            if (mUpdateCallback != null) mUpdateCallback.onUpdateChecked(true);
                            DataHelper.getInstance().setNewestVersion(true);
                        }
                    }
                    break;
                case CONNECT_SUCCESS2:
                    if (mHashMap != null) {
                        // Unlike CONNECT_SUCCESS, no forced fields are read here and the
                        // already-downloaded case ignores `type`.
                        versioncode = NumberParseUtil.parseInt(mHashMap.get("version"), 0);
                        if (218 < versioncode) {
                            if (datahelper.GetVersionCode() == versioncode
                                    && datahelper.GetIsUpdate()) {//判断已经下载
                                DataHelper.getInstance().setNewestVersion(false);
                                showDownloadDialog();
                            } else {
                                DataHelper.getInstance().setNewestVersion(false);
                                if (type == 0) {
                                    showNoticeDialog();
                                } else {
                                    showNoticeHintDialog();
                                }
                            }
                        } else {

                            DataHelper.getInstance().setNewestVersion(true);
                            GlobalToast.showToast("已是最新版本！");
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A non-200 status posts no message at all; a thrown exception, including a parse failure,
     * posts CONNECT_FAILED. Any callback set earlier by checkUpdate2 still receives the result.
     */
    public void checkUpdate() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mXmlPath);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // The 5000 ms limit applies to connecting only.
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        try {
                            // The map is assigned before the message is posted, so the handler
                            // sees the parsed result when it runs.
                            mHashMap = parseXml(is);
                        } finally {
                            // Runs even when parseXml throws; the exception still reaches the
                            // outer catch and becomes CONNECT_FAILED.
                            is.close();
                            conn.disconnect();
                        }
                        Message msg = new Message();
                        msg.what = CONNECT_SUCCESS;
                        if (handler != null)
                            handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Message msg = new Message();
                    e.printStackTrace();
                    msg.what = CONNECT_FAILED;
                    if (handler != null)
                        handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * The callback is stored before the thread starts, so every outcome, including a non-200
     * status, reaches it.
     */
    public void checkUpdate2(UpdateCallback updateCallback) {
        mUpdateCallback = updateCallback;
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mXmlPath);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();
                        try {
                            mHashMap = parseXml(is);
                        } finally {
                            is.close();
                            conn.disconnect();
                        }
                        Message msg = new Message();
                        msg.what = CONNECT_SUCCESS;
                        if (handler != null)
                            handler.sendMessage(msg);
                    } else {
                        if (handler != null)
                            handler.sendEmptyMessage(CONNECT_FAILED);
                    }
                } catch (Exception e) {
                    Message msg = new Message();
                    e.printStackTrace();
                    msg.what = CONNECT_FAILED;
                    if (handler != null)
                        handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * A non-Activity context always yields false, so no dialog is shown then; a finishing or
     * destroyed Activity also yields false, which avoids attaching a window to a dead token.
     */
    private boolean isContextAlive() {
        if (!(mContext instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) mContext;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * Confirm leads to the download step; close only notifies mainHandler when the update is
     * forced.
     */
    private void showNoticeDialog() {
        if (!isContextAlive()) {
            return;
        }
        // 构建对话框
        if (mHashMap == null) return;
        try {
            // The title goes through ChineseUtils.translate while the server message is shown
            // unchanged.
            new UpdateNoticeDialog(mContext)
                    .setUpdateTitle(ChineseUtils.translate("版本更新"))
                    .setUpdateMessage(mHashMap.get("message"))
                    .setOnConfirmClickListener((d, w) -> {
                        d.dismiss();
                        showDownloadDialog();
                    })
                    .setOnCloseClickListener((d, w) -> {
                        d.dismiss();
                        if (nForceUpdate != 0) {
                            if (mainHandler != null) {
                                mainHandler.sendEmptyMessage(40);
                            }
                        }
                    }).show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showNoticeDialog, but with a fixed title and an empty message, so it does not
     * read mHashMap for display.
     */
    private void showNoticeHintDialog() {
        if (!isContextAlive()) {
            return;
        }
        try {
            new UpdateNoticeDialog(mContext)
                    .setUpdateTitle(ChineseUtils.translate("请更新至最新版本"))
                    .setUpdateMessage("")
                    .setOnConfirmClickListener((d, w) -> {
                        d.dismiss();
                        showDownloadDialog();
                    })
                    .setOnCloseClickListener((d, w) -> {
                        d.dismiss();
                        if (nForceUpdate != 0) {
                            if (mainHandler != null) {
                                mainHandler.sendEmptyMessage(40);
                            }
                        }
                    }).show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows no dialog of its own: it gates on UpdateManager, records the version and passes on to
     * downloadApk.
     */
    private void showDownloadDialog() {
        // A false result from tryStartUpdate stops here with nothing recorded.
        if (!UpdateManager.getInstance().tryStartUpdate()) {
            return;
        }

        //更新版本号
        datahelper.SetVersionCode(versioncode);


        // Only non-forced updates set IsUpdate, so a later check of the same version goes straight
        // to download instead of the notice.
        if (nForceUpdate == 0) {
            datahelper.SetIsUpdate(true);
        }
        downloadApk();
    }

    // 拼接下载地址并交给主界面处理
    private void downloadApk() {
        // Builds the final URL and posts it to mainHandler rather than downloading here. Example:
        // newurl "base", no invitation, channel "c1", name "app.apk" gives "base/c1/app.apk".
        Message msg = new Message();
        Bundle bundle = new Bundle();
        String downloadurl = mHashMap.get("newurl");
        if (TextUtils.isEmpty(downloadurl)) {
            // Ends the update begun by tryStartUpdate, since no URL will be handed off.
            UpdateManager.getInstance().finishUpdate();
            return;
        }
        if (TextUtils.isEmpty(downloadurl))
            return;
        // Ensures exactly one separator before the path segments appended below when newurl lacks
        // a trailing slash.
        if (!downloadurl.endsWith("/")) {
            downloadurl = downloadurl + "/";
        }
        // A null invitation or the literal "android" falls back to the channel name as the path
        // segment.
        if ((DataHelper.getInstance().getMyInvitation() == null) ||
                "android".equals(DataHelper.getInstance().getMyInvitation())) {
            downloadurl = downloadurl + datahelper.getChannelname() + "/" + mHashMap.get("name");
        } else {
            downloadurl = downloadurl + datahelper.getMyInvitation() + "/" + mHashMap.get("name");
        }
        bundle.putString("json", downloadurl);
        msg.setData(bundle);
        // The receiver finds the URL in the message bundle under the key "json".
        msg.what = 1212;
        if (mainHandler != null) {
            mainHandler.sendMessage(msg);
        }


    }

    /**
     * Streams the package from the "url" entry into mSavePath, updating `progress` and posting
     * DOWNLOAD_FINISH when the stream ends, which leads mHandler to install it.
     */
    private class downloadApkThread extends Thread {
        public void run() {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    URL url = new URL(mHashMap.get("url"));

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();

                    InputStream is = conn.getInputStream();

                    File file = new File(mSavePath);

                    // mkdir creates only the last directory level, so the parent of mSavePath must
                    // already exist.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // Uses the same name check as installApk, so a name escaping mSavePath aborts
                    // through the IOException catch.
                    File apkFile = apkFileInSavePath();

                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];

                    do {
                        int numread = is.read(buffer);

                        count += numread;

                        // Example: 512 bytes read of a 2048-byte content length gives progress 25.
                        progress = (int) (((float) count / length) * 100);

                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(DOWNLOAD);
                        }

                        // A read of 0 or fewer bytes is treated as end of stream, which triggers
                        // the install message before leaving the loop.
                        if (numread <= 0) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            }
                            break;
                        }

                        fos.write(buffer, 0, numread);

                    } while (!cancelUpdate);
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves the same path the download wrote; an invalid name or a missing file returns
     * silently without starting anything.
     */
    private void installApk() {
        File apkfile;
        try {
            apkfile = apkFileInSavePath();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        if (!apkfile.exists()) {
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);

        // The MIME type tells the system to open the file with the package installer.
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(i);
    }

    /**
     * Keeps the server-supplied name from resolving outside mSavePath, comparing canonical paths
     * so ".." segments and symlinks are resolved first. Example: save path /s and name "../x.apk"
     * canonicalize to /x.apk, which lacks the prefix "/s/", so an IOException is thrown.
     */
    private File apkFileInSavePath() throws IOException {
        File apkFile = new File(mSavePath, mHashMap.get("name"));
        String base = new File(mSavePath).getCanonicalPath();
        // The trailing separator stops a sibling such as /s2/a.apk from matching base /s.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!apkFile.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Invalid apk file name");
        }
        return apkFile;
    }

    /**
     * Reads only direct children of the root element and keeps only seven tag names; unknown tags
     * are ignored and a repeated tag overwrites the earlier value.
     */
    private HashMap<String, String> parseXml(InputStream is) throws Exception {
        HashMap<String, String> hashMap = new HashMap<String, String>();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // 禁止 DOCTYPE 和实体展开，防止外部实体注入
        try {
            // If the parser rejects this feature, parsing continues with entity expansion turned
            // off only.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // 解析器不支持该特性
        }
        factory.setExpandEntityReferences(false);
        Document doc = factory.newDocumentBuilder().parse(is);
        Element root = doc.getDocumentElement();

        NodeList nl = root.getChildNodes();

        for (int i = 0; i < nl.getLength(); i++) {
            Node item = nl.item(i);

            if (item.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) item;
                String name = element.getNodeName();
                // An empty element adds no key, so later lookups see null and numeric fields fall
                // back to 0.
                if (element.getFirstChild() == null) continue;
                switch (name) {
                    case "version":
                        // Stores the value of the first child node, which is its text when the
                        // element starts with text.
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                    case "name":
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                    case "url":
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                    case "message":
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                    case "forced_update":
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                    case "forced_version":
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                    case "newurl":
                        hashMap.put(name, element.getFirstChild().getNodeValue());
                        break;
                }
            }
        }
        return hashMap;
    }
}
