package com.calvotro.freaksstoreapp.ui.main

/**
 * Click events of the home header, observed by MainActivity through HomeViewModel.onClickHeader.
 */
sealed class HomeHeaderClick {
    /* ストア検索 */
    object StoreSearch : HomeHeaderClick()
}
