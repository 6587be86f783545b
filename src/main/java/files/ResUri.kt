package files

import network.RetrofitClient

/** Addresses of the files the gateway keeps (images the screens show by a file id). */
object ResUri {

    /** The gateway's address of the file [fileId]; [type] picks its rendition (0: the original). */
    @JvmStatic
    fun getRemoteFileUrl(fileId: String, type: Int): String? {
        if (fileId.isEmpty()) return null
        return RetrofitClient.getBaseUrl() + "api-file/file/" + fileId + "?type=" + type
    }
}
