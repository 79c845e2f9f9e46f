package com.fenvivel.download;

/**
 * What the server says about a file before it is downloaded.
 */
public class RemoteFile {
    public String url;
    public String fileName;
    public String contentType;
    /** Bytes, or -1 when the server does not tell. */
    public long length = -1;
}
