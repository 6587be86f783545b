package com.sollavia.sdk.core.responses.telmerex

/**
 * Thrown by TelmerexStartImpl.registerEvents when a listener could not be added.
 */
class RegisterEventsException : Exception()
