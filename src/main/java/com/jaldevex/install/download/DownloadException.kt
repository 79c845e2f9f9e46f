/*
 * An IOException built from a message and an optional cause, which Java callers can leave out.
 */
package com.jaldevex.install.download

import java.io.IOException

class DownloadException @JvmOverloads constructor(message: String, cause: Throwable? = null) : IOException(message, cause)
