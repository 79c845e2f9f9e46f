package com.talteza.base.http

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request

/**
 * Emits the given request as the single value of the flow.
 */
internal suspend fun FlowCollector<Request>.emitRequest(request: Request) {
    // Suspends until the downstream collector has finished handling this request.
    emit(request)
}
