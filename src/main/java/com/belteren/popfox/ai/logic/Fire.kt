package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveDataScope

// Emits the block's result, or a failure if the block throws
internal suspend fun <T> LiveDataScope<Result<T>>.fire(
    block: suspend () -> Result<T>
) {
    // Only Exception subclasses are caught, so an Error still propagates.
    val result = try {
        block()
    } catch (e: Exception) {
        Result.failure<T>(e)
    }
    emit(result)
}
