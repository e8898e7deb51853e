/*
 * Unchecked exception that keeps the failing HTTP status in responseCode.
 */
package com.belteren.popfox.ai.ui.common.exception

class ResponseCodeException(val responseCode: Int) :
    RuntimeException("Http request failed with response code $responseCode")
