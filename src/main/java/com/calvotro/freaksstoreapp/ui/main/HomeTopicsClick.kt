package com.calvotro.freaksstoreapp.ui.main

/**
 * Click events of the home topics, observed by MainActivity through HomeViewModel.onClickTopic.
 */
sealed class HomeTopicsClick {
    object Tab : HomeTopicsClick()

    /* コメント: model is the topic's page URL, shown by FakessCommentActivity */
    class Cmn(val model: String) : HomeTopicsClick()

    object Movie : HomeTopicsClick()

    object Blog : HomeTopicsClick()

    /* お知らせ: url is opened in the browser */
    class News(val url: String) : HomeTopicsClick()

    object Topics : HomeTopicsClick()
}
