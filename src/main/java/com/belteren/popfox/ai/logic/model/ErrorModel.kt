/*
 * Open, subclassable holder for mutable error code and error message strings.
 */
package com.belteren.popfox.ai.logic.model

open class ErrorModel {
    var errorCode: String=""
    var errorMessage: String=""
}
