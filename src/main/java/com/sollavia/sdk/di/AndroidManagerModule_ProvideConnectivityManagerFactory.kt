/*
 * Supplies a ConnectivityManager to Dagger by looking up the system service against a Context
 * drawn from the injected provider.
 */
package com.sollavia.sdk.di

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AndroidManagerModule_ProvideConnectivityManagerFactory(
  public val androidManagerModule: AndroidManagerModule,
  public val contextProvider: Provider<Context>,
) : Factory<ConnectivityManager> {
  public override fun `get`(): ConnectivityManager {
    // The Context is fetched on each get call, so every call does a fresh service lookup.
    val context = contextProvider.get()
    return Preconditions.checkNotNullFromProvides(
      ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
    )
  }
}
