/*
 * Unchecked exception whose fixed message reports a missing resource.
 */
package com.belteren.popfox.ai.ui.common.exception

class NotFoundResourceException : RuntimeException("Not found resource")
