package ecall

import app.network.api.AccessApi
import network.RetrofitClient

/** The access control's lift and gantry calls (e-call), on the app's gateway client. */
object ECallApiFactory {
    @JvmStatic
    fun getAccessECallApi(): AccessApi = RetrofitClient.create(AccessApi::class.java)
}
