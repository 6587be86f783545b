package com.zenneto.citynexus.libs.countrycode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import countrycode.CountryCodeMappingKt.selectedCountryCode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The country-code picker for the View screens: the same sheet the Compose screens open
 * (CountryCodesScreen over CountryCodesViewModel, countries from AppConfigRepository), shown as a
 * dialog. It starts on the code it is given (the "code" argument) and hands the saved code to
 * setOnCodeSelected's callback.
 */
class CountryCodesDialog : BottomSheetDialogFragment() {

    private val viewModel: CountryCodesViewModel by viewModel()

    private var onCodeSelected: (String) -> Unit = {}

    fun setOnCodeSelected(onCodeSelected: (String) -> Unit) {
        this.onCodeSelected = onCodeSelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
                CountryCodesScreen(
                    state = uiState,
                    searchQuery = searchQuery,
                    onClickItem = viewModel::onClickItem,
                    onSearchCountry = viewModel::onSearchCountry,
                    onClickSave = {
                        // Only report back when a country is selected
                        selectedCountryCode(uiState)?.let {
                            onCodeSelected(it)
                            dismiss()
                        }
                    }
                )
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(code: String): CountryCodesDialog =
            CountryCodesDialog().apply { arguments = bundleOf("code" to code) }
    }
}
