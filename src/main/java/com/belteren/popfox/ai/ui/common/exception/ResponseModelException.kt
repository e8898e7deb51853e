package com.belteren.popfox.ai.ui.common.exception

/**
 * The server refused the request: it replied HTTP 200 with a body
 * {"errorCode": "…", "errorMessage": "…"} instead of the expected data.
 */
class ResponseModelException(val errorCode: String, val errorMessage: String) :
    RuntimeException("$errorCode: $errorMessage")
