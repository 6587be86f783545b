package com.zenneto.citynexus.care.hep.feature.create

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customercare.CustomerCareAttachmentParam
import greycolors.labelGrey
import textcolors.textBlack

/** Photos an enquiry may carry at most. */
private const val maxImages = 3

/**
 * The photos of an enquiry: those already uploaded (removing one deletes it on the backend), those
 * picked but not sent yet, and while fewer than three, the tile that opens the photo picker.
 */
@Composable
fun imageSection(
    images: List<Uri>,
    modifier: Modifier = Modifier,
    onRemoveImage: (Uri) -> Unit,
    onRemoveAttachment: (String) -> Unit,
    onClickAttach: (List<Uri>) -> Unit,
    uploadedImages: List<CustomerCareAttachmentParam> = emptyList(),
) {
    val free = maxImages - images.size - uploadedImages.size
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(maxImages)
    ) { picked -> onClickAttach(images + picked.take(free)) }
    Column(modifier = modifier) {
        Text(text = "Attachments", color = labelGrey, fontSize = 14.sp)
        Spacer(Modifier.height(8.dp))
        uploadedImages.forEach { attachment ->
            attachedName(attachment.name) { onRemoveAttachment(attachment.attachId.orEmpty()) }
        }
        images.forEach { uri -> attachedName(uri.lastPathSegment.orEmpty()) { onRemoveImage(uri) } }
        if (free > 0) {
            LazyRow(modifier = Modifier.semantics { contentDescription = "Add photo" }) {
                item { with(UploadImageItem(launcher)) { renderUploadItem() } }
            }
        }
    }
}

@Composable
private fun attachedName(name: String, onRemove: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = name, color = textBlack, fontSize = 16.sp, modifier = Modifier.weight(1f))
        Text(text = "Remove", color = labelGrey, fontSize = 14.sp, modifier = Modifier.clickable(onClick = onRemove))
    }
}

/** The display name of a picked file, else the last segment of its URI. */
fun Context.fileName(uri: Uri): String {
    contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            return cursor.getString(0)
        }
    }
    return uri.lastPathSegment.orEmpty()
}

/** The bytes of a picked photo, as the Base64 text an attachment's body carries. */
fun readImageBody(context: Context, uri: Uri): String {
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
}
