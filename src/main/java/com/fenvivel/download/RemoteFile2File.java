package com.fenvivel.download;

import java.io.File;

/**
 * RemoteFile 到File 的映射
 */
public interface RemoteFile2File {
    /**
     * May return null; the default MD5 naming does so for empty content types.
     */
    File remote2File(RemoteFile file);
}
