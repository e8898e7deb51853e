/*
 * Unchecked exception with one fixed message for any failed HTTP request.
 */
package com.belteren.popfox.ai.ui.common.exception

class ResponseException : RuntimeException("Http request failed")
