package com.sollavia.sdk.di

/**
 * Module of the Android system services the sdk takes; its factories look the services up.
 */
class AndroidManagerModule
