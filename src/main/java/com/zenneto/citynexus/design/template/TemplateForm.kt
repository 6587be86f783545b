package com.zenneto.citynexus.design.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenneto.citynexus.design.v2.CDLDropdownTextV2 as dropdownTextField
import com.zenneto.citynexus.design.v2.CDLMobileTextFieldV2 as mobileTextField
import com.zenneto.citynexus.design.v2.CDLMultiLineTextFieldV2 as multiLineTextField
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField

import bitmaputils.getBitMap
import bitmaputils.getEncoded
import formtemplate.selectedOption

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Each item draws its own field, and edits go back through its update. Results from the
 * signature, country and date pickers arrive through the State parameters, not through the click
 * callbacks.
 */
@Composable
fun TemplateForm(
    items: List<FormTemplateItem>,
    eSignResult: State<ImageBitmap?>,
    countryCode: State<String?>,
    date: State<String?>,
    dateRange: State<String?>,
    modifier: Modifier = Modifier,
    spacing: Dp = 28.dp,
    onNavigateESign: () -> Unit,
    onCountryCodeClick: (String) -> Unit,
    onClickDate: (String?) -> Unit,
    onClickDateRange: (String?, String?) -> Unit
) {
    // Position of the item whose picker was opened last, so a picked result goes only to it.
    var pickerTarget by rememberSaveable { mutableStateOf(-1) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // There is no key() around the loop, so each effect is tied to the item's position in the
        // list and restarts when another item takes that position.
        items.forEachIndexed { index, item ->
            when (item) {
                is FormTemplateItem.TextItem -> {
                    textField(
                        label = item.label,
                        value = item.value,
                        placeholder = item.hint,

                        keyboardOptions = item.keyboardOptions,
                        readOnly = item.isReadOnly,
                        onValueChange = { value ->
                            item.update(item, value)
                        }
                    )
                }

                is FormTemplateItem.HintTextItem -> {
                    multiLineTextField(
                        placeholder = item.hint,
                        label = item.label,
                        value = item.value,

                        onValueChange = {
                            item.update(item, it)
                        },
                        readOnly = item.isReadOnly
                    )
                }

                is FormTemplateItem.ChoiceItem -> {
                    TemplateRadioColumn(
                        title = item.label,
                        selection = listOf(item.value),
                        options = item.options,
                        disabled = item.isReadOnly,
                        onSelect = {
                            item.update(item, it)
                        }
                    )
                }

                is FormTemplateItem.DropdownItem -> {
                    templateDropdown(
                        label = item.label,
                        selectedItem = item.selectedOption(),
                        items = item.options,
                        disabledInput = item.isReadOnly,
                        onSelectedItem = { value ->
                            item.update(item, value)
                        }
                    )
                }

                is FormTemplateItem.AlignedNumberItem -> {
                    TemplateRatingBar(
                        title = item.label,
                        count = item.count,
                        rating = item.value.toIntOrNull() ?: 0,
                        enabled = !item.isReadOnly,
                        horizontal = item.alignment,
                        onRatingChange = {
                            item.update(item, it.toString())
                        }
                    )
                }

                is FormTemplateItem.ImageItem -> {
                    // Keyed on the item, so this restarts when another item takes the position.
                    // Null and repeated bitmaps are skipped, and collectLatest
                    // drops an unfinished encode when a newer bitmap arrives.
                    LaunchedEffect(key1 = item) {
                        snapshotFlow { eSignResult.value }
                            .filterNotNull()
                            .distinctUntilChanged()
                            .collectLatest {
                                // Only the ImageItem that opened the signature screen takes
                                // the new bitmap.
                                if (pickerTarget != index) return@collectLatest
                                val encoded = it.asAndroidBitmap().getEncoded()
                                item.update(item, encoded)
                                pickerTarget = -1
                            }
                    }
                    TemplateESign(
                        title = item.label,
                        signed = item.value.isNotEmpty(),
                        signature = remember(item.value) {
                            // Decoding runs again only when the stored string changes. When
                            // getBitMap yields null, templateESign gets a null image.
                            val base64BitMap = item.value.getBitMap()
                            base64BitMap?.asImageBitmap()
                        },
                        onNavigateESign = {
                            pickerTarget = index
                            onNavigateESign()
                        }
                    )
                }

                is FormTemplateItem.ESignItem -> {
                    // Keyed on item.value, so every edit restarts collection. snapshotFlow emits
                    // the current value on each start, so the latest country code is reapplied
                    // after every change to the number.
                    LaunchedEffect(key1 = item.value) {
                        snapshotFlow { countryCode.value }
                            .filterNotNull()
                            .distinctUntilChanged()
                            .collectLatest {
                                item.updateCode(it)
                            }
                    }
                    mobileTextField(
                        label = item.label,
                        value = item.number,
                        placeholder = "",
                        countryCode = item.code,
                        readOnly = item.isReadOnly,
                        onCountryCodeClick = {
                            onCountryCodeClick(item.code)
                        },
                        onValueChange = {
                            item.update(item, it)
                        }
                    )
                }

                is FormTemplateItem.DateItem -> {
                    // Restarts when another item takes the position. Every DateItem reads the same
                    // date state, but only the one whose picker was opened takes the value. The
                    // screen sets it to null as a picker opens, so the same date picked for another
                    // field arrives again; null itself clears nothing because it is filtered out.
                    LaunchedEffect(key1 = item) {
                        snapshotFlow { date.value }
                            .distinctUntilChanged()
                            .filterNotNull()
                            .collectLatest {
                                if (pickerTarget != index) return@collectLatest
                                item.update(item, it)
                                pickerTarget = -1
                            }
                    }
                    dropdownTextField(
                        label = item.label,
                        placeholder = "",
                        value = item.value,
                        readOnly = item.isReadOnly,
                        onFieldClick = {
                            pickerTarget = index
                            onClickDate(
                                item.value.takeIf { value ->
                                    value.isNotEmpty()
                                }
                            )
                        }
                    )
                }

                is FormTemplateItem.DateRangeItem -> {
                    // Same pattern as the date field: the shared dateRange value is written only
                    // to the DateRangeItem whose picker was opened, and null is ignored.
                    LaunchedEffect(key1 = item) {
                        snapshotFlow { dateRange.value }
                            .distinctUntilChanged()
                            .filterNotNull()
                            .collectLatest {
                                if (pickerTarget != index) return@collectLatest
                                item.update(item, it)
                                pickerTarget = -1
                            }
                    }
                    TemplateDateRange(
                        item = item,
                        enabled = !item.isReadOnly,
                        onClickDateRange = {
                            pickerTarget = index
                            onClickDateRange(
                                item.startDate.takeIf { value ->
                                    value.isNotEmpty()
                                },
                                item.endDate.takeIf { value ->
                                    value.isNotEmpty()
                                }
                            )
                        }
                    )
                }

                // SpacerItem is matched as a single object and draws a zero-size Spacer. Its
                // visible gap comes only from the trailing spacing below.
                is FormTemplateItem.DefaultItem -> {
                    Spacer(Modifier)
                }

                else -> {}
            }
            // Every item except the default one is followed by a vertical gap
            if (item !is FormTemplateItem.DefaultItem) {
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }
}
