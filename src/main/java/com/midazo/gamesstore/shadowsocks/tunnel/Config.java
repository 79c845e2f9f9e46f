/*
 * Base type for tunnel settings; it only carries the remote server's socket address.
 */
package com.midazo.gamesstore.shadowsocks.tunnel;

import java.net.InetSocketAddress;

public abstract class Config {

    public InetSocketAddress ServerAddress;
}
